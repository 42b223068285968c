/*
 * Concrete binding that passes its constructor's views to BottomSheetViewRewardAdsBinding in the
 * same order and keeps one pending-rebind flag. invalidateAll sets the flag under the instance
 * lock and then requests a rebind, hasPendingBindings reports it, and executeBindings resets it
 * without writing to any view.
 */
package com.alvolor.all.language.translatealllanguage.databinding;

import android.view.View;

import com.cscmobi.trasnlator.aitranslate.translator.R;

public class BottomSheetViewRewardAdsBindingImpl extends BottomSheetViewRewardAdsBinding {

    // Layout view ids mapped to their position in the bindings array.
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts at 0, so hasPendingBindings() is false until invalidateAll sets it to 1.
     */
    public long mDirtyFlags;
    static {
        // Filled once at class load; ids map to slots 1 to 10, and none maps to 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline2, 1);
        sViewsWithIds.put(R.id.imageView8, 2);
        sViewsWithIds.put(R.id.textView10, 3);
        sViewsWithIds.put(R.id.textView11, 4);
        sViewsWithIds.put(R.id.btnWatchAd, 5);
        sViewsWithIds.put(R.id.layoutLoading, 6);
        sViewsWithIds.put(R.id.loading, 7);
        sViewsWithIds.put(R.id.tvLoading, 8);
        sViewsWithIds.put(R.id.txtWatchAd, 9);
        sViewsWithIds.put(R.id.btnGoToInApp, 10);
    }

    /**
     * Three TextView arguments sit together, so swapping them still compiles; their order must
     * match the superclass constructor.
     */
    public BottomSheetViewRewardAdsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, android.widget.LinearLayout watchAdButton, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.LinearLayout loadingLayout, android.widget.TextView titleText, android.widget.TextView messageText, android.widget.TextView subtitleText) {
        super(bindingComponent, root, watchAdButton, rootLayout, loadingLayout, titleText, messageText, subtitleText);
    }
    /**
     * Only resets the flag; no view is written.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    /**
     * Shares the lock with invalidateAll, so the result is true only while the flag set there is
     * still 1.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the flag under the lock, then calls requestRebind() after releasing it.
     */
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
