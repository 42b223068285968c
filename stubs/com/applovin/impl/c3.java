// Stand-in for the AppLovin SDK / MAX mediation (com.applovin:applovin-sdk): only the members the tree calls (obfuscated names included); no ads, no network.
package com.applovin.impl;

public class c3 {
    public static void b(com.applovin.impl.c3 c, android.content.Context context) {}
}
