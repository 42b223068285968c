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
 * Mirrors ActivityFavoriteBinding field for field, but a change to one layout's views does not
 * carry over to the other.
 */
public abstract class ActivityHistoryBinding extends ViewDataBinding {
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

  public ActivityHistoryBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView backButton, TextView headerTitle, FrameLayout emptyLayout,
      LinearLayout contentLayout, RelativeLayout headerLayout, RecyclerView historyList) {
    // Passes 0, the value of LOCAL_FIELD_COUNT.
    super(_root, 0, _bindingComponent);
    // All parameter types are distinct, so arguments in the wrong order fail to compile.
    this.backButton = backButton;
    this.headerTitle = headerTitle;
    this.emptyLayout = emptyLayout;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.historyList = historyList;
  }
}
