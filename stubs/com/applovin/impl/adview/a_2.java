// Stand-in for the AppLovin SDK / MAX mediation (com.applovin:applovin-sdk): only the members the tree calls (obfuscated names included); no ads, no network.
package com.applovin.impl.adview;

public class a_2 {
    public static void a(com.applovin.impl.adview.a_2 a, android.view.MotionEvent event) {}

    public static void t(com.applovin.impl.adview.a_2 a, android.webkit.WebView webView) {}

    public static void p(com.applovin.impl.adview.a_2 a, com.applovin.sdk.AppLovinAd ad) {}

    public static void o(com.applovin.impl.adview.a_2 a, String x, String y) {}
}
