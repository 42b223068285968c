/*
 * Builds the item_guess_conversation binding from a single pass over its inflated view tree and
 * hands the speak button and both text views to the base class. It then tags the root with itself
 * and sets one dirty bit that executeBindings clears.
 */
package com.alvolor.all.language.translatealllanguage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cscmobi.trasnlator.aitranslate.translator.R;

public class ItemGuessConversationBindingImpl extends ItemGuessConversationBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvOCRTranslate, 1);
        sViewsWithIds.put(R.id.tvTranlsate, 2);
        sViewsWithIds.put(R.id.btnSpeak, 3);
    }

    public ItemGuessConversationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 holds the root LinearLayout, 1 tvOCRTranslate, 2 the view with id
        // tvTranlsate (stored as tvTranslate) and 3 btnSpeak.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 4, sViewsWithIds));
    }
    private ItemGuessConversationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
                // The dirty flag begins as all ones and becomes 1 here, so hasPendingBindings is
                // true until the requested rebind runs.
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
