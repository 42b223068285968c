// Stand-in for the AppLovin SDK / MAX mediation (com.applovin:applovin-sdk): only the members the tree calls (obfuscated names included); no ads, no network.
package com.applovin.impl.sdk.network;

public class b {
    public static void e(com.applovin.impl.sdk.network.b b, com.applovin.impl.sdk.network.d d, com.applovin.sdk.AppLovinPostbackListener listener) {}
}
