/*
 * Language item binding that is handed its card, check icon and text view ready-made. Its dirty
 * flag starts at 0, and invalidateAll sets it to 1 and requests a rebind. executeBindings sets it
 * back to 0, which hasPendingBindings observes.
 */
package com.alvolor.all.language.translatealllanguage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.cscmobi.trasnlator.aitranslate.translator.R;
import com.google.android.material.card.MaterialCardView;

public class ItemLanguageBindingImpl extends ItemLanguageBinding  {

    /**
     * Only tvLanguage (slot 1) and icCheck (slot 2) have entries; the card has none.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvLanguage, 1);
        sViewsWithIds.put(R.id.icCheck, 2);
    }

    public ItemLanguageBindingImpl(DataBindingComponent bindingComponent, View root,
            MaterialCardView cardView, ImageView icCheck, TextView tvLanguage) {
        super(bindingComponent, root, cardView, icCheck, tvLanguage);
    }

    /**
     * Setting the flag before requestRebind makes hasPendingBindings true until the rebind runs.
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
