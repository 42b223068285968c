/*
 * Binding for a history list item layout that exposes a copy button, a card and the text views
 * tvLanguage, tvOCR and tvTranslation. The inflate overloads use inflateInternal with this layout
 * and the default binding component. The constructor stores the views it receives.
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

public abstract class ItemHistoryBinding extends ViewDataBinding {

  public static final int NO_FIELDS = 0;

  public final ImageView btnCopy;
  public final MaterialCardView cardView;
  public final TextView tvLanguage;
  public final TextView tvOCR;
  public final TextView tvTranslation;

  public ItemHistoryBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView imvIcon, MaterialCardView cardView, TextView tvLanguage, TextView tvOCR,
      TextView tvTranslation) {
    super(_bindingComponent, _root, 0);
    // The first view argument, named imvIcon, is the one stored as btnCopy.
    this.btnCopy = imvIcon;
    this.cardView = cardView;
    this.tvLanguage = tvLanguage;
    this.tvOCR = tvOCR;
    this.tvTranslation = tvTranslation;
  }

  /**
   * Inflates unattached with a null parent.
   */
  public static ItemHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.item_history, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
