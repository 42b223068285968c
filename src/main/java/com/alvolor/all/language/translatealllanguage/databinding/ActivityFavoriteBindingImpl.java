/*
 * Concrete favorites-screen binding holding six view ids and a dirty flag. Since nothing is bound,
 * invalidateAll marks the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings tests it for nonzero. The constructor forwards the six views to the parent in
 * the same order.
 */
package com.alvolor.all.language.translatealllanguage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.cscmobi.trasnlator.aitranslate.translator.R;

public class ActivityFavoriteBindingImpl extends ActivityFavoriteBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    static {
        sViewsWithIds.put(R.id.tvHeader, 1);
        sViewsWithIds.put(R.id.headerSideTxt, 2);
        sViewsWithIds.put(R.id.btnBack, 3);
        sViewsWithIds.put(R.id.layoutEmpty, 4);
        sViewsWithIds.put(R.id.rcvHistory, 5);
        sViewsWithIds.put(R.id.layoutAdsBottom, 6);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only clears the flag; there are no expressions to evaluate and no views to update.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the base class decides when executeBindings actually runs.
        requestRebind();
    }

    public ActivityFavoriteBindingImpl(DataBindingComponent bindingComponent, View root, ImageView backButton,
            TextView headerTitle, FrameLayout emptyLayout, LinearLayout contentLayout, RelativeLayout headerLayout,
            RecyclerView historyList) {
        // Arguments map by position, so the six views must follow the parent constructor's
        // parameter order.
        super(bindingComponent, root, backButton, headerTitle, emptyLayout, contentLayout, headerLayout, historyList);
    }
}
