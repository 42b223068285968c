/*
 * Holds typed, final references to eighteen views of the main screen: buttons, card views, linear
 * and relative layouts, two ImageViews, a Lottie animation, two FrameLayout ad containers and two
 * TextViews. A subclass passes all eighteen to the constructor in a fixed order. The constructor
 * tells ViewDataBinding there are no observable fields, then copies each argument into the field
 * at the matching position. Instances come from inflate, which loads R.layout.activity_main
 * through the default binding component.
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

import com.airbnb.lottie.LottieAnimationView;
import com.cscmobi.trasnlator.aitranslate.translator.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Zero because nothing in the layout is observed, matching the 0 given to the base constructor.
   */
  public static final int LOCAL_FIELD_COUNT;

  public final LottieAnimationView aniMicro;

  public final LinearLayout btnCamera;

  public final LinearLayout btnConversation;

  public final MaterialCardView btnFavorite;

  public final MaterialCardView btnHistory;

  public final MaterialCardView btnMicro;

  public final LinearLayout btnPaste;

  public final ImageView btnSetup;

  public final MaterialCardView btnSwapLanguage;

  public final LinearLayout btnTranslateFrom;

  public final LinearLayout btnTranslateTo;

  public final RelativeLayout btnTvTranslate;

  public final ImageView icMicro;

  public final FrameLayout layoutAdsBottom;

  public final FrameLayout layoutAdsCenter;

  public final RelativeLayout main;

  public final TextView fromLangCode;

  public final TextView toLangCode;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * Each argument is stored in the field at the same position. Views of one class, such as the
   * several MaterialCardViews or LinearLayouts, can be passed in any order without a compile
   * error, so callers must follow this signature exactly.
   */
  public ActivityMainBinding(DataBindingComponent _bindingComponent, View _root,
      LottieAnimationView aniMicro, LinearLayout btnCamera, LinearLayout btnConversation,
      MaterialCardView btnFavorite, MaterialCardView btnHistory, MaterialCardView btnMicro,
      LinearLayout btnPaste, ImageView btnSetup, MaterialCardView btnSwapLanguage,
      LinearLayout btnTranslateFrom, LinearLayout btnTranslateTo, RelativeLayout btnTvTranslate,
      ImageView icMicro, FrameLayout layoutAdsBottom, FrameLayout layoutAdsCenter,
      RelativeLayout main, TextView fromLangCode, TextView toLangCode) {
    super(_bindingComponent, _root, 0);
    this.aniMicro = aniMicro;
    this.btnCamera = btnCamera;
    this.btnConversation = btnConversation;
    this.btnFavorite = btnFavorite;
    this.btnHistory = btnHistory;
    this.btnMicro = btnMicro;
    this.btnPaste = btnPaste;
    this.btnSetup = btnSetup;
    this.btnSwapLanguage = btnSwapLanguage;
    this.btnTranslateFrom = btnTranslateFrom;
    this.btnTranslateTo = btnTranslateTo;
    this.btnTvTranslate = btnTvTranslate;
    this.icMicro = icMicro;
    this.layoutAdsBottom = layoutAdsBottom;
    this.layoutAdsCenter = layoutAdsCenter;
    this.main = main;
    this.fromLangCode = fromLangCode;
    this.toLangCode = toLangCode;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the caller is responsible for attaching the root.
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.activity_main, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
