// Stand-in for the AppLovin SDK / MAX mediation (com.applovin:applovin-sdk): only the members the tree calls (obfuscated names included); no ads, no network.
package com.applovin.impl;

public class l4 {
    public static com.applovin.impl.l4 a(String text, long millis) { return null; }
}
