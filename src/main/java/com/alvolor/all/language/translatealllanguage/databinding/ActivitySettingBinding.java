/*
 * Gives the settings screen typed access to its views without binding data. inflate goes through
 * the data-binding library, which constructs the binding and passes each view in, and the screen
 * reads the final fields. Besides the back image and the version label, six of the views are
 * LinearLayouts named as buttons.
 */
package com.alvolor.all.language.translatealllanguage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cscmobi.trasnlator.aitranslate.translator.R;

/**
 * Holds one final reference per view of the settings screen, in the order of their ids.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Zero: no observable variable is bound; the base receives the same count.
   */
  public static final int LOCAL_FIELD_COUNT = 0;

  public final ImageView btnBack;

  public final LinearLayout btnFeedback;

  public final LinearLayout btnLanguage;

  public final LinearLayout btnPrivacy;

  public final LinearLayout btnRate;

  public final LinearLayout btnShareApp;

  public final LinearLayout btnTypeModeTranslate;

  public final FrameLayout layoutAdsBottom;

  public final RelativeLayout main;

  public final TextView tvVersion;

  /**
   * Six LinearLayouts follow each other in the parameter list, so reordering them would compile
   * and wire the wrong entries; the order must match the mapper's.
   */
  public ActivitySettingBinding(DataBindingComponent _bindingComponent, View _root, ImageView btnBack,
      LinearLayout btnFeedback, LinearLayout btnLanguage, LinearLayout btnPrivacy, LinearLayout btnRate,
      LinearLayout btnShareApp, LinearLayout btnTypeModeTranslate, FrameLayout layoutAdsBottom,
      RelativeLayout main, TextView tvVersion) {
    super(_bindingComponent, _root, 0);
    this.btnBack = btnBack;
    this.btnFeedback = btnFeedback;
    this.btnLanguage = btnLanguage;
    this.btnPrivacy = btnPrivacy;
    this.btnRate = btnRate;
    this.btnShareApp = btnShareApp;
    this.btnTypeModeTranslate = btnTypeModeTranslate;
    this.layoutAdsBottom = layoutAdsBottom;
    this.main = main;
    this.tvVersion = tvVersion;
  }

  public static ActivitySettingBinding inflate(LayoutInflater inflater) {
    // Parentless inflation; the caller attaches the root.
    return inflate(inflater, null, false);
  }

  public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Resolved through the registered mappers with the default component.
    return inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
