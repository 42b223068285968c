/*
 * Concrete data binding for one layout, built from views the caller has already found and passed
 * in, which go unchanged to ActivityResultTranslateBinding. Its only state is mDirtyFlags.
 * invalidateAll sets it to 1 and asks for a rebind, hasPendingBindings reports whether it is
 * non-zero, and executeBindings resets it to 0 without writing to any view. Every read and write
 * of the flag happens inside synchronized(this), so the three methods see one consistent value
 * across threads.
 */
package com.alvolor.all.language.translatealllanguage.databinding;

import android.view.View;

import com.cscmobi.trasnlator.aitranslate.translator.R;

public class ActivityResultTranslateBindingImpl extends ActivityResultTranslateBinding {

    // Layout view ids mapped to their position in the bindings array.
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * 0 means no rebind is pending, and 1 means invalidateAll has run since the last
     * executeBindings; no other value is written in this class.
     */
    public long mDirtyFlags;
    static {
        // Runs once when the class loads; each entry maps an R.id to a slot from 1 to 27, and no
        // entry uses slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvHeader, 1);
        sViewsWithIds.put(R.id.headerSideTxt, 2);
        sViewsWithIds.put(R.id.btnBack, 3);
        sViewsWithIds.put(R.id.btnDone, 4);
        sViewsWithIds.put(R.id.layoutCount, 5);
        sViewsWithIds.put(R.id.tvCountAI, 6);
        sViewsWithIds.put(R.id.btnSetting, 7);
        sViewsWithIds.put(R.id.btnTranslateFrom, 8);
        sViewsWithIds.put(R.id.tvOCRSelected, 9);
        sViewsWithIds.put(R.id.btnSwapLanguage, 10);
        sViewsWithIds.put(R.id.btnTranslateTo, 11);
        sViewsWithIds.put(R.id.tvTranslation, 12);
        sViewsWithIds.put(R.id.edtStringTranslate, 13);
        sViewsWithIds.put(R.id.btnSpeakToText, 14);
        sViewsWithIds.put(R.id.imvMicro, 15);
        sViewsWithIds.put(R.id.aniStartRecord, 16);
        sViewsWithIds.put(R.id.btnTextToSpeechFrom, 17);
        sViewsWithIds.put(R.id.aniLoading, 18);
        sViewsWithIds.put(R.id.tvCountString, 19);
        sViewsWithIds.put(R.id.btnTranslate, 20);
        sViewsWithIds.put(R.id.layoutAdsCenter, 21);
        sViewsWithIds.put(R.id.tvResult, 22);
        sViewsWithIds.put(R.id.btnShareText, 23);
        sViewsWithIds.put(R.id.btnFavorite, 24);
        sViewsWithIds.put(R.id.btnCopy, 25);
        sViewsWithIds.put(R.id.btnTextToSpeechTo, 26);
        sViewsWithIds.put(R.id.layoutAdsBottom, 27);
    }

    /**
     * Many parameters share a type, such as LinearLayout or TextView, so a swapped argument still
     * compiles; the order here must match the superclass constructor exactly.
     */
    public ActivityResultTranslateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, com.airbnb.lottie.LottieAnimationView aniStartRecord, com.airbnb.lottie.LottieAnimationView aniLoading, android.widget.ImageView btnBack, android.widget.LinearLayout btnDone, android.widget.LinearLayout layoutCount, android.widget.ImageView btnSetting, android.widget.LinearLayout btnTranslateFrom, android.widget.RelativeLayout btnSwapLanguage, com.google.android.material.card.MaterialCardView btnTranslateTo, android.widget.LinearLayout btnSpeakToText, android.widget.LinearLayout btnTextToSpeechFrom, android.widget.TextView tvCountAI, android.widget.LinearLayout btnTranslate, android.widget.LinearLayout btnShareText, android.widget.EditText edtStringTranslate, android.widget.ImageView imvMicro, android.widget.FrameLayout layoutAdsCenter, android.widget.FrameLayout layoutAdsBottom, android.widget.LinearLayout btnFavorite, android.widget.RelativeLayout btnCopy, android.widget.TextView tvHeader, android.widget.TextView headerSideTxt, android.widget.TextView tvOCRSelected, android.widget.TextView tvCountString, android.widget.TextView tvResult, android.widget.TextView tvTranslation) {
        super(bindingComponent, root, aniStartRecord, aniLoading, btnBack, btnDone, layoutCount, btnSetting, btnTranslateFrom, btnSwapLanguage, btnTranslateTo, btnSpeakToText, btnTextToSpeechFrom, tvCountAI, btnTranslate, btnShareText, edtStringTranslate, imvMicro, layoutAdsCenter, layoutAdsBottom, btnFavorite, btnCopy, tvHeader, headerSideTxt, tvOCRSelected, tvCountString, tvResult, tvTranslation);
    }
    /**
     * Only clears the flag, so once it returns hasPendingBindings is false until invalidateAll
     * runs again.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    /**
     * Takes the same lock as invalidateAll; right after invalidateAll the flag is 1, so this
     * returns true until executeBindings clears it.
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
     * Sets the flag under the lock, then calls requestRebind() only after leaving it, so the lock is not held
     * during that call.
     */
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
