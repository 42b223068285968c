// Stand-in for the InMobi SDK (com.inmobi.monetization:inmobi-ads): only the members the tree calls (obfuscated names included); no ads, no network.
package com.inmobi.ads;

public class InMobiBanner {
    public static void a(com.inmobi.ads.InMobiBanner banner, kotlin.jvm.functions.Function0 block) {}
}
