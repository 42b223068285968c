/*
 * Holds typed references to a layout's root and one child frame, found by id without any
 * data-binding machinery. inflate creates the tree from the activity_splash resource, optionally
 * attaches it, and hands the root to bind. bind looks up the child and builds the holder, or
 * throws with the missing id's name.
 */
package com.alvolor.all.language.translatealllanguage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cscmobi.trasnlator.aitranslate.translator.R;

public final class ActivitySplashBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final FrameLayout layoutAdsBottom;

  public ActivitySplashBinding(RelativeLayout rootView, FrameLayout adsLayout) {
    this.rootView = rootView;
    this.layoutAdsBottom = adsLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivitySplashBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so a non-null parent only supplies layout params; attaching
    // happens below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks each bound view up under the root; a missing one is reported by its id name. */
  public static ActivitySplashBinding bind(View rootView) {
    int id;
    // Breaking out of this labeled block jumps to the error path, while a found view returns from
    // inside it.
    missingId: {
      id = R.id.layoutAdsBottom;
      FrameLayout layoutAdsBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdsBottom == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivitySplashBinding((RelativeLayout) rootView, layoutAdsBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
