// Stand-in for the InMobi SDK (com.inmobi.monetization:inmobi-ads): only the members the tree calls (obfuscated names included); no ads, no network.
package com.inmobi.media;

public class K1 {
    public static void a(com.inmobi.media.K1 k, com.inmobi.media.Ya ya, int requestCode) {}
}
