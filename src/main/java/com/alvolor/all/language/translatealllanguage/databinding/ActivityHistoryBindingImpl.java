/*
 * Concrete history-screen binding with six view ids and a dirty flag. invalidateAll raises the
 * flag and schedules a rebind, executeBindings lowers it without touching any view, and
 * hasPendingBindings reports whether it is raised. Its constructor forwards six views to the
 * parent unchanged.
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

public class ActivityHistoryBindingImpl extends ActivityHistoryBinding {

    /**
     * Slot numbers 1 to 6, one per view id; slot 0 is left for the root.
     */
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
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings, and false before any
            // invalidation since the field starts at zero.
            return mDirtyFlags != 0;
        }
    }

    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requests the rebind after releasing the lock, once the flag is already raised.
        requestRebind();
    }

    public ActivityHistoryBindingImpl(DataBindingComponent bindingComponent, View root, ImageView backButton,
            TextView headerTitle, FrameLayout emptyLayout, LinearLayout contentLayout, RelativeLayout headerLayout,
            RecyclerView historyList) {
        super(bindingComponent, root, backButton, headerTitle, emptyLayout, contentLayout, headerLayout, historyList);
    }
}
