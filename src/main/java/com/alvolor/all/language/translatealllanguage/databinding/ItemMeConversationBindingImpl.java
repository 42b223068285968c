/*
 * Concrete item_me_conversation binding that receives its three views through the constructor. The
 * dirty flag defaults to 0, and executeBindings resets it to 0 without writing to any view.
 * hasPendingBindings returns whether the flag is nonzero.
 */
package com.alvolor.all.language.translatealllanguage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.cscmobi.trasnlator.aitranslate.translator.R;

public class ItemMeConversationBindingImpl extends ItemMeConversationBinding  {

    /**
     * Slots 1 to 3 go to tvOCRTranslate, the id tvTranlsate and btnSpeak, in the same order as in
     * the item_guess_conversation binding.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvOCRTranslate, 1);
        sViewsWithIds.put(R.id.tvTranlsate, 2);
        sViewsWithIds.put(R.id.btnSpeak, 3);
    }

    public ItemMeConversationBindingImpl(DataBindingComponent bindingComponent, View root,
            ImageView btnSpeak, TextView tvOCRTranslate, TextView tvTranslate) {
        super(bindingComponent, root, btnSpeak, tvOCRTranslate, tvTranslate);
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
