/*
 * Gives the history screen final references to an ImageView, a header TextView, an ads
 * FrameLayout, a LinearLayout, a RelativeLayout and a RecyclerView, and offers static inflate
 * factories. A subclass hands these views to the constructor, which reports zero observable fields
 * to ViewDataBinding and keeps each view in its field. inflate loads R.layout.activity_history
 * using the default binding component.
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

public abstract class ActivityHistoryBinding extends ViewDataBinding {
  /**
   * Nothing is observed, so the count is zero; the constructor passes the same 0 to the base
   * class.
   */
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

  public ActivityHistoryBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView backButton, TextView headerTitle, FrameLayout layoutAdsBottom,
      LinearLayout layoutEmpty, RelativeLayout headerLayout, RecyclerView historyList) {
    super(_bindingComponent, _root, 0);
    this.btnBack = backButton;
    this.headerTitle = headerTitle;
    this.layoutAdsBottom = layoutAdsBottom;
    this.layoutEmpty = layoutEmpty;
    this.headerLayout = headerLayout;
    this.rcvHistory = historyList;
  }

  public static ActivityHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root as part of
    // inflation.
    return inflateInternal(inflater, R.layout.activity_history, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
