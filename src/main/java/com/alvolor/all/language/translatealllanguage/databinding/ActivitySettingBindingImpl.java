/*
 * Concrete binding that hands the views passed to its constructor, mostly LinearLayouts, on to
 * ActivitySettingBinding in the same order, and tracks one pending-rebind flag. invalidateAll sets
 * the flag under the instance lock and then requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package com.alvolor.all.language.translatealllanguage.databinding;

import android.view.View;

import com.cscmobi.trasnlator.aitranslate.translator.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    // Layout view ids mapped to their position in the bindings array.
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts at 0, so hasPendingBindings() reports false until invalidateAll sets it to 1.
     */
    public long mDirtyFlags;
    static {
        // Filled once at class load; ids map to slots 1 to 11, and none maps to 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvHeader, 1);
        sViewsWithIds.put(R.id.headerSideTxt, 2);
        sViewsWithIds.put(R.id.btnBack, 3);
        sViewsWithIds.put(R.id.btnLanguage, 4);
        sViewsWithIds.put(R.id.btnTypeModeTranslate, 5);
        sViewsWithIds.put(R.id.btnRate, 6);
        sViewsWithIds.put(R.id.btnShareApp, 7);
        sViewsWithIds.put(R.id.btnFeedback, 8);
        sViewsWithIds.put(R.id.btnPrivacy, 9);
        sViewsWithIds.put(R.id.tvVersion, 10);
        sViewsWithIds.put(R.id.layoutAdsBottom, 11);
    }

    /**
     * Six LinearLayout arguments sit side by side, so a swap would still compile; the order must
     * equal the superclass constructor.
     */
    public ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, android.widget.ImageView backButton, android.widget.LinearLayout btnLanguage, android.widget.LinearLayout btnTypeModeTranslate, android.widget.LinearLayout btnRate, android.widget.LinearLayout btnShareApp, android.widget.LinearLayout btnFeedback, android.widget.LinearLayout btnPrivacy, android.widget.FrameLayout layoutAdsBottom, android.widget.RelativeLayout headerLayout, android.widget.TextView tvVersion) {
        super(bindingComponent, root, backButton, btnLanguage, btnTypeModeTranslate, btnRate, btnShareApp, btnFeedback, btnPrivacy, layoutAdsBottom, headerLayout, tvVersion);
    }
    /**
     * Only resets the flag to 0; no view changes.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    /**
     * Takes the same lock as invalidateAll; the result is true only while the flag is still 1.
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
     * Sets the flag under the lock, then calls requestRebind() once the lock is released.
     */
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
