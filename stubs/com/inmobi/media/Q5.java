// Stand-in for the InMobi SDK (com.inmobi.monetization:inmobi-ads): only the members the tree calls (obfuscated names included); no ads, no network.
package com.inmobi.media;

public class Q5 {
    public static void a(com.inmobi.media.Q5 q, com.inmobi.media.E0 e) {}

    public static void a(com.inmobi.media.Q5 q, com.inmobi.media.Ya ya, android.content.Context context) {}
}
