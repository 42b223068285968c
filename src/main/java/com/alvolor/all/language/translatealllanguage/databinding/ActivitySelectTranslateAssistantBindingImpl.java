/*
 * Builds a binding by scanning the inflated tree itself. The public constructor runs
 * ViewDataBinding.mapBindings over the root with the id map, and the private one casts chosen
 * array slots to typed views for the superclass. After clearing the root's tag and tagging the
 * root for this binding, the constructor marks the binding dirty and requests a rebind, so a new
 * instance starts with work pending. executeBindings later clears that flag and hasPendingBindings
 * reports it, always under the instance lock.
 */
package com.alvolor.all.language.translatealllanguage.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cscmobi.trasnlator.aitranslate.translator.R;

public class ActivitySelectTranslateAssistantBindingImpl extends ActivitySelectTranslateAssistantBinding {

    // Layout view ids mapped to their position in the bindings array.
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings() reports pending work before the constructor sets it
     * to 1.
     */
    public long mDirtyFlags = -1L;
    static {
        // Filled once at class load; each R.id maps to a slot from 1 to 20, and slot 0 is kept for
        // the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imvRobot, 1);
        sViewsWithIds.put(R.id.guideline1, 2);
        sViewsWithIds.put(R.id.animatedGradientTextView, 3);
        sViewsWithIds.put(R.id.btnOnline, 4);
        sViewsWithIds.put(R.id.tvTitleOnline, 5);
        sViewsWithIds.put(R.id.cardViewOnline1, 6);
        sViewsWithIds.put(R.id.tvContentOnline1, 7);
        sViewsWithIds.put(R.id.cardViewOnline2, 8);
        sViewsWithIds.put(R.id.tvContentOnline2, 9);
        sViewsWithIds.put(R.id.btnOffline, 10);
        sViewsWithIds.put(R.id.tvOffline, 11);
        sViewsWithIds.put(R.id.cardViewOffline1, 12);
        sViewsWithIds.put(R.id.tvContentOffline1, 13);
        sViewsWithIds.put(R.id.cardViewOffline2, 14);
        sViewsWithIds.put(R.id.tvContentOffline2, 15);
        sViewsWithIds.put(R.id.btnAccept, 16);
        sViewsWithIds.put(R.id.txtOption, 17);
        sViewsWithIds.put(R.id.btnStop, 18);
        sViewsWithIds.put(R.id.btnBack, 19);
        sViewsWithIds.put(R.id.layoutAdsBottom, 20);
    }

    /**
     * Finds the views itself instead of taking them as arguments, then delegates to the private
     * constructor.
     */
    public ActivitySelectTranslateAssistantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 21 is the array size: slot 0 for the root plus the 20 ids numbered 1 to 20 in the map,
        // so adding an id to the map means raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 21, sViewsWithIds));
    }
    // Receives the views found by mapBindings() so they can be handed to the super constructor.
    private ActivitySelectTranslateAssistantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot by its map value, e.g. bindings[16] is the view with
        // R.id.btnAccept and bindings[19] the one with R.id.btnBack; if the layout gives that id a
        // view of another type, the cast throws ClassCastException.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // The flag is set to 1 under the lock before requestRebind() is called, so hasPendingBindings() is true at that point.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Clears the flag set by the constructor; no view is updated.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    /**
     * True from construction until the first executeBindings, since the constructor leaves the
     * flag at 1.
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

}
