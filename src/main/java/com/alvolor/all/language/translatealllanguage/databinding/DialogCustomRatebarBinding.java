package com.alvolor.all.language.translatealllanguage.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Data binding for the rate dialog layout. It exposes seven views by field and no bindable
 * variables, hence NO_FIELDS is 0.
 */
public abstract class DialogCustomRatebarBinding extends ViewDataBinding {

  public static final int NO_FIELDS = 0;

  public final TextView btnCancel;
  public final TextView btnExit;
  public final EditText edtMessage;
  public final ImageView imvStatus;
  public final ConstraintLayout layoutPopup;
  public final ConstraintLayout layoutContent;
  public final MaterialRatingBar ratingBar;

  public DialogCustomRatebarBinding(DataBindingComponent _bindingComponent, View _root,
      TextView btnCancel, TextView btnExit, EditText edtMessage, ImageView imvStatus,
      ConstraintLayout layoutPopup, ConstraintLayout layoutContent, MaterialRatingBar ratingBar) {
    // This 0 matches NO_FIELDS: no observable fields are tracked, so no data change can request a
    // rebind.
    super(_root, 0, _bindingComponent);
    this.btnCancel = btnCancel;
    this.btnExit = btnExit;
    this.edtMessage = edtMessage;
    this.imvStatus = imvStatus;
    this.layoutPopup = layoutPopup;
    this.layoutContent = layoutContent;
    this.ratingBar = ratingBar;
  }
}
