/*
 * Exposes the views of the custom rating dialog layout as public final fields for a data binding
 * over that layout. The static inflate methods inflate the layout through the binding library and
 * return the matching binding. The constructor only stores the view references it is handed. No
 * observable fields are tracked, so the base class is told zero.
 */
package com.alvolor.all.language.translatealllanguage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import com.cscmobi.trasnlator.aitranslate.translator.R;

public abstract class DialogCustomRatebarBinding extends ViewDataBinding {

  public static final int NO_FIELDS = 0;

  public final TextView btnCancel;
  public final TextView btnExit;
  public final EditText edtMessage;
  public final ImageView imvStatus;
  public final ConstraintLayout layoutMain;
  public final ConstraintLayout layoutPopup;
  public final MaterialRatingBar ratingBar;

  public DialogCustomRatebarBinding(DataBindingComponent _bindingComponent, View _root,
      TextView btnCancel, TextView btnExit, EditText edtMessage, ImageView imvStatus,
      ConstraintLayout layoutMain, ConstraintLayout layoutPopup, MaterialRatingBar ratingBar) {
    // The last argument is the number of observable fields to watch, which is zero here, as
    // NO_FIELDS states.
    super(_bindingComponent, _root, 0);
    this.btnCancel = btnCancel;
    this.btnExit = btnExit;
    this.edtMessage = edtMessage;
    this.imvStatus = imvStatus;
    this.layoutMain = layoutMain;
    this.layoutPopup = layoutPopup;
    this.ratingBar = ratingBar;
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  public static DialogCustomRatebarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogCustomRatebarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.dialog_custom_ratebar, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
