// Stand-in for the AppLovin SDK / MAX mediation (com.applovin:applovin-sdk): only the members the tree calls (obfuscated names included); no ads, no network.
package com.applovin.adview;

/**
 * A plain class whose static methods do nothing in this stub, unlike AppLovin's class, which is an
 * Activity.
 */
public class AppLovinFullscreenActivity {
    public static void c(com.applovin.adview.AppLovinFullscreenActivity activity, Long delay) {}

    public static void a(com.applovin.adview.AppLovinFullscreenActivity activity, com.applovin.impl.h2 h) {}
}
