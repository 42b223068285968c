package com.alvolor.all.language.translatealllanguage.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the root layout and one child frame.
 */
public final class ActivitySplashBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final FrameLayout adsLayout;

  public ActivitySplashBinding(RelativeLayout rootView, FrameLayout adsLayout) {
    this.rootView = rootView;
    this.adsLayout = adsLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
