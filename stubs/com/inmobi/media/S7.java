// Stand-in for the InMobi SDK (com.inmobi.monetization:inmobi-ads): only the members the tree calls (obfuscated names included); no ads, no network.
package com.inmobi.media;

public class S7 {
    public static void a(String a, com.inmobi.media.S7 s, org.json.JSONObject json, String b) {}
}
