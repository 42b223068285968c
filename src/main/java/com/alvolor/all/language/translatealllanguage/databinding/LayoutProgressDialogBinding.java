/*
 * Gives the loading dialog a data-binding class that holds only the root, since its views have no
 * fields. inflate builds the layout through the registered mappers with the default component.
 */
package com.alvolor.all.language.translatealllanguage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cscmobi.trasnlator.aitranslate.translator.R;

/**
 * Binding of the loading dialog: a Lottie animation on a card. No view gets a field.
 */
public abstract class LayoutProgressDialogBinding extends ViewDataBinding {
  /**
   * Zero observable fields; the constructor passes the same 0.
   */
  public static final int LOCAL_FIELD_COUNT = 0;

  public LayoutProgressDialogBinding(DataBindingComponent _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  public static LayoutProgressDialogBinding inflate(LayoutInflater inflater) {
    // No parent; the caller attaches the root.
    return inflate(inflater, null, false);
  }

  public static LayoutProgressDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.layout_progress_dialog, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
