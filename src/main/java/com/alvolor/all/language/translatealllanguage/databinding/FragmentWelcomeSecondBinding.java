package com.alvolor.all.language.translatealllanguage.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for the second welcome screen. It exposes only btnGetStart and has no ad container,
 * unlike the first and third screens.
 */
public abstract class FragmentWelcomeSecondBinding extends ViewDataBinding {

  public static final int NO_FIELDS = 0;

  public final LinearLayout btnGetStart;

  public FragmentWelcomeSecondBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout btnGetStart) {
    super(_root, 0, _bindingComponent);
    this.btnGetStart = btnGetStart;
  }
}
