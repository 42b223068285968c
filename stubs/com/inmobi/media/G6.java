// Stand-in for the InMobi SDK (com.inmobi.monetization:inmobi-ads): only the members the tree calls (obfuscated names included); no ads, no network.
package com.inmobi.media;

public class G6 {
    public static void a(com.inmobi.media.G6 g, android.content.Context context) {}

    public static void a(com.inmobi.media.G6 g, android.content.Context context, String value, com.inmobi.media.z6 z) {}
}
