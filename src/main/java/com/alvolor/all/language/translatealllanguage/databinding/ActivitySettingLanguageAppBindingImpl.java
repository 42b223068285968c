/*
 * Concrete binding that forwards caller-found views, among them an animation view and a progress
 * indicator, to ActivitySettingLanguageAppBinding unchanged. Its one dirty flag is set by
 * invalidateAll, which then requests a rebind; it is reported by hasPendingBindings and cleared by
 * executeBindings, always under the instance lock.
 */
package com.alvolor.all.language.translatealllanguage.databinding;

import android.view.View;

import com.cscmobi.trasnlator.aitranslate.translator.R;

public class ActivitySettingLanguageAppBindingImpl extends ActivitySettingLanguageAppBinding {

    // Layout view ids mapped to their position in the bindings array.
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts at 0, so hasPendingBindings() is false until invalidateAll sets it to 1.
     */
    public long mDirtyFlags;
    static {
        // Filled once at class load; R.id keys map to slots 1 to 8, and none maps to 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvHeader, 1);
        sViewsWithIds.put(R.id.headerSideTxt, 2);
        sViewsWithIds.put(R.id.btnBack, 3);
        sViewsWithIds.put(R.id.progressLoading, 4);
        sViewsWithIds.put(R.id.btnDone, 5);
        sViewsWithIds.put(R.id.rcvLanguage, 6);
        sViewsWithIds.put(R.id.aniTap, 7);
        sViewsWithIds.put(R.id.layoutAdsBottom, 8);
    }

    /**
     * Forwards the views in the order the superclass expects; its fields are named differently
     * from these parameters.
     */
    public ActivitySettingLanguageAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, com.airbnb.lottie.LottieAnimationView tapAnimation, android.widget.ImageView backButton, android.widget.LinearLayout headerLayout, android.widget.FrameLayout adsLayout, android.widget.RelativeLayout contentLayout, com.google.android.material.progressindicator.CircularProgressIndicator loadingIndicator, androidx.recyclerview.widget.RecyclerView languageList, android.widget.TextView headerTitle) {
        super(bindingComponent, root, tapAnimation, backButton, headerLayout, adsLayout, contentLayout, loadingIndicator, languageList, headerTitle);
    }
    /**
     * Only clears the flag, so no view is updated here.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    /**
     * Read under the lock shared with invalidateAll; true only between invalidateAll and the next
     * executeBindings.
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
     * Sets the flag under the lock and calls requestRebind() only after leaving it.
     */
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
