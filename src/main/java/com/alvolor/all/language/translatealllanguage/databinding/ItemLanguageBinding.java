/*
 * Binding for a language list item layout, exposing its card, check icon and language name text.
 * Both inflate methods end in inflateInternal with this layout and the default binding component.
 * The constructor keeps the three views with zero observable fields.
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

public abstract class ItemLanguageBinding extends ViewDataBinding {

  public static final int NO_FIELDS = 0;

  public final MaterialCardView cardView;
  public final ImageView icCheck;
  public final TextView tvLanguage;

  public ItemLanguageBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialCardView cardView, ImageView icCheck, TextView tvLanguage) {
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.icCheck = icCheck;
    this.tvLanguage = tvLanguage;
  }

  /**
   * Passes a null parent and false, so the returned root is not attached anywhere.
   */
  public static ItemLanguageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemLanguageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.item_language, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
