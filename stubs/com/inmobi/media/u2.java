// Stand-in for the InMobi SDK (com.inmobi.monetization:inmobi-ads): only the members the tree calls (obfuscated names included); no ads, no network.
package com.inmobi.media;

public class u2 {
    public static void a(String s, java.util.Map map, boolean flag, com.inmobi.media.f5 f, com.inmobi.media.X1 x) {}
}
