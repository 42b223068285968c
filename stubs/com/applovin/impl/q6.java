// Stand-in for the AppLovin SDK / MAX mediation (com.applovin:applovin-sdk): only the members the tree calls (obfuscated names included); no ads, no network.
package com.applovin.impl;

public class q6 {
    public static void a(com.applovin.impl.q6 q, com.applovin.impl.sdk.k sdk, com.applovin.impl.d2 type, com.applovin.impl.j2 callback) {}
}
