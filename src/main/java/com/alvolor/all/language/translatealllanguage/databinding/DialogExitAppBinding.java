/*
 * Binds the exit dialog's layout with plain view binding. inflate builds the tree and hands its
 * root to bind, which finds the backdrop and both buttons by id and throws, naming the id, when
 * one is absent. The dialog code then reads the three fields and getRoot.
 */
package com.alvolor.all.language.translatealllanguage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cscmobi.trasnlator.aitranslate.translator.R;

/**
 * The exit dialog: a dimmed backdrop (viewRoot) around a card with Cancel and Exit.
 */
public final class DialogExitAppBinding implements ViewBinding {
  /**
   * The inflated layout's root, which bind casts to FrameLayout.
   */
  public final FrameLayout rootView;

  public final FrameLayout viewRoot;

  public final TextView btnCancel;

  public final TextView btnConfirm;

  public DialogExitAppBinding(FrameLayout rootView, FrameLayout viewRoot, TextView btnCancel, TextView btnConfirm) {
    this.rootView = rootView;
    this.viewRoot = viewRoot;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogExitAppBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogExitAppBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent; attaching
    // happens just below.
    View root = inflater.inflate(R.layout.dialog_exit_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks each bound view up under the root; a missing one is reported by its id name. */
  public static DialogExitAppBinding bind(View rootView) {
    // The sought id survives the labeled block, so the error reports the first missing view,
    // checked in the order viewRoot, btnCancel, btnConfirm.
    int id;
    missingId: {
      id = R.id.viewRoot;
      FrameLayout viewRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewRoot == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with a ClassCastException.
      return new DialogExitAppBinding((FrameLayout) rootView, viewRoot, btnCancel, btnConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
