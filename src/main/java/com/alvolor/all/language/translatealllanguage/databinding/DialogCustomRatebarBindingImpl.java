/*
 * Concrete rating dialog binding that takes its views ready-made through the constructor and keeps
 * one dirty flag word. invalidateAll raises the flag and asks for a rebind. executeBindings clears
 * the flag without touching any view, and hasPendingBindings reports whether it is still set. The
 * id map records slot numbers for the dialog's views, but this constructor does not read it.
 */
package com.alvolor.all.language.translatealllanguage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.cscmobi.trasnlator.aitranslate.translator.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class DialogCustomRatebarBindingImpl extends DialogCustomRatebarBinding  {

    /**
     * Maps each view id to a slot index from 1 to 10; slot 0 is left for the root view.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutPopup, 1);
        sViewsWithIds.put(R.id.imvStatus, 2);
        sViewsWithIds.put(R.id.textView11, 3);
        sViewsWithIds.put(R.id.ll, 4);
        sViewsWithIds.put(R.id.textViewReview, 5);
        sViewsWithIds.put(R.id.ratingBar, 6);
        sViewsWithIds.put(R.id.textView, 7);
        sViewsWithIds.put(R.id.edtMessage, 8);
        sViewsWithIds.put(R.id.btnCancel, 9);
        sViewsWithIds.put(R.id.btnExit, 10);
    }

    public DialogCustomRatebarBindingImpl(DataBindingComponent bindingComponent, View root,
            TextView btnCancel, TextView btnExit, EditText edtMessage, ImageView imvStatus,
            ConstraintLayout layoutPopup, ConstraintLayout layoutContent, MaterialRatingBar ratingBar) {
        super(bindingComponent, root, btnCancel, btnExit, edtMessage, imvStatus, layoutPopup,
            layoutContent, ratingBar);
    }

    /**
     * Setting the flag to 1 first makes hasPendingBindings return true until the requested rebind
     * runs executeBindings and resets it to 0.
     */
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
