package com.alvolor.all.language.translatealllanguage.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.otaliastudios.cameraview.CameraView;

/**
 * Holds one final reference per view of the camera screen, each set once in the constructor.
 */
public abstract class ActivityCameraBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final ImageView backButton;

  public final MaterialCardView flashButton;

  public final MaterialCardView takePictureButton;

  public final ImageView flashIcon;

  public final CameraView cameraView;

  public final ImageView libraryButton;

  public final FrameLayout adsBottomLayout;

  public final RelativeLayout cameraLayout;

  public final TextView headerTitle;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ActivityCameraBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView backButton, MaterialCardView flashButton, MaterialCardView takePictureButton,
      ImageView flashIcon, CameraView cameraView, ImageView libraryButton,
      FrameLayout adsBottomLayout, RelativeLayout cameraLayout, TextView headerTitle) {
    // The 0 here matches LOCAL_FIELD_COUNT, so this binding tracks no observable fields.
    super(_root, 0, _bindingComponent);
    // Arguments are stored in the order given. flashButton and takePictureButton share a type, as
    // do the three ImageViews, so swapping them compiles but wires the wrong view.
    this.backButton = backButton;
    this.flashButton = flashButton;
    this.takePictureButton = takePictureButton;
    this.flashIcon = flashIcon;
    this.cameraView = cameraView;
    this.libraryButton = libraryButton;
    this.adsBottomLayout = adsBottomLayout;
    this.cameraLayout = cameraLayout;
    this.headerTitle = headerTitle;
  }
}
