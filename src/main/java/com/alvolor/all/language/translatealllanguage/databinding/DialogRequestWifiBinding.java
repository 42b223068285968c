package com.alvolor.all.language.translatealllanguage.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Plain ViewBinding rather than a data binding: no dirty flags, no rebind, just direct view
 * references.
 */
public final class DialogRequestWifiBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final TextView messageView;

  /**
   * Both views are stored as given. getRoot returns rootView widened to View.
   */
  public DialogRequestWifiBinding(ConstraintLayout rootView, TextView messageView) {
    this.rootView = rootView;
    this.messageView = messageView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
