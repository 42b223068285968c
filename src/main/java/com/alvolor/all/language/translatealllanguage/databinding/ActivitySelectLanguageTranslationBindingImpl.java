/*
 * Concrete binding for ActivitySelectLanguageTranslationBinding. Its constructor takes views the
 * caller already found, including two RecyclerViews and two RelativeLayouts, and forwards them in
 * order. A single flag records a pending rebind: invalidateAll sets it and calls requestRebind,
 * hasPendingBindings reads it, and executeBindings clears it without updating any view. Each of
 * these methods reads or writes the flag under the instance lock.
 */
package com.alvolor.all.language.translatealllanguage.databinding;

import android.view.View;

import com.cscmobi.trasnlator.aitranslate.translator.R;

public class ActivitySelectLanguageTranslationBindingImpl extends ActivitySelectLanguageTranslationBinding {

    // Layout view ids mapped to their position in the bindings array.
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts at 0, so hasPendingBindings() stays false until invalidateAll sets it to 1.
     */
    public long mDirtyFlags;
    static {
        // Runs once at class load; R.id keys map to slots 1 to 12, and none maps to 0.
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
        sViewsWithIds.put(R.id.rcvTranlationFromLanguage, 10);
        sViewsWithIds.put(R.id.rcvTranlationToLanguage, 11);
        sViewsWithIds.put(R.id.layoutAdsBottom, 12);
    }

    /**
     * Several arguments share types, such as languageList and toLanguageList or searchLayout and
     * translationLayout, so a swap compiles; the order must match the superclass.
     */
    public ActivitySelectLanguageTranslationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, android.widget.ImageView backButton, android.widget.LinearLayout listLayout, android.widget.EditText searchEdit, android.widget.FrameLayout emptyLayout, android.widget.LinearLayout fromListLayout, android.widget.RelativeLayout searchLayout, android.widget.RelativeLayout translationLayout, androidx.recyclerview.widget.RecyclerView languageList, androidx.recyclerview.widget.RecyclerView toLanguageList, android.widget.TextView headerTitle) {
        super(bindingComponent, root, backButton, listLayout, searchEdit, emptyLayout, fromListLayout, searchLayout, translationLayout, languageList, toLanguageList, headerTitle);
    }
    /**
     * Clears the flag only; afterwards hasPendingBindings returns false.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    /**
     * Reads under the shared lock; e.g. after invalidateAll the flag is 1, and this returns true
     * until executeBindings runs.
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
     * Sets the flag under the lock and calls requestRebind() only after the lock is released.
     */
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
