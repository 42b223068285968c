/*
 * Binds the AI-translation dialog's layout with plain view binding, without the data-binding
 * library. inflate builds the view tree and passes its root to bind. bind looks up each required
 * view by id and either returns a binding holding all of them or throws, naming the first id it
 * could not find.
 */
package com.alvolor.all.language.translatealllanguage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cscmobi.trasnlator.aitranslate.translator.R;

/**
 * The "switch to AI translation" dialog: a dimmed backdrop (viewRoot) around a card (viewMenuWrapper) with Cancel and Confirm.
 */
public final class DialogChangeToAiTranslateBinding implements ViewBinding {
  /**
   * The layout's own root; bind casts the view it is given to FrameLayout.
   */
  public final FrameLayout rootView;

  public final FrameLayout viewRoot;

  public final LinearLayout viewMenuWrapper;

  public final TextView btnCancel;

  public final TextView btnConfirm;

  public DialogChangeToAiTranslateBinding(FrameLayout rootView, FrameLayout viewRoot, LinearLayout viewMenuWrapper, TextView btnCancel, TextView btnConfirm) {
    this.rootView = rootView;
    this.viewRoot = viewRoot;
    this.viewMenuWrapper = viewMenuWrapper;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogChangeToAiTranslateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogChangeToAiTranslateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root instead of parent, which bind
    // needs; the view is attached on the next line when asked.
    View root = inflater.inflate(R.layout.dialog_change_to_ai_translate, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks each bound view up under the root; a missing one is reported by its id name. */
  public static DialogChangeToAiTranslateBinding bind(View rootView) {
    // Keeps the id currently sought, so after a break the error names the missing view.
    int id;
    missingId: {
      id = R.id.viewRoot;
      FrameLayout viewRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewRoot == null) {
        break missingId;
      }

      id = R.id.viewMenuWrapper;
      LinearLayout viewMenuWrapper = ViewBindings.findChildViewById(rootView, id);
      if (viewMenuWrapper == null) {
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

      // Throws ClassCastException if the view passed in is not a FrameLayout.
      return new DialogChangeToAiTranslateBinding((FrameLayout) rootView, viewRoot, viewMenuWrapper, btnCancel, btnConfirm);
    }
    // getResourceName gives the "package:type/entry" form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
