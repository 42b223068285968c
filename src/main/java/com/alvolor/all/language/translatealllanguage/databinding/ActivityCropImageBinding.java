package com.alvolor.all.language.translatealllanguage.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvolor.all.language.translatealllanguage.uis.customview.cropper.CropImageView;

/**
 * Holds the crop screen views as final fields, each set once in the constructor.
 */
public abstract class ActivityCropImageBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final ImageView backButton;

  public final LinearLayout headerLayout;

  public final CropImageView cropView;

  public final FrameLayout doneLayout;

  public final RelativeLayout adsBottomLayout;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ActivityCropImageBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView backButton, LinearLayout headerLayout, CropImageView cropView,
      FrameLayout doneLayout, RelativeLayout adsBottomLayout) {
    // 0 matches LOCAL_FIELD_COUNT, so no observable fields are tracked.
    super(_root, 0, _bindingComponent);
    // doneLayout is a FrameLayout and adsBottomLayout a RelativeLayout here, and callers must pass
    // views of exactly these types.
    this.backButton = backButton;
    this.headerLayout = headerLayout;
    this.cropView = cropView;
    this.doneLayout = doneLayout;
    this.adsBottomLayout = adsBottomLayout;
  }
}
