/*
 * Concrete binding whose constructor forwards caller-found views to
 * ActivitySelectLanguageTranslateBinding unchanged. One dirty flag is its only state.
 * invalidateAll sets it under the instance lock and then requests a rebind, hasPendingBindings
 * reports it, and executeBindings clears it without updating any view.
 */
package com.alvolor.all.language.translatealllanguage.databinding;

import android.view.View;

import com.cscmobi.trasnlator.aitranslate.translator.R;

public class ActivitySelectLanguageTranslateBindingImpl extends ActivitySelectLanguageTranslateBinding {

    // Layout view ids mapped to their position in the bindings array.
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts at 0, so hasPendingBindings() returns false until invalidateAll sets it to 1.
     */
    public long mDirtyFlags;
    static {
        // Built once when the class loads; ids map to slots 1 to 11, with slot 0 left out.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvHeader, 1);
        sViewsWithIds.put(R.id.headerSideTxt, 2);
        sViewsWithIds.put(R.id.btnBack, 3);
        sViewsWithIds.put(R.id.btnDone, 4);
        sViewsWithIds.put(R.id.layoutEmpty, 5);
        sViewsWithIds.put(R.id.layoutListView, 6);
        sViewsWithIds.put(R.id.layoutSearch, 7);
        sViewsWithIds.put(R.id.btnSetup, 8);
        sViewsWithIds.put(R.id.edtSearch, 9);
        sViewsWithIds.put(R.id.rcvSelectLanguage, 10);
        sViewsWithIds.put(R.id.layoutAdsBottom, 11);
    }

    /**
     * The view order must match the superclass constructor, since same-typed arguments such as the
     * LinearLayout or RelativeLayout ones would still compile if swapped.
     */
    public ActivitySelectLanguageTranslateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, android.widget.ImageView backButton, android.widget.LinearLayout listLayout, android.widget.EditText searchEdit, android.widget.FrameLayout emptyLayout, android.widget.RelativeLayout searchLayout, androidx.recyclerview.widget.RecyclerView languageList, android.widget.TextView headerTitle) {
        super(bindingComponent, root, backButton, listLayout, searchEdit, emptyLayout, searchLayout, languageList, headerTitle);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Uses the same lock as invalidateAll, so a set from another thread is visible; the flag
        // is 1 only between invalidateAll and the next executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the flag under the lock, then calls requestRebind() after leaving it.
     */
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
