// Stand-in for the AppLovin SDK / MAX mediation (com.applovin:applovin-sdk): only the members the tree calls (obfuscated names included); no ads, no network.
package com.applovin.impl;

public class i {
    public static void a(com.applovin.impl.i i, com.applovin.impl.i.b b, String x, String y) {}

    public static class b {
    }
}
