package com.alvolor.all.language.translatealllanguage.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvetro.dpb.CircularProgressView;

/**
 * Data binding for the model download dialog. It exposes only the circular progress bar and
 * declares no variables.
 */
public abstract class DialogLoadingDownloadModelBinding extends ViewDataBinding {

  public static final int NO_FIELDS = 0;

  public final CircularProgressView progressBar;

  public DialogLoadingDownloadModelBinding(DataBindingComponent _bindingComponent, View _root,
      CircularProgressView progressBar) {
    super(_root, 0, _bindingComponent);
    this.progressBar = progressBar;
  }
}
