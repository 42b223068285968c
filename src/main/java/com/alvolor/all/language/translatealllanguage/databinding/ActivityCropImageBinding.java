/*
 * Exposes final references to the crop screen's ImageView, LinearLayout, CropImageView, ads
 * FrameLayout and root RelativeLayout, and builds instances through static inflate methods. A
 * subclass passes the views to the constructor, which reports zero observable fields to
 * ViewDataBinding before storing them. inflate loads R.layout.activity_crop_image with the default
 * binding component.
 */
package com.alvolor.all.language.translatealllanguage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvolor.all.language.translatealllanguage.uis.customview.cropper.CropImageView;
import com.cscmobi.trasnlator.aitranslate.translator.R;

public abstract class ActivityCropImageBinding extends ViewDataBinding {
  /**
   * Zero because the layout binds no variables, matching the 0 passed to the base constructor.
   */
  public static final int LOCAL_FIELD_COUNT;

  public final ImageView btnBack;

  public final LinearLayout btnDone;

  public final CropImageView cropView;

  public final FrameLayout layoutAdsBottom;

  public final RelativeLayout main;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ActivityCropImageBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView backButton, LinearLayout btnDone, CropImageView cropView,
      FrameLayout layoutAdsBottom, RelativeLayout main) {
    super(_bindingComponent, _root, 0);
    this.btnBack = backButton;
    this.btnDone = btnDone;
    this.cropView = cropView;
    this.layoutAdsBottom = layoutAdsBottom;
    this.main = main;
  }

  public static ActivityCropImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCropImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last set, or null if
    // it was never set.
    return inflateInternal(inflater, R.layout.activity_crop_image, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
