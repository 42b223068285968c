// Stand-in for the AppLovin SDK / MAX mediation (com.applovin:applovin-sdk): only the members the tree calls (obfuscated names included); no ads, no network.
package com.applovin.impl.sdk;

public class AppLovinAdServiceImpl {
    public static void e(com.applovin.sdk.AppLovinAdLoadListener listener, com.applovin.impl.sdk.ad.b ad) {}

    public static void f(com.applovin.impl.sdk.AppLovinAdServiceImpl service, com.applovin.sdk.AppLovinAd ad, com.applovin.sdk.AppLovinAdLoadListener listener) {}

    public static void b(com.applovin.impl.sdk.AppLovinAdServiceImpl service, com.applovin.impl.sdk.AppLovinError error, com.applovin.sdk.AppLovinAdLoadListener listener) {}
}
