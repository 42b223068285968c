/*
 * Binding for the second welcome screen layout, exposing only the get-started button container.
 * The inflate overloads end in inflateInternal with this layout and the default binding component.
 */
package com.alvolor.all.language.translatealllanguage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cscmobi.trasnlator.aitranslate.translator.R;

public abstract class FragmentWelcomeSecondBinding extends ViewDataBinding {

  public static final int NO_FIELDS = 0;

  public final LinearLayout btnGetStart;

  public FragmentWelcomeSecondBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout btnGetStart) {
    // Zero is the count of observable fields, matching NO_FIELDS.
    super(_bindingComponent, _root, 0);
    this.btnGetStart = btnGetStart;
  }

  /**
   * Delegates with a null parent and attachToRoot false, so the root is returned detached.
   */
  public static FragmentWelcomeSecondBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentWelcomeSecondBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_welcome_second, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
