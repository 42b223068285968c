/*
 * Abstract base that keeps final references to eight views of the activity_setting_language_app
 * layout, from an animation view to a progress indicator and a RecyclerView, each set once from
 * the constructor argument in the matching position. The inflate methods pass that layout and the
 * default binding component to inflateInternal, which inflates the tree and returns its binding.
 */
package com.alvolor.all.language.translatealllanguage.databinding;

import android.view.View;

public abstract class ActivitySettingLanguageAppBinding extends androidx.databinding.ViewDataBinding {

    public ActivitySettingLanguageAppBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
        ,com.airbnb.lottie.LottieAnimationView tapAnimation, android.widget.ImageView backButton, android.widget.LinearLayout headerLayout, android.widget.FrameLayout adsLayout, android.widget.RelativeLayout contentLayout, com.google.android.material.progressindicator.CircularProgressIndicator loadingIndicator, androidx.recyclerview.widget.RecyclerView languageList, android.widget.TextView headerTitle) {
        // 0 is the count of observable local fields, the same as localFieldCount.
        super(bindingComponent, root, 0);
        // Parameters are stored under other names, e.g. tapAnimation becomes aniTap, headerLayout
        // becomes btnDone and adsLayout becomes layoutAdsBottom, so callers must follow parameter
        // order.
        this.aniTap = tapAnimation;
        this.btnBack = backButton;
        this.btnDone = headerLayout;
        this.layoutAdsBottom = adsLayout;
        this.contentLayout = contentLayout;
        this.loadingIndicator = loadingIndicator;
        this.languageList = languageList;
        this.headerTitle = headerTitle;
    }

    public final com.airbnb.lottie.LottieAnimationView aniTap;
    public final android.widget.ImageView btnBack;
    public final android.widget.LinearLayout btnDone;
    public final android.widget.FrameLayout layoutAdsBottom;
    public final android.widget.RelativeLayout contentLayout;
    public final com.google.android.material.progressindicator.CircularProgressIndicator loadingIndicator;
    public final androidx.recyclerview.widget.RecyclerView languageList;
    public final android.widget.TextView headerTitle;

    public static final int localFieldCount = 0;

    public static ActivitySettingLanguageAppBinding inflate(android.view.LayoutInflater inflater) {
        // A null parent and false leave the inflated root unattached.
        return inflate(inflater, null, false);
    }

    public static ActivitySettingLanguageAppBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.cscmobi.trasnlator.aitranslate.translator.R.layout.activity_setting_language_app, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
