/*
 * Concrete history item binding that receives its views through the constructor rather than by
 * walking the view tree. A single dirty flag word, zero by default, is raised by invalidateAll and
 * cleared by executeBindings. hasPendingBindings reports whether it is nonzero.
 */
package com.alvolor.all.language.translatealllanguage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.cscmobi.trasnlator.aitranslate.translator.R;
import com.google.android.material.card.MaterialCardView;

public class ItemHistoryBindingImpl extends ItemHistoryBinding  {

    /**
     * Slot indexes 1 to 4 for the item's ids; the cardView has no entry.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvLanguage, 1);
        sViewsWithIds.put(R.id.tvOCR, 2);
        sViewsWithIds.put(R.id.tvTranslation, 3);
        sViewsWithIds.put(R.id.btnCopy, 4);
    }

    public ItemHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
            ImageView imvIcon, MaterialCardView cardView, TextView tvLanguage, TextView tvOCR,
            TextView tvTranslation) {
        super(bindingComponent, root, imvIcon, cardView, tvLanguage, tvOCR, tvTranslation);
    }

    /**
     * Marks the one dirty bit and asks for a rebind, after which executeBindings brings the flag
     * back to 0.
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
