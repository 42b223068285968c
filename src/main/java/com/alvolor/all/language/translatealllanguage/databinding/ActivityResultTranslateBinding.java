/*
 * Gives the translation result screen typed access to its views, without binding any data. Most
 * views arrive through the constructor from the data-binding library when inflate builds the
 * layout. Two more are looked up by id inside the constructor after the rest are stored. Several
 * fields carry names other than their ids, so the screen's code and the layout must be matched
 * through the notes on the fields, not by name.
 */
package com.alvolor.all.language.translatealllanguage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * Holds one final reference per view of the result screen. The constructor takes the views in the
 * order of their ids; fields carry the names the screen reads them by (noted where the id differs).
 */
public abstract class ActivityResultTranslateBinding extends ViewDataBinding {
  /**
   * Nothing observable is bound, so no local field is tracked; the base constructor is given the
   * same 0.
   */
  public static final int LOCAL_FIELD_COUNT = 0;

  public final LottieAnimationView aniLoading;

  public final LottieAnimationView aniStartRecord;

  public final ImageView btnBack;

  public final LinearLayout btnCopy;

  public final LinearLayout btnFavorite;

  public final ImageView btnSetting;

  public final LinearLayout btnShareText;

  public final RelativeLayout btnSpeakToText;

  public final MaterialCardView btnSwapLanguage;

  public final LinearLayout btnTextToSpeechFrom;

  public final LinearLayout btnTextToSpeechTo;

  public final TextView btnTranslate;

  public final LinearLayout btnTranslateFrom;

  public final LinearLayout btnTranslateTo;

  /** The edtStringTranslate input. */
  public final EditText edtInput;

  public final ImageView imvMicro;

  public final FrameLayout layoutAdsBottom;

  public final FrameLayout layoutAdsCenter;

  public final LinearLayout layoutCount;

  public final RelativeLayout main;

  /** The AI uses left (tvCountAI). */
  public final TextView tvCountAI;

  /** The input length counter (tvCountString). */
  public final TextView tvCount;

  /** The tvHeader title. */
  public final TextView tvTitle;

  /** The source language label (tvOCRSelected). */
  public final TextView tvTranslateFrom;

  /** The translated text (tvResult). */
  public final TextView tvTranslation;

  /** The target language label (the view with id tvTranslation). */
  public final TextView tvTranslateTo;

  /** The status line beside the title (headerSideTxt). */
  public final TextView tvStatus;

  /** The header's done button (btnDone): ends typing. */
  public final LinearLayout btnStopTyping;

  /**
   * Takes 26 views in the order of their ids. Many neighbours share a type (LinearLayouts,
   * TextViews), so a reordered parameter list would still compile and hand views to the wrong
   * fields. The last two fields are not parameters.
   */
  public ActivityResultTranslateBinding(DataBindingComponent _bindingComponent, View _root,
      LottieAnimationView aniLoading, LottieAnimationView aniStartRecord, ImageView btnBack,
      LinearLayout btnCopy, LinearLayout btnFavorite, ImageView btnSetting, LinearLayout btnShareText,
      RelativeLayout btnSpeakToText, MaterialCardView btnSwapLanguage, LinearLayout btnTextToSpeechFrom,
      LinearLayout btnTextToSpeechTo, TextView btnTranslate, LinearLayout btnTranslateFrom,
      LinearLayout btnTranslateTo, EditText edtInput, ImageView imvMicro, FrameLayout layoutAdsBottom,
      FrameLayout layoutAdsCenter, LinearLayout layoutCount, RelativeLayout main, TextView tvCountAI,
      TextView tvCount, TextView tvTitle, TextView tvTranslateFrom, TextView tvTranslation,
      TextView tvTranslateTo) {
    super(_bindingComponent, _root, 0);
    this.aniLoading = aniLoading;
    this.aniStartRecord = aniStartRecord;
    this.btnBack = btnBack;
    this.btnCopy = btnCopy;
    this.btnFavorite = btnFavorite;
    this.btnSetting = btnSetting;
    this.btnShareText = btnShareText;
    this.btnSpeakToText = btnSpeakToText;
    this.btnSwapLanguage = btnSwapLanguage;
    this.btnTextToSpeechFrom = btnTextToSpeechFrom;
    this.btnTextToSpeechTo = btnTextToSpeechTo;
    this.btnTranslate = btnTranslate;
    this.btnTranslateFrom = btnTranslateFrom;
    this.btnTranslateTo = btnTranslateTo;
    this.edtInput = edtInput;
    this.imvMicro = imvMicro;
    this.layoutAdsBottom = layoutAdsBottom;
    this.layoutAdsCenter = layoutAdsCenter;
    this.layoutCount = layoutCount;
    this.main = main;
    this.tvCountAI = tvCountAI;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
    this.tvTranslateFrom = tvTranslateFrom;
    this.tvTranslation = tvTranslation;
    this.tvTranslateTo = tvTranslateTo;
    // the mapper passes no field for these two ids
    this.tvStatus = _root.findViewById(R.id.headerSideTxt);
    // findViewById searches the whole tree below _root and returns null when no view has the id.
    // Either field is therefore null if the layout lacks headerSideTxt or btnDone, and code
    // reading them must allow for that.
    this.btnStopTyping = _root.findViewById(R.id.btnDone);
  }

  public static ActivityResultTranslateBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches the root.
    return inflate(inflater, null, false);
  }

  public static ActivityResultTranslateBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Goes through the registered mappers, which construct the concrete binding, so the two id
    // lookups in the constructor run as part of this call.
    return inflateInternal(inflater, R.layout.activity_result_translate, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
