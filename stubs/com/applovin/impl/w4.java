// Stand-in for the AppLovin SDK / MAX mediation (com.applovin:applovin-sdk): only the members the tree calls (obfuscated names included); no ads, no network.
package com.applovin.impl;

public class w4 {
    public static void a(com.applovin.impl.w4 w, Thread thread, long time) {}
}
