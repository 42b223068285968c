/*
 * Gives the top app bar layout a data-binding class that holds only its root. inflate builds the
 * layout through the registered mappers with DataBindingUtil's default component and returns the
 * binding.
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
 * Binding of the top app bar: title, side text and back button. No view gets a field.
 */
public abstract class LayoutTopAppBarBinding extends ViewDataBinding {
  /**
   * Zero, as nothing observable is bound; the constructor passes 0 too.
   */
  public static final int LOCAL_FIELD_COUNT = 0;

  public LayoutTopAppBarBinding(DataBindingComponent _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  public static LayoutTopAppBarBinding inflate(LayoutInflater inflater) {
    // No parent; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  public static LayoutTopAppBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.layout_top_app_bar, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
