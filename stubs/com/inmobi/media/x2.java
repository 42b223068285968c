// Stand-in for the InMobi SDK (com.inmobi.monetization:inmobi-ads): only the members the tree calls (obfuscated names included); no ads, no network.
package com.inmobi.media;

public class x2 {
    public static void a(com.inmobi.media.x2 x, android.view.View v) {}
}
