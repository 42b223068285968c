// Stand-in for the AppLovin SDK / MAX mediation (com.applovin:applovin-sdk): only the members the tree calls (obfuscated names included); no ads, no network.
package com.applovin.impl;

public class h2 {
    public static void b(com.applovin.impl.h2 h, androidx.lifecycle.Lifecycle lifecycle, com.applovin.sdk.AppLovinAd ad, android.view.ViewGroup container, android.app.Activity activity) {}

    public static void e(com.applovin.impl.h2 h, android.app.Activity activity, com.applovin.adview.AppLovinFullscreenAdViewObserver observer, android.view.ViewGroup container) {}

    public static void d(com.applovin.impl.h2 h, com.applovin.sdk.AppLovinAd ad) {}

    public static void c(com.applovin.impl.h2 h, com.applovin.impl.sdk.ad.b ad) {}
}
