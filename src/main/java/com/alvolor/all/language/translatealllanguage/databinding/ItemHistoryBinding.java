package com.alvolor.all.language.translatealllanguage.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Data binding for a history row. It exposes the icon, card and three text views.
 */
public abstract class ItemHistoryBinding extends ViewDataBinding {

  public static final int NO_FIELDS = 0;

  public final ImageView imvIcon;
  public final MaterialCardView cardView;
  public final TextView tvLanguage;
  public final TextView tvOCR;
  public final TextView tvTranslation;

  public ItemHistoryBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView imvIcon, MaterialCardView cardView, TextView tvLanguage, TextView tvOCR,
      TextView tvTranslation) {
    super(_root, 0, _bindingComponent);
    this.imvIcon = imvIcon;
    this.cardView = cardView;
    this.tvLanguage = tvLanguage;
    this.tvOCR = tvOCR;
    this.tvTranslation = tvTranslation;
  }
}
