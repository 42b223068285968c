package com.alvolor.all.language.translatealllanguage.databinding;

import android.view.View;

/**
 * Keeps six layout views as public final fields, which the subclass constructor assigns once.
 */
public abstract class BottomSheetViewRewardAdsBinding extends androidx.databinding.ViewDataBinding {

    public BottomSheetViewRewardAdsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
        ,android.widget.LinearLayout watchAdButton, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.LinearLayout loadingLayout, android.widget.TextView titleText, android.widget.TextView messageText, android.widget.TextView subtitleText) {
        // The 0 passed here must stay equal to localFieldCount below.
        super(root, 0, bindingComponent);
        // Final fields must each be set exactly once in this constructor. Null arguments are kept
        // as given.
        this.watchAdButton = watchAdButton;
        this.rootLayout = rootLayout;
        this.loadingLayout = loadingLayout;
        this.titleText = titleText;
        this.messageText = messageText;
        this.subtitleText = subtitleText;
    }

    public final android.widget.LinearLayout watchAdButton;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.LinearLayout loadingLayout;
    public final android.widget.TextView titleText;
    public final android.widget.TextView messageText;
    public final android.widget.TextView subtitleText;

    public static final int localFieldCount = 0;

}
