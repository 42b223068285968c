/*
 * Gives the onboarding screen typed, final references to a TextView, a DotsIndicator, a TabLayout
 * and a ViewPager2, plus static inflate factories. The constructor reports zero observable fields
 * to ViewDataBinding and stores the four views. inflate loads R.layout.activity_onboarding using
 * the default binding component.
 */
package com.alvolor.all.language.translatealllanguage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cscmobi.trasnlator.aitranslate.translator.R;
import com.google.android.material.tabs.TabLayout;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class ActivityOnboardingBinding extends ViewDataBinding {
  /**
   * Zero because no variables are observed, the same 0 the constructor passes on.
   */
  public static final int LOCAL_FIELD_COUNT;

  public final TextView titleText;

  public final DotsIndicator dotsIndicator;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager2;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ActivityOnboardingBinding(DataBindingComponent _bindingComponent, View _root,
      TextView titleText, DotsIndicator dotsIndicator, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.dotsIndicator = dotsIndicator;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager;
  }

  public static ActivityOnboardingBinding inflate(LayoutInflater inflater) {
    // Short form of the three-argument inflate, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  public static ActivityOnboardingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The returned object is the binding that data binding maps to this layout id.
    return inflateInternal(inflater, R.layout.activity_onboarding, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
