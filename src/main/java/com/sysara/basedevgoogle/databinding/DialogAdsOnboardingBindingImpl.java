/*
 * Concrete binding for the onboarding ad dialog. It tracks pending work in one dirty-flag word,
 * which is read and written only while holding this object's lock. invalidateAll sets the flag and
 * requests a rebind, hasPendingBindings reports whether the flag is nonzero, and executeBindings
 * only clears it, because the layout has no variables or expressions to apply. setVariable reports
 * every variable id as handled, and onFieldChange reports no change for any field.
 */
package com.sysara.basedevgoogle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.cscmobi.trasnlator.aitranslate.translator.R;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.card.MaterialCardView;

public class DialogAdsOnboardingBindingImpl extends DialogAdsOnboardingBinding {

    /**
     * Maps each view resource id to an index slot. The slots run 1 through 12, and each id appears
     * once.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.nativeOnboarding, 1);
        sViewsWithIds.put(R.id.blurBackground, 2);
        sViewsWithIds.put(R.id.media_view, 3);
        sViewsWithIds.put(R.id.data_panel, 4);
        sViewsWithIds.put(R.id.imvCardView, 5);
        sViewsWithIds.put(R.id.ad_app_icon, 6);
        sViewsWithIds.put(R.id.ad_notification_view, 7);
        sViewsWithIds.put(R.id.ad_headline, 8);
        sViewsWithIds.put(R.id.ad_body, 9);
        sViewsWithIds.put(R.id.ad_call_to_action, 10);
        sViewsWithIds.put(R.id.frameShimmer, 11);
        sViewsWithIds.put(R.id.btnNext, 12);
    }

    public DialogAdsOnboardingBindingImpl(DataBindingComponent bindingComponent, View root,
            MaterialCardView cardView, FrameLayout frameLayout, NativeAdView nativeAdView) {
        super(bindingComponent, root, cardView, frameLayout, nativeAdView);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class ever sets. Any nonzero value makes
                // hasPendingBindings return true until executeBindings resets it.
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs after the synchronized block has been left, so the lock is not held
        // while the rebind is requested.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true whatever variableId is, yet stores nothing, so callers see every id as
        // accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears the flag under the same lock used by invalidateAll and hasPendingBindings. No
        // view is touched because nothing is bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
