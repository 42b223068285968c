// Stand-in for the InMobi SDK (com.inmobi.monetization:inmobi-ads): only the members the tree calls (obfuscated names included); no ads, no network.
package com.inmobi.media;

public class Ca {
    public static void a(com.inmobi.media.Ca c, com.inmobi.media.B6 b, org.json.JSONObject json) {}
}
