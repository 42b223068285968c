/*
 * Concrete binding for a language-list row. With no expressions to evaluate, its only state is a
 * dirty flag. invalidateAll raises the flag and schedules a rebind, hasPendingBindings reports it,
 * and executeBindings clears it without touching any view. Each access holds the instance's lock.
 */
package com.alvolor.all.language.translatealllanguage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.cscmobi.trasnlator.aitranslate.translator.R;
import com.google.android.material.card.MaterialCardView;

public class ItemSettingLanguageBindingImpl extends ItemSettingLanguageBinding {

    /**
     * Maps each layout id to a slot index. Indices run from 1 to 3; the card root is slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * 0 means nothing is pending; invalidateAll sets bit 0.
     */
    public long mDirtyFlags;
    static {
        sViewsWithIds.put(R.id.imvFlag, 1);
        sViewsWithIds.put(R.id.tvLanguage, 2);
        sViewsWithIds.put(R.id.icCheck, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame; the flag stays 1 until it runs.
        requestRebind();
    }

    public ItemSettingLanguageBindingImpl(DataBindingComponent bindingComponent, View root,
            MaterialCardView rootCard, ImageView icCheck, ImageView flagImage, TextView languageText) {
        super(bindingComponent, root, rootCard, icCheck, flagImage, languageText);
    }
}
