/*
 * Binding for the first welcome screen layout, giving access to the get-started button container
 * and the bottom ads frame. The inflate methods route through inflateInternal with this layout and
 * the default binding component, and the constructor stores both views.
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

public abstract class FragmentWelcomeBinding extends ViewDataBinding {

  public static final int NO_FIELDS = 0;

  public final LinearLayout btnGetStart;
  public final FrameLayout layoutAdsBottom;

  public FragmentWelcomeBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout btnGetStart, FrameLayout layoutAdsBottom) {
    super(_bindingComponent, _root, 0);
    this.btnGetStart = btnGetStart;
    this.layoutAdsBottom = layoutAdsBottom;
  }

  /**
   * Inflates with no parent and no attachment; the caller adds the returned root to a container.
   */
  public static FragmentWelcomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentWelcomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_welcome, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
