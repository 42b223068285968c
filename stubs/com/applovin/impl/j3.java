// Stand-in for the AppLovin SDK / MAX mediation (com.applovin:applovin-sdk): only the members the tree calls (obfuscated names included); no ads, no network.
package com.applovin.impl;

public class j3 {
    public static Object b(Long value) { return null; }

    public static Object c(Long a, Long b) { return null; }
}
