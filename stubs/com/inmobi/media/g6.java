// Stand-in for the InMobi SDK (com.inmobi.monetization:inmobi-ads): only the members the tree calls (obfuscated names included); no ads, no network.
package com.inmobi.media;

public class g6 {
    public static void a(com.inmobi.media.g6 g, com.inmobi.media.d2 d) {}
}
