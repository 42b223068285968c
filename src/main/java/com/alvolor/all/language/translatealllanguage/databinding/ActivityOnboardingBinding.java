package com.alvolor.all.language.translatealllanguage.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Holds the four onboarding views that get fields. Other views in the layout have none.
 */
public abstract class ActivityOnboardingBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final TextView titleText;

  public final DotsIndicator dotsIndicator;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ActivityOnboardingBinding(DataBindingComponent _bindingComponent, View _root,
      TextView titleText, DotsIndicator dotsIndicator, TabLayout tabLayout, ViewPager2 viewPager) {
    // 0 matches LOCAL_FIELD_COUNT, so no observable fields are tracked.
    super(_root, 0, _bindingComponent);
    // Each parameter has a distinct type, so misordered arguments fail to compile.
    this.titleText = titleText;
    this.dotsIndicator = dotsIndicator;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
