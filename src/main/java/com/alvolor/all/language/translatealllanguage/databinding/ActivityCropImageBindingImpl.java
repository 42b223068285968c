/*
 * Concrete crop-screen binding with a six-entry view-id table and a dirty flag for the rebind
 * cycle. With no bound expressions, invalidateAll sets the flag and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports it. The constructor forwards its five
 * views to the parent in the order received.
 */
package com.alvolor.all.language.translatealllanguage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.cscmobi.trasnlator.aitranslate.translator.R;
import com.alvolor.all.language.translatealllanguage.uis.customview.cropper.CropImageView;

public class ActivityCropImageBindingImpl extends ActivityCropImageBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending; every access in this class holds the instance lock.
     */
    public long mDirtyFlags;
    static {
        sViewsWithIds.put(R.id.tvHeader, 1);
        sViewsWithIds.put(R.id.headerSideTxt, 2);
        sViewsWithIds.put(R.id.btnBack, 3);
        sViewsWithIds.put(R.id.btnDone, 4);
        sViewsWithIds.put(R.id.cropImageView, 5);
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
            return mDirtyFlags != 0;
        }
    }

    public final void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 before requestRebind keeps hasPendingBindings true until the
                // scheduled executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public ActivityCropImageBindingImpl(DataBindingComponent bindingComponent, View root, ImageView backButton,
            LinearLayout headerLayout, CropImageView cropView, FrameLayout doneLayout,
            RelativeLayout adsBottomLayout) {
        super(bindingComponent, root, backButton, headerLayout, cropView, doneLayout, adsBottomLayout);
    }
}
