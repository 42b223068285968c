package com.alvolor.all.language.translatealllanguage.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for a conversation row from the user. Its fields match
 * ItemGuessConversationBinding.
 */
public abstract class ItemMeConversationBinding extends ViewDataBinding {

  public static final int NO_FIELDS = 0;

  public final ImageView btnSpeak;
  public final TextView tvOCRTranslate;
  public final TextView tvTranslate;

  public ItemMeConversationBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView btnSpeak, TextView tvOCRTranslate, TextView tvTranslate) {
    super(_root, 0, _bindingComponent);
    this.btnSpeak = btnSpeak;
    this.tvOCRTranslate = tvOCRTranslate;
    this.tvTranslate = tvTranslate;
  }
}
