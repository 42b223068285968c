/*
 * Plain view binding for the Wi-Fi request dialog that finds its message text and accept button by
 * id. inflate creates the layout and delegates to bind. bind returns a binding only when both
 * views exist and otherwise throws with the missing id's resource name.
 */
package com.alvolor.all.language.translatealllanguage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cscmobi.trasnlator.aitranslate.translator.R;

public final class DialogRequestWifiBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final TextView messageView;

  public final TextView btnAccept;

  public DialogRequestWifiBinding(ConstraintLayout rootView, TextView messageView, TextView btnAccept) {
    this.rootView = rootView;
    this.messageView = messageView;
    this.btnAccept = btnAccept;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogRequestWifiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogRequestWifiBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and any attaching is done by hand below; with
    // attachToParent true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.dialog_request_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks each bound view up under the root; a missing one is reported by its id name. */
  public static DialogRequestWifiBinding bind(View rootView) {
    int id;
    // id holds the last id looked up, so breaking out of this block leaves it naming the view that
    // was not found. For example, a missing btnAccept reports btnAccept's resource name.
    missingId: {
      id = R.id.tvMessage;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.btnAccept;
      TextView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise a ClassCastException is
      // thrown.
      return new DialogRequestWifiBinding((ConstraintLayout) rootView, messageView, btnAccept);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
