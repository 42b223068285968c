/*
 * Concrete binding for the chat conversation screen, holding a table of seventeen view ids and a
 * dirty flag for the data-binding rebind cycle. Nothing in the layout is bound to data, so the
 * cycle only toggles the flag. invalidateAll sets it to 0x1 and requests a rebind, executeBindings
 * resets it to zero, and hasPendingBindings reads it. The constructor hands its fifteen view
 * arguments, among them three Lottie animations and a RecyclerView, straight to the parent.
 */
package com.alvolor.all.language.translatealllanguage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.cscmobi.trasnlator.aitranslate.translator.R;

public class ActivityChatConversationBindingImpl extends ActivityChatConversationBinding {

    /**
     * Slot numbers run 1 to 17 with no gaps and no repeats, and slot 0 is the root's, so a new id
     * would take 18.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    static {
        sViewsWithIds.put(R.id.tvHeader, 1);
        sViewsWithIds.put(R.id.headerSideTxt, 2);
        sViewsWithIds.put(R.id.btnBack, 3);
        sViewsWithIds.put(R.id.rcvConversation, 4);
        sViewsWithIds.put(R.id.materialCardView, 5);
        sViewsWithIds.put(R.id.btnRecordMe, 6);
        sViewsWithIds.put(R.id.imvMicMe, 7);
        sViewsWithIds.put(R.id.aniStartRecordMe, 8);
        sViewsWithIds.put(R.id.tvSelectedMe, 9);
        sViewsWithIds.put(R.id.layoutSwap, 10);
        sViewsWithIds.put(R.id.btnSwapLanguage, 11);
        sViewsWithIds.put(R.id.aniStartTranslate, 12);
        sViewsWithIds.put(R.id.btnRecordGuess, 13);
        sViewsWithIds.put(R.id.imvMicGuess, 14);
        sViewsWithIds.put(R.id.aniStartRecordGuess, 15);
        sViewsWithIds.put(R.id.tvSelectedGuess, 16);
        sViewsWithIds.put(R.id.layoutAdsBottom, 17);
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
            // Read under the same monitor the writes use; a plain read of a long is not guaranteed
            // atomic in Java, so the lock also keeps the value whole and visible across threads.
            return mDirtyFlags != 0;
        }
    }

    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public ActivityChatConversationBindingImpl(DataBindingComponent bindingComponent, View root,
            LottieAnimationView recordMeAnimation, LottieAnimationView recordGuessAnimation,
            LottieAnimationView translateAnimation, ImageView backButton, RelativeLayout recordMeButton,
            RelativeLayout recordGuessButton, ImageView swapLanguageButton, ImageView micMeIcon,
            ImageView micGuessIcon, FrameLayout adsBottomLayout, RelativeLayout swapLayout,
            RecyclerView conversationList, TextView headerSideText, TextView selectedMeText,
            TextView selectedGuessText) {
        super(bindingComponent, root, recordMeAnimation, recordGuessAnimation, translateAnimation, backButton,
                recordMeButton, recordGuessButton, swapLanguageButton, micMeIcon, micGuessIcon, adsBottomLayout,
                swapLayout, conversationList, headerSideText, selectedMeText, selectedGuessText);
    }
}
