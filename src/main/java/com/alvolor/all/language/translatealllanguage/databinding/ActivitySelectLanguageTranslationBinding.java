/*
 * Gives the language picker typed access to its views without binding data. inflate builds the
 * layout through the data-binding library, which passes each view to the constructor, and the
 * screen reads the final fields. Besides the search box and an empty-state layout, it holds two
 * lists, rcvTranlationFromLanguage and rcvTranlationToLanguage.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cscmobi.trasnlator.aitranslate.translator.R;

/**
 * Holds one final reference per view of the "translate from / to" language screen, in the order
 * of their ids.
 */
public abstract class ActivitySelectLanguageTranslationBinding extends ViewDataBinding {
  /**
   * No observable variables, hence zero tracked fields here and in the base constructor call.
   */
  public static final int LOCAL_FIELD_COUNT = 0;

  public final ImageView btnBack;

  public final LinearLayout btnDone;

  public final EditText edtSearch;

  public final FrameLayout layoutAdsBottom;

  public final LinearLayout layoutEmpty;

  public final RelativeLayout layoutListView;

  public final RelativeLayout main;

  public final RecyclerView rcvTranlationFromLanguage;

  public final RecyclerView rcvTranlationToLanguage;

  /** The tvHeader title ("Translate from" / "Translate to"). */
  public final TextView tvTo;

  /**
   * The two RecyclerViews are adjacent and of one type, so swapping their arguments would compile
   * and exchange the from and to lists; the order must follow the ids.
   */
  public ActivitySelectLanguageTranslationBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView btnBack, LinearLayout btnDone, EditText edtSearch, FrameLayout layoutAdsBottom,
      LinearLayout layoutEmpty, RelativeLayout layoutListView, RelativeLayout main,
      RecyclerView rcvTranlationFromLanguage, RecyclerView rcvTranlationToLanguage, TextView tvTo) {
    super(_bindingComponent, _root, 0);
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.edtSearch = edtSearch;
    this.layoutAdsBottom = layoutAdsBottom;
    this.layoutEmpty = layoutEmpty;
    this.layoutListView = layoutListView;
    this.main = main;
    this.rcvTranlationFromLanguage = rcvTranlationFromLanguage;
    this.rcvTranlationToLanguage = rcvTranlationToLanguage;
    this.tvTo = tvTo;
  }

  public static ActivitySelectLanguageTranslationBinding inflate(LayoutInflater inflater) {
    // No parent: the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  public static ActivitySelectLanguageTranslationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Builds the binding through the registered mappers with the default component.
    return inflateInternal(inflater, R.layout.activity_select_language_translation, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
