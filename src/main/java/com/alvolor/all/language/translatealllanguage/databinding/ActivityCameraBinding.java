/*
 * Gives activity code typed, final references to the camera screen's views: a CameraView, image
 * views, card views, an ads FrameLayout, a RelativeLayout and a header TextView. It also provides
 * static factories that build the binding. A concrete subclass supplies every view through the
 * constructor. The constructor tells ViewDataBinding there are zero observable local fields, then
 * stores each argument in its field. Callers get an instance from inflate, which inflates
 * R.layout.activity_camera and returns the binding that data binding creates for that layout id.
 */
package com.alvolor.all.language.translatealllanguage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cscmobi.trasnlator.aitranslate.translator.R;
import com.google.android.material.card.MaterialCardView;
import com.otaliastudios.cameraview.CameraView;

public abstract class ActivityCameraBinding extends ViewDataBinding {
  /**
   * No variables in this layout are observed, so the count is zero, the same value the constructor
   * hands to the base class.
   */
  public static final int LOCAL_FIELD_COUNT;

  public final ImageView btnBack;

  public final MaterialCardView btnFlash;

  public final MaterialCardView libraryButton;

  public final ImageView takePictureButton;

  public final CameraView cameraView;

  public final ImageView flashIcon;

  public final FrameLayout layoutAdsBottom;

  public final RelativeLayout cameraLayout;

  public final TextView headerTitle;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ActivityCameraBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView backButton, MaterialCardView flashButton, MaterialCardView libraryButton,
      ImageView takePictureButton, CameraView cameraView, ImageView flashIcon,
      FrameLayout adsBottomLayout, RelativeLayout cameraLayout, TextView headerTitle) {
    super(_bindingComponent, _root, 0);
    this.btnBack = backButton;
    this.btnFlash = flashButton;
    this.libraryButton = libraryButton;
    this.takePictureButton = takePictureButton;
    this.cameraView = cameraView;
    this.flashIcon = flashIcon;
    this.layoutAdsBottom = adsBottomLayout;
    this.cameraLayout = cameraLayout;
    this.headerTitle = headerTitle;
  }

  public static ActivityCameraBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a detached view tree, so the caller attaches
    // the root itself, for example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  public static ActivityCameraBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.activity_camera, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
