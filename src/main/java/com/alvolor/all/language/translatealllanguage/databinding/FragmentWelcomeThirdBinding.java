/*
 * Binding for the third welcome screen layout that exposes the get-started button container and
 * the bottom ads frame. Both inflate methods lead to inflateInternal with this layout and the
 * default binding component. The constructor keeps the two views with no observable fields.
 */
package com.alvolor.all.language.translatealllanguage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cscmobi.trasnlator.aitranslate.translator.R;

public abstract class FragmentWelcomeThirdBinding extends ViewDataBinding {

  public static final int NO_FIELDS = 0;

  public final LinearLayout btnGetStart;
  public final FrameLayout layoutAdsBottom;

  public FragmentWelcomeThirdBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout btnGetStart, FrameLayout layoutAdsBottom) {
    super(_bindingComponent, _root, 0);
    this.btnGetStart = btnGetStart;
    this.layoutAdsBottom = layoutAdsBottom;
  }

  /**
   * Inflates unattached with a null parent, leaving placement of the root to the caller.
   */
  public static FragmentWelcomeThirdBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentWelcomeThirdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_welcome_third, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
