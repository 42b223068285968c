package com.alvolor.all.language.translatealllanguage.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for the prepare data dialog. It exposes only tvContent; the animation view stays
 * internal to the Impl.
 */
public abstract class DialogPrepareDataBinding extends ViewDataBinding {

  public static final int NO_FIELDS = 0;

  public final TextView tvContent;

  public DialogPrepareDataBinding(DataBindingComponent _bindingComponent, View _root,
      TextView tvContent) {
    super(_root, 0, _bindingComponent);
    this.tvContent = tvContent;
  }
}
