// Stand-in for the AppLovin SDK / MAX mediation (com.applovin:applovin-sdk): only the members the tree calls (obfuscated names included); no ads, no network.
package com.applovin.impl;

public class a1 {
    public static void b(com.applovin.impl.a1 a, com.applovin.impl.adview.a_2 adView, android.app.Activity activity, String value) {}

    public static void c(com.applovin.impl.a1 a, com.applovin.impl.sdk.ad.b ad, Object session) {}

    public static void a(com.applovin.impl.a1 a, java.util.List list, Object session) {}
}
