// Stand-in for the InMobi SDK (com.inmobi.monetization:inmobi-ads): only the members the tree calls (obfuscated names included); no ads, no network.
package com.inmobi.media;

public class b6 {
    public static void a(com.inmobi.media.b6 b, com.inmobi.media.C8 c) {}
}
