// Stand-in for the InMobi SDK (com.inmobi.monetization:inmobi-ads): only the members the tree calls (obfuscated names included); no ads, no network.
package com.inmobi.media;

public class Mc {
    public static void a(com.inmobi.media.Mc m, com.inmobi.media.rc r) {}

    public static void a(com.inmobi.media.Mc m, String value) {}

    public static void a(com.inmobi.media.Mc m, com.inmobi.media.B1 b) {}

    public static void a(com.inmobi.media.Mc m, byte[] bytes) {}

    public static void a(com.inmobi.media.Mc m, com.inmobi.ads.AdMetaInfo info) {}

    public static void a(com.inmobi.media.Q0 q, com.inmobi.media.Mc m, com.inmobi.ads.InMobiAdRequestStatus status) {}
}
