// Stand-in for the AppLovin SDK / MAX mediation (com.applovin:applovin-sdk): only the members the tree calls (obfuscated names included); no ads, no network.
package com.applovin.impl.sdk;

public class d {
    public static void b(com.applovin.impl.sdk.d d, com.applovin.impl.sdk.c.a_2 a) {}
}
