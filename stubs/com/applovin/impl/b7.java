// Stand-in for the AppLovin SDK / MAX mediation (com.applovin:applovin-sdk): only the members the tree calls (obfuscated names included); no ads, no network.
package com.applovin.impl;

public class b7 {
    public static Object n1(com.applovin.impl.b7 b, com.applovin.impl.v4 v) { return null; }
}
