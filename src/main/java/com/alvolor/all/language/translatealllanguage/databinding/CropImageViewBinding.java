/*
 * Declares a view binding that holds no views; its getRoot returns null.
 */
package com.alvolor.all.language.translatealllanguage.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class CropImageViewBinding implements ViewBinding {

  @Override
  public final View getRoot() {
    return null;
  }
}
