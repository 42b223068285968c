package com.alvolor.all.language.translatealllanguage.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for the first welcome screen. It exposes the start button and the bottom ad
 * container.
 */
public abstract class FragmentWelcomeBinding extends ViewDataBinding {

  public static final int NO_FIELDS = 0;

  public final LinearLayout btnGetStart;
  public final FrameLayout layoutAdsBottom;

  public FragmentWelcomeBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout btnGetStart, FrameLayout layoutAdsBottom) {
    super(_root, 0, _bindingComponent);
    this.btnGetStart = btnGetStart;
    this.layoutAdsBottom = layoutAdsBottom;
  }
}
