/*
 * Gives the conversation screen typed access to its views without binding any data. inflate hands
 * the layout to the data-binding library, which builds the concrete binding and passes every view
 * in through the constructor. The screen then only reads the final fields, which never change
 * after construction.
 */
package com.alvolor.all.language.translatealllanguage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.cscmobi.trasnlator.aitranslate.translator.R;

/**
 * Holds one final reference per view of the conversation screen, in the order of their ids.
 */
public abstract class ActivityChatConversationBinding extends ViewDataBinding {
  /**
   * Zero because no observable variable is bound; the constructor passes the same count to the
   * base class.
   */
  public static final int LOCAL_FIELD_COUNT = 0;

  public final LottieAnimationView aniStartRecordGuess;

  public final LottieAnimationView aniStartRecordMe;

  public final LottieAnimationView aniStartTranslate;

  public final ImageView btnBack;

  public final RelativeLayout btnRecordGuess;

  public final RelativeLayout btnRecordMe;

  public final ImageView btnSwapLanguage;

  public final ImageView imvMicGuess;

  public final ImageView imvMicMe;

  public final FrameLayout layoutAdsBottom;

  public final RelativeLayout main;

  /** The rcvConversation list. */
  public final RecyclerView rvConversation;

  /** The tvHeader title. */
  public final TextView tvTitle;

  public final TextView tvSelectedGuess;

  public final TextView tvSelectedMe;

  /**
   * Arguments follow the layout's id order. Same-typed neighbours, such as the three animations or
   * the two Guess/Me text views, would swap silently if the order changed, with no compile error.
   */
  public ActivityChatConversationBinding(DataBindingComponent _bindingComponent, View _root,
      LottieAnimationView aniStartRecordGuess, LottieAnimationView aniStartRecordMe,
      LottieAnimationView aniStartTranslate, ImageView btnBack, RelativeLayout btnRecordGuess,
      RelativeLayout btnRecordMe, ImageView btnSwapLanguage, ImageView imvMicGuess, ImageView imvMicMe,
      FrameLayout layoutAdsBottom, RelativeLayout main, RecyclerView rvConversation, TextView tvTitle,
      TextView tvSelectedGuess, TextView tvSelectedMe) {
    super(_bindingComponent, _root, 0);
    this.aniStartRecordGuess = aniStartRecordGuess;
    this.aniStartRecordMe = aniStartRecordMe;
    this.aniStartTranslate = aniStartTranslate;
    this.btnBack = btnBack;
    this.btnRecordGuess = btnRecordGuess;
    this.btnRecordMe = btnRecordMe;
    this.btnSwapLanguage = btnSwapLanguage;
    this.imvMicGuess = imvMicGuess;
    this.imvMicMe = imvMicMe;
    this.layoutAdsBottom = layoutAdsBottom;
    this.main = main;
    this.rvConversation = rvConversation;
    this.tvTitle = tvTitle;
    this.tvSelectedGuess = tvSelectedGuess;
    this.tvSelectedMe = tvSelectedMe;
  }

  public static ActivityChatConversationBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the root, for example with setContentView.
    return inflate(inflater, null, false);
  }

  public static ActivityChatConversationBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates the layout resource and gets the binding from the registered
    // mappers, using the default component set on DataBindingUtil.
    return inflateInternal(inflater, R.layout.activity_chat_conversation, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
