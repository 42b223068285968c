/*
 * Abstract data-binding base for the onboarding ad dialog layout. It holds typed references to the
 * dialog's next-button card, a frame layout and the native ad view. The constructor sets these
 * once and they never change. The static inflate method builds the dialog_ads_onboarding layout
 * through ViewDataBinding's inflateInternal, using the default binding component.
 * DialogAdsOnboardingBindingImpl extends this class and supplies the dirty-flag handling.
 */
package com.sysara.basedevgoogle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cscmobi.trasnlator.aitranslate.translator.R;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.card.MaterialCardView;

public abstract class DialogAdsOnboardingBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final MaterialCardView btnNext;

  public final FrameLayout frameLayout;

  public final NativeAdView nativeOnboarding;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public DialogAdsOnboardingBinding(DataBindingComponent component, View view,
      MaterialCardView cardView, FrameLayout frameLayout, NativeAdView nativeAdView) {
    // The 0 passed here is the count of observable local fields, matching LOCAL_FIELD_COUNT, since
    // this layout observes no fields.
    super(component, view, 0);
    this.btnNext = cardView;
    this.frameLayout = frameLayout;
    this.nativeOnboarding = nativeAdView;
  }

  public static DialogAdsOnboardingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot is passed through unchanged. The component comes from DataBindingUtil, so a
    // component installed with setDefaultComponent is the one used.
    return inflateInternal(inflater, R.layout.dialog_ads_onboarding, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
