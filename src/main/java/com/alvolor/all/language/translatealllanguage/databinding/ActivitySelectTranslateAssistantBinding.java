/*
 * Gives the translation-mode screen typed access to its views without binding data. The
 * data-binding library inflates the layout, constructs the binding and passes the views in, and
 * the screen reads the final fields. Fields come in matching Online and Offline sets, each with an
 * icon card, a check card, a title, a description and a note.
 */
package com.alvolor.all.language.translatealllanguage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cscmobi.trasnlator.aitranslate.translator.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of the translation-mode screen: per mode a block (btnOnline / btnOffline) with a
 * title, a description and a note, each of the last two led by a small card. The constructor takes
 * them in the order of their ids; fields carry the names the screen reads them by.
 */
public abstract class ActivitySelectTranslateAssistantBinding extends ViewDataBinding {
  /**
   * Zero, as no observable variable is bound; the base constructor gets the same 0.
   */
  public static final int LOCAL_FIELD_COUNT = 0;

  public final LinearLayout btnAccept;

  public final ImageView btnBack;

  public final LinearLayout btnOffline;

  public final LinearLayout btnOnline;

  /** cardViewOffline1 */
  public final MaterialCardView cardOfflineIcon;

  /** cardViewOffline2 */
  public final MaterialCardView cardOfflineCheck;

  /** cardViewOnline1 */
  public final MaterialCardView cardOnlineIcon;

  /** cardViewOnline2 */
  public final MaterialCardView cardOnlineCheck;

  public final FrameLayout layoutAdsBottom;

  /** tvContentOffline1 */
  public final TextView tvOfflineDesc;

  /** tvContentOffline2 */
  public final TextView tvOfflineNote;

  /** tvContentOnline1 */
  public final TextView tvOnlineDesc;

  /** tvContentOnline2 */
  public final TextView tvOnlineNote;

  /** tvOffline */
  public final TextView tvOfflineTitle;

  /** tvTitleOnline */
  public final TextView tvOnlineTitle;

  /**
   * Four MaterialCardViews and six TextViews sit side by side in this list. A change in argument
   * order would compile and silently exchange, say, the online and offline texts, so the order
   * must match what the mapper passes.
   */
  public ActivitySelectTranslateAssistantBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout btnAccept, ImageView btnBack, LinearLayout btnOffline, LinearLayout btnOnline,
      MaterialCardView cardOfflineIcon, MaterialCardView cardOfflineCheck,
      MaterialCardView cardOnlineIcon, MaterialCardView cardOnlineCheck, FrameLayout layoutAdsBottom,
      TextView tvOfflineDesc, TextView tvOfflineNote, TextView tvOnlineDesc, TextView tvOnlineNote,
      TextView tvOfflineTitle, TextView tvOnlineTitle) {
    super(_bindingComponent, _root, 0);
    this.btnAccept = btnAccept;
    this.btnBack = btnBack;
    this.btnOffline = btnOffline;
    this.btnOnline = btnOnline;
    this.cardOfflineIcon = cardOfflineIcon;
    this.cardOfflineCheck = cardOfflineCheck;
    this.cardOnlineIcon = cardOnlineIcon;
    this.cardOnlineCheck = cardOnlineCheck;
    this.layoutAdsBottom = layoutAdsBottom;
    this.tvOfflineDesc = tvOfflineDesc;
    this.tvOfflineNote = tvOfflineNote;
    this.tvOnlineDesc = tvOnlineDesc;
    this.tvOnlineNote = tvOnlineNote;
    this.tvOfflineTitle = tvOfflineTitle;
    this.tvOnlineTitle = tvOnlineTitle;
  }

  public static ActivitySelectTranslateAssistantBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches the root.
    return inflate(inflater, null, false);
  }

  public static ActivitySelectTranslateAssistantBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The registered mappers build the concrete binding, with DataBindingUtil's default component.
    return inflateInternal(inflater, R.layout.activity_select_translate_assistant, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
