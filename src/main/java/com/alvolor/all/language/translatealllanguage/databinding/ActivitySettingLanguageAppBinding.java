package com.alvolor.all.language.translatealllanguage.databinding;

import android.view.View;

/**
 * Keeps eight layout views as public final fields, which only this constructor sets.
 */
public abstract class ActivitySettingLanguageAppBinding extends androidx.databinding.ViewDataBinding {

    public ActivitySettingLanguageAppBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
        ,com.airbnb.lottie.LottieAnimationView tapAnimation, android.widget.ImageView backButton, android.widget.LinearLayout headerLayout, android.widget.FrameLayout adsLayout, android.widget.RelativeLayout contentLayout, com.google.android.material.progressindicator.CircularProgressIndicator loadingIndicator, androidx.recyclerview.widget.RecyclerView languageList, android.widget.TextView headerTitle) {
        // The 0 passed here must stay equal to localFieldCount below.
        super(root, 0, bindingComponent);
        // Each final field must be assigned exactly once here, or the class will not compile. A
        // null view is stored unchanged, and later use of it would fail at that point.
        this.tapAnimation = tapAnimation;
        this.backButton = backButton;
        this.headerLayout = headerLayout;
        this.adsLayout = adsLayout;
        this.contentLayout = contentLayout;
        this.loadingIndicator = loadingIndicator;
        this.languageList = languageList;
        this.headerTitle = headerTitle;
    }

    public final com.airbnb.lottie.LottieAnimationView tapAnimation;
    public final android.widget.ImageView backButton;
    public final android.widget.LinearLayout headerLayout;
    public final android.widget.FrameLayout adsLayout;
    public final android.widget.RelativeLayout contentLayout;
    public final com.google.android.material.progressindicator.CircularProgressIndicator loadingIndicator;
    public final androidx.recyclerview.widget.RecyclerView languageList;
    public final android.widget.TextView headerTitle;

    public static final int localFieldCount = 0;

}
