// Stand-in for the InMobi SDK (com.inmobi.monetization:inmobi-ads): only the members the tree calls (obfuscated names included); no ads, no network.
package com.inmobi.media;

public class h1 {
    public static void a(android.content.Context context, com.inmobi.media.h1 h) {}
}
