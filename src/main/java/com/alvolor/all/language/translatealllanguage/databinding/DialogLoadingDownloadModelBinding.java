/*
 * Binding for the download-model loading dialog layout, exposing only its circular progress view.
 * The two inflate methods funnel into inflateInternal with this layout and the default binding
 * component, and the constructor just keeps the progress view.
 */
package com.alvolor.all.language.translatealllanguage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cscmobi.trasnlator.aitranslate.translator.R;
import com.zalvetro.dpb.CircularProgressView;

public abstract class DialogLoadingDownloadModelBinding extends ViewDataBinding {

  public static final int NO_FIELDS = 0;

  public final CircularProgressView progressBar;

  public DialogLoadingDownloadModelBinding(DataBindingComponent _bindingComponent, View _root,
      CircularProgressView progressBar) {
    super(_bindingComponent, _root, 0);
    this.progressBar = progressBar;
  }

  /**
   * Passes a null parent and false, so the root comes back detached.
   */
  public static DialogLoadingDownloadModelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogLoadingDownloadModelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.dialog_loading_download_model, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
