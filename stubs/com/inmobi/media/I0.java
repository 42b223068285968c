// Stand-in for the InMobi SDK (com.inmobi.monetization:inmobi-ads): only the members the tree calls (obfuscated names included); no ads, no network.
package com.inmobi.media;

public class I0 {
    public static void a(com.inmobi.media.P7 p, com.inmobi.media.Q0 q) {}
}
