/*
 * Gives each row of the app-language list typed access to its card, check mark, flag and name
 * views. The data-binding library constructs the concrete binding when inflate runs and passes the
 * views in. Only the three-argument inflate exists, so callers always supply the parent, as a list
 * adapter does.
 */
package com.alvolor.all.language.translatealllanguage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cscmobi.trasnlator.aitranslate.translator.R;
import com.google.android.material.card.MaterialCardView;

/**
 * One row of the app-language list: the card, its check mark, the flag and the language name.
 */
public abstract class ItemSettingLanguageBinding extends ViewDataBinding {
  /**
   * No observable variable, so zero tracked fields.
   */
  public static final int LOCAL_FIELD_COUNT = 0;

  /** The card root. */
  public final MaterialCardView rootCard;

  /** icCheck */
  public final ImageView icCheck;

  /** imvFlag */
  public final ImageView flagImage;

  /** tvLanguage */
  public final TextView languageText;

  /**
   * Argument order must match what the mapper passes; icCheck and flagImage share a type, so a
   * swap would compile.
   */
  public ItemSettingLanguageBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialCardView rootCard, ImageView icCheck, ImageView flagImage, TextView languageText) {
    super(_bindingComponent, _root, 0);
    this.rootCard = rootCard;
    this.icCheck = icCheck;
    this.flagImage = flagImage;
    this.languageText = languageText;
  }

  public static ItemSettingLanguageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.item_setting_language, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
