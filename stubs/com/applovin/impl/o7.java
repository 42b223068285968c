// Stand-in for the AppLovin SDK / MAX mediation (com.applovin:applovin-sdk): only the members the tree calls (obfuscated names included); no ads, no network.
package com.applovin.impl;

public class o7 {
    public static int b(com.applovin.impl.p7 a, com.applovin.impl.p7 b) { return 0; }
}
