// Stand-in for the InMobi SDK (com.inmobi.monetization:inmobi-ads): only the members the tree calls (obfuscated names included); no ads, no network.
package com.inmobi.media;

public class hd {
    public static void b(com.inmobi.media.h h, com.inmobi.commons.core.configs.AdConfig config, com.inmobi.media.id id, com.inmobi.media.f5 f) {}
}
