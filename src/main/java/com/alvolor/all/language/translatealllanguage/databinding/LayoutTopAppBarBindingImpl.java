/*
 * Data binding for the top app bar layout, with three id-mapped views and no variables or
 * expressions. Since nothing is bound, the dirty flags only record that a rebind was asked for:
 * invalidateAll sets them and requests one, and executeBindings clears them.
 */
package com.alvolor.all.language.translatealllanguage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cscmobi.trasnlator.aitranslate.translator.R;

public class LayoutTopAppBarBindingImpl extends LayoutTopAppBarBinding {

    /**
     * Maps each layout id to a slot index; the root is slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending; every method here reads or writes it under this object's
     * monitor.
     */
    public long mDirtyFlags;
    static {
        sViewsWithIds.put(R.id.tvHeader, 1);
        sViewsWithIds.put(R.id.headerSideTxt, 2);
        sViewsWithIds.put(R.id.btnBack, 3);
    }

    /**
     * Takes the arguments in the order the mapper passes them: root, local field count, component.
     */
    public LayoutTopAppBarBindingImpl(View root, int localFieldCount, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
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
                mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
