/*
 * Concrete camera-screen binding that pairs a table of view ids with a dirty flag driving the
 * data-binding rebind cycle. The layout has no bound expressions, so the cycle does no view work.
 * invalidateAll sets the flag and asks the base class to schedule a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether a clear is still due. The constructor forwards the
 * supplied views to the abstract parent unchanged.
 */
package com.alvolor.all.language.translatealllanguage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.cscmobi.trasnlator.aitranslate.translator.R;
import com.google.android.material.card.MaterialCardView;
import com.otaliastudios.cameraview.CameraView;

public class ActivityCameraBindingImpl extends ActivityCameraBinding {

    /**
     * Maps a view id to a slot in the array that ViewDataBinding.mapBindings fills; slots start at
     * 1 because slot 0 is kept for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    static {
        sViewsWithIds.put(R.id.tvHeader, 1);
        sViewsWithIds.put(R.id.headerSideTxt, 2);
        sViewsWithIds.put(R.id.btnBack, 3);
        sViewsWithIds.put(R.id.cameraView, 4);
        sViewsWithIds.put(R.id.btnFlash, 5);
        sViewsWithIds.put(R.id.imvFlash, 6);
        sViewsWithIds.put(R.id.btnTakePicture, 7);
        sViewsWithIds.put(R.id.btnLibrary, 8);
        sViewsWithIds.put(R.id.layoutAdsBottom, 9);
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
                mDirtyFlags = 0x1L;
        }
        // Requested after the flag is set, so the scheduled executeBindings finds a pending
        // binding.
        requestRebind();
    }

    public ActivityCameraBindingImpl(DataBindingComponent bindingComponent, View root, ImageView backButton,
            MaterialCardView flashButton, MaterialCardView takePictureButton, ImageView flashIcon,
            CameraView cameraView, ImageView libraryButton, FrameLayout adsBottomLayout,
            RelativeLayout cameraLayout, TextView headerTitle) {
        super(bindingComponent, root, backButton, flashButton, takePictureButton, flashIcon, cameraView,
                libraryButton, adsBottomLayout, cameraLayout, headerTitle);
    }
}
