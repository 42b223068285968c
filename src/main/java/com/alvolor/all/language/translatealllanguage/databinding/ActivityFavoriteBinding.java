/*
 * Gives the favorites screen typed, final references to an ImageView, a header TextView, an ads
 * FrameLayout, a LinearLayout, a RelativeLayout and a RecyclerView, along with static inflate
 * factories. A subclass supplies the views to the constructor, which registers zero observable
 * fields with ViewDataBinding and stores each one. inflate loads R.layout.activity_favorite
 * through the default binding component.
 */
package com.alvolor.all.language.translatealllanguage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ActivityFavoriteBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final ImageView btnBack;

  public final TextView headerTitle;

  public final FrameLayout layoutAdsBottom;

  public final LinearLayout layoutEmpty;

  public final RelativeLayout headerLayout;

  public final RecyclerView rcvHistory;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ActivityFavoriteBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView backButton, TextView headerTitle, FrameLayout layoutAdsBottom,
      LinearLayout layoutEmpty, RelativeLayout headerLayout, RecyclerView historyList) {
    // The 0 is the local field count and must agree with LOCAL_FIELD_COUNT, since nothing here is
    // observed.
    super(_bindingComponent, _root, 0);
    this.btnBack = backButton;
    this.headerTitle = headerTitle;
    this.layoutAdsBottom = layoutAdsBottom;
    this.layoutEmpty = layoutEmpty;
    this.headerLayout = headerLayout;
    this.rcvHistory = historyList;
  }

  public static ActivityFavoriteBinding inflate(LayoutInflater inflater) {
    // Returns a tree not yet attached to any parent; attaching it is left to the caller.
    return inflate(inflater, null, false);
  }

  public static ActivityFavoriteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.activity_favorite, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
