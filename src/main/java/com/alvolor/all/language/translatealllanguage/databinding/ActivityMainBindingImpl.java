/*
 * Concrete main-screen binding that keeps a twenty-one-entry table of view ids and a dirty flag
 * for the data-binding rebind cycle. No expressions are bound, so invalidateAll sets the flag and
 * requests a rebind, executeBindings just clears it, and hasPendingBindings says whether it is
 * set. The constructor forwards its eighteen view arguments to the parent by position.
 */
package com.alvolor.all.language.translatealllanguage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.cscmobi.trasnlator.aitranslate.translator.R;
import com.google.android.material.card.MaterialCardView;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * Twenty-one slots, numbered 1 to 21 without gaps, against eighteen fields in the parent, so
     * some ids have a slot but no field.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit set of pending bindings, read and written only under this object's lock within this
     * class.
     */
    public long mDirtyFlags;
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.btnSetup, 2);
        sViewsWithIds.put(R.id.btnNotification, 3);
        sViewsWithIds.put(R.id.btnMenuApp, 4);
        sViewsWithIds.put(R.id.btnTranslateFrom, 5);
        sViewsWithIds.put(R.id.tvOCRSelected, 6);
        sViewsWithIds.put(R.id.btnSwapLanguage, 7);
        sViewsWithIds.put(R.id.btnTranslateTo, 8);
        sViewsWithIds.put(R.id.tvTranslation, 9);
        sViewsWithIds.put(R.id.layoutAdsCenter, 10);
        sViewsWithIds.put(R.id.btnTvTranslate, 11);
        sViewsWithIds.put(R.id.tvEnterWords, 12);
        sViewsWithIds.put(R.id.btnPaste, 13);
        sViewsWithIds.put(R.id.btnConversation, 14);
        sViewsWithIds.put(R.id.btnMicro, 15);
        sViewsWithIds.put(R.id.icMicro, 16);
        sViewsWithIds.put(R.id.aniMicro, 17);
        sViewsWithIds.put(R.id.btnCamera, 18);
        sViewsWithIds.put(R.id.btnHistory, 19);
        sViewsWithIds.put(R.id.btnFavorite, 20);
        sViewsWithIds.put(R.id.layoutAdsBottom, 21);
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
            // The lock makes the long read atomic and lets it see writes made on other threads.
            return mDirtyFlags != 0;
        }
    }

    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class sets; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, LottieAnimationView animMicro,
            LinearLayout micoLayout, LinearLayout translateLayout, MaterialCardView micButton,
            MaterialCardView translateButton, MaterialCardView cameraButton, LinearLayout swapLayout,
            ImageView micIcon, MaterialCardView conversationButton, LinearLayout pasteLayout,
            LinearLayout historyLayout, RelativeLayout toolbarLayout, ImageView menuIcon,
            FrameLayout adsCenterLayout, FrameLayout adsBottomLayout, RelativeLayout toolbar,
            TextView headerTitle, TextView translationText) {
        // Passes every argument through in the order received; the parent stores the nth view in
        // its nth field.
        super(bindingComponent, root, animMicro, micoLayout, translateLayout, micButton, translateButton,
                cameraButton, swapLayout, micIcon, conversationButton, pasteLayout, historyLayout, toolbarLayout,
                menuIcon, adsCenterLayout, adsBottomLayout, toolbar, headerTitle, translationText);
    }
}
