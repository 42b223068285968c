/*
 * Concrete binding that passes views already found by the caller straight to
 * ActivitySelectLanguageFirstBinding and tracks one pending-rebind flag. invalidateAll sets the
 * flag and requests a rebind, hasPendingBindings reports it, and executeBindings clears it without
 * touching a view. All three hold the instance lock while using the flag.
 */
package com.alvolor.all.language.translatealllanguage.databinding;

import android.view.View;

import com.cscmobi.trasnlator.aitranslate.translator.R;

public class ActivitySelectLanguageFirstBindingImpl extends ActivitySelectLanguageFirstBinding {

    // Layout view ids mapped to their position in the bindings array.
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts at 0, so hasPendingBindings() reports false until invalidateAll sets it to 1.
     */
    public long mDirtyFlags;
    static {
        // Filled once at class load; R.id keys map to slots 1 to 11, and none maps to 0.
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
        sViewsWithIds.put(R.id.rcvTranlationToLanguage, 10);
        sViewsWithIds.put(R.id.layoutAdsBottom, 11);
    }

    /**
     * Forwards the views by position, so their order must match the superclass, which stores them
     * under differently named fields.
     */
    public ActivitySelectLanguageFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, android.widget.ImageView backButton, android.widget.LinearLayout listLayout, android.widget.EditText searchEdit, android.widget.FrameLayout emptyLayout, android.widget.RelativeLayout searchLayout, androidx.recyclerview.widget.RecyclerView languageList, android.widget.TextView headerTitle) {
        super(bindingComponent, root, backButton, listLayout, searchEdit, emptyLayout, searchLayout, languageList, headerTitle);
    }
    /**
     * Only resets the flag, so a call always ends with no binding pending.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    /**
     * Shares the lock with invalidateAll and executeBindings, so a flag set by another thread is
     * seen here.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the flag under the lock and calls requestRebind() only after releasing it.
     */
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
