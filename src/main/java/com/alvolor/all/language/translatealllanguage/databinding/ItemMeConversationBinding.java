/*
 * Binding for the item_me_conversation list item layout, exposing the speak button and two text
 * views. Its inflate overloads route to inflateInternal with this layout and the default binding
 * component. The constructor stores the three views.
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

public abstract class ItemMeConversationBinding extends ViewDataBinding {

  public static final int NO_FIELDS = 0;

  public final ImageView btnSpeak;
  public final TextView tvOCRTranslate;
  public final TextView tvTranslate;

  public ItemMeConversationBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView btnSpeak, TextView tvOCRTranslate, TextView tvTranslate) {
    // Zero observable fields are registered with the base class, the same count as NO_FIELDS.
    super(_bindingComponent, _root, 0);
    this.btnSpeak = btnSpeak;
    this.tvOCRTranslate = tvOCRTranslate;
    this.tvTranslate = tvTranslate;
  }

  /**
   * Inflates with a null parent and attachToRoot false, returning a root that the caller must
   * place.
   */
  public static ItemMeConversationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMeConversationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.item_me_conversation, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
