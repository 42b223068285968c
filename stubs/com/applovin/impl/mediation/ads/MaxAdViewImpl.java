// Stand-in for the AppLovin SDK / MAX mediation (com.applovin:applovin-sdk): only the members the tree calls (obfuscated names included); no ads, no network.
package com.applovin.impl.mediation.ads;

public class MaxAdViewImpl {
    public static void m(com.applovin.impl.mediation.ads.MaxAdViewImpl impl, com.applovin.impl.mediation.ads.a_2.a_3 listener, com.applovin.impl.h h) {}
}
