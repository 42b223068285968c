// Stand-in for the InMobi SDK (com.inmobi.monetization:inmobi-ads): only the members the tree calls (obfuscated names included); no ads, no network.
package com.inmobi.media;

public class r {
    public static void a(com.inmobi.media.f5 f, android.content.Context context, long time) {}
}
