/*
 * Abstract data-binding base for a small inline native ad item. It exposes the item's constraint
 * layout and its shimmer placeholder layout as final fields, both set once in the constructor.
 */
package com.sysara.basedevgoogle.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ItemInlineNativeAdSmallBinding extends ViewDataBinding {
  public final ConstraintLayout constraintLayout;

  public final ShimmerFrameLayout shimmerLayout;

  public ItemInlineNativeAdSmallBinding(DataBindingComponent component, View view,
      ConstraintLayout constraintLayout, ShimmerFrameLayout shimmerLayout) {
    // Declares zero observable local fields, since this layout observes no fields.
    super(component, view, 0);
    this.constraintLayout = constraintLayout;
    this.shimmerLayout = shimmerLayout;
  }
}
