package com.alvolor.all.language.translatealllanguage.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds eighteen views of the main screen as final fields, each set once in the constructor.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final LottieAnimationView animMicro;

  public final LinearLayout micoLayout;

  public final LinearLayout translateLayout;

  public final MaterialCardView micButton;

  public final MaterialCardView translateButton;

  public final MaterialCardView cameraButton;

  public final LinearLayout swapLayout;

  public final ImageView micIcon;

  public final MaterialCardView conversationButton;

  public final LinearLayout pasteLayout;

  public final LinearLayout historyLayout;

  public final RelativeLayout toolbarLayout;

  public final ImageView menuIcon;

  public final FrameLayout adsCenterLayout;

  public final FrameLayout adsBottomLayout;

  public final RelativeLayout toolbar;

  public final TextView headerTitle;

  public final TextView translationText;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ActivityMainBinding(DataBindingComponent _bindingComponent, View _root,
      LottieAnimationView animMicro, LinearLayout micoLayout, LinearLayout translateLayout,
      MaterialCardView micButton, MaterialCardView translateButton, MaterialCardView cameraButton,
      LinearLayout swapLayout, ImageView micIcon, MaterialCardView conversationButton,
      LinearLayout pasteLayout, LinearLayout historyLayout, RelativeLayout toolbarLayout,
      ImageView menuIcon, FrameLayout adsCenterLayout, FrameLayout adsBottomLayout,
      RelativeLayout toolbar, TextView headerTitle, TextView translationText) {
    // 0 matches LOCAL_FIELD_COUNT, so no observable fields are tracked.
    super(_root, 0, _bindingComponent);
    // Arguments are stored in the order given. Many share a type: five LinearLayouts, four
    // MaterialCardViews, and two each of FrameLayout, RelativeLayout, ImageView and TextView.
    // Swapping any such pair compiles but binds the wrong view.
    this.animMicro = animMicro;
    this.micoLayout = micoLayout;
    this.translateLayout = translateLayout;
    this.micButton = micButton;
    this.translateButton = translateButton;
    this.cameraButton = cameraButton;
    this.swapLayout = swapLayout;
    this.micIcon = micIcon;
    this.conversationButton = conversationButton;
    this.pasteLayout = pasteLayout;
    this.historyLayout = historyLayout;
    this.toolbarLayout = toolbarLayout;
    this.menuIcon = menuIcon;
    // adsCenterLayout and adsBottomLayout are both FrameLayouts, so keep their order matched to
    // the caller.
    this.adsCenterLayout = adsCenterLayout;
    this.adsBottomLayout = adsBottomLayout;
    this.toolbar = toolbar;
    this.headerTitle = headerTitle;
    this.translationText = translationText;
  }
}
