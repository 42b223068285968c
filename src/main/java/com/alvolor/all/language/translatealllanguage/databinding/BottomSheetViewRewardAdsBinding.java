/*
 * Abstract base that keeps final references to six views of the bottom_sheet_view_reward_ads
 * layout, set once from the constructor argument in the matching position. The inflate methods
 * pass that layout and the default binding component to inflateInternal, which inflates the tree
 * and returns its binding.
 */
package com.alvolor.all.language.translatealllanguage.databinding;

import android.view.View;

public abstract class BottomSheetViewRewardAdsBinding extends androidx.databinding.ViewDataBinding {

    public BottomSheetViewRewardAdsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
        ,android.widget.LinearLayout watchAdButton, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.LinearLayout loadingLayout, android.widget.TextView titleText, android.widget.TextView messageText, android.widget.TextView subtitleText) {
        // 0 observable local fields, matching localFieldCount.
        super(bindingComponent, root, 0);
        // Parameters map to differently named fields, e.g. rootLayout goes to btsReward and
        // subtitleText to txtWatchAd, so callers must follow parameter order.
        this.btnWatchAd = watchAdButton;
        this.btsReward = rootLayout;
        this.layoutLoading = loadingLayout;
        this.titleText = titleText;
        this.messageText = messageText;
        this.txtWatchAd = subtitleText;
    }

    public final android.widget.LinearLayout btnWatchAd;
    public final androidx.constraintlayout.widget.ConstraintLayout btsReward;
    public final android.widget.LinearLayout layoutLoading;
    public final android.widget.TextView titleText;
    public final android.widget.TextView messageText;
    public final android.widget.TextView txtWatchAd;

    public static final int localFieldCount = 0;

    public static BottomSheetViewRewardAdsBinding inflate(android.view.LayoutInflater inflater) {
        // A null parent and false leave the new root detached.
        return inflate(inflater, null, false);
    }

    public static BottomSheetViewRewardAdsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.cscmobi.trasnlator.aitranslate.translator.R.layout.bottom_sheet_view_reward_ads, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
