package com.alvolor.all.language.translatealllanguage.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Same field names and types as ActivityHistoryBinding. Each view is set once in the constructor.
 */
public abstract class ActivityFavoriteBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final ImageView backButton;

  public final TextView headerTitle;

  public final FrameLayout emptyLayout;

  public final LinearLayout contentLayout;

  public final RelativeLayout headerLayout;

  public final RecyclerView historyList;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ActivityFavoriteBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView backButton, TextView headerTitle, FrameLayout emptyLayout,
      LinearLayout contentLayout, RelativeLayout headerLayout, RecyclerView historyList) {
    // 0 equals LOCAL_FIELD_COUNT, so no observable fields are tracked.
    super(_root, 0, _bindingComponent);
    // Every parameter has a distinct type, so a misordered call fails to compile instead of
    // binding the wrong view.
    this.backButton = backButton;
    this.headerTitle = headerTitle;
    this.emptyLayout = emptyLayout;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.historyList = historyList;
  }
}
