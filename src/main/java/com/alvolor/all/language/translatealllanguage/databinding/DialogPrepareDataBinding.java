/*
 * Binding for the prepare-data dialog layout that exposes only its content text view. Both inflate
 * methods end in inflateInternal with this layout and the default binding component. The
 * constructor stores the text view with zero observable fields.
 */
package com.alvolor.all.language.translatealllanguage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cscmobi.trasnlator.aitranslate.translator.R;

public abstract class DialogPrepareDataBinding extends ViewDataBinding {

  public static final int NO_FIELDS = 0;

  public final TextView tvContent;

  public DialogPrepareDataBinding(DataBindingComponent _bindingComponent, View _root,
      TextView tvContent) {
    super(_bindingComponent, _root, 0);
    this.tvContent = tvContent;
  }

  /**
   * Returns a detached root because the parent is null and attachToRoot is false.
   */
  public static DialogPrepareDataBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogPrepareDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.dialog_prepare_data, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
