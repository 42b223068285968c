/*
 * Abstract base holding final references to seven views of the activity_select_language_translate
 * layout, each stored from the constructor argument in the matching position. Both inflate methods
 * end in inflateInternal with that layout and the default binding component, which inflates the
 * tree and returns its binding.
 */
package com.alvolor.all.language.translatealllanguage.databinding;

import android.view.View;

public abstract class ActivitySelectLanguageTranslateBinding extends androidx.databinding.ViewDataBinding {

    public ActivitySelectLanguageTranslateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
        ,android.widget.ImageView backButton, android.widget.LinearLayout listLayout, android.widget.EditText searchEdit, android.widget.FrameLayout emptyLayout, android.widget.RelativeLayout searchLayout, androidx.recyclerview.widget.RecyclerView languageList, android.widget.TextView headerTitle) {
        // 0 observable local fields, matching localFieldCount.
        super(bindingComponent, root, 0);
        this.btnBack = backButton;
        // Names differ between parameters and fields, e.g. listLayout is kept as btnDone and
        // emptyLayout as layoutAdsBottom, so callers go by position, not by field name.
        this.btnDone = listLayout;
        this.searchEdit = searchEdit;
        this.layoutAdsBottom = emptyLayout;
        this.searchLayout = searchLayout;
        this.languageList = languageList;
        this.headerTitle = headerTitle;
    }

    public final android.widget.ImageView btnBack;
    public final android.widget.LinearLayout btnDone;
    public final android.widget.EditText searchEdit;
    public final android.widget.FrameLayout layoutAdsBottom;
    public final android.widget.RelativeLayout searchLayout;
    public final androidx.recyclerview.widget.RecyclerView languageList;
    public final android.widget.TextView headerTitle;

    public static final int localFieldCount = 0;

    public static ActivitySelectLanguageTranslateBinding inflate(android.view.LayoutInflater inflater) {
        // With a null root and attachToRoot false, the inflated view is left unattached.
        return inflate(inflater, null, false);
    }

    public static ActivitySelectLanguageTranslateBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.cscmobi.trasnlator.aitranslate.translator.R.layout.activity_select_language_translate, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
