package com.sysara.basedevgoogle.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.card.MaterialCardView;

public abstract class DialogAdsOnboardingBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final MaterialCardView cardView;

  public final FrameLayout frameLayout;

  public final NativeAdView nativeAdView;

  static {
    // Zero observable fields; it must match the count passed to the ViewDataBinding constructor.
    LOCAL_FIELD_COUNT = 0;
  }

  public DialogAdsOnboardingBinding(DataBindingComponent component, View view,
      MaterialCardView cardView, FrameLayout frameLayout, NativeAdView nativeAdView) {
    // Passing 0 as the local field count matches LOCAL_FIELD_COUNT, so no observable fields are
    // registered for change listening.
    super(component, view, 0);
    this.cardView = cardView;
    this.frameLayout = frameLayout;
    this.nativeAdView = nativeAdView;
  }
}
