// Stand-in for the InMobi SDK (com.inmobi.monetization:inmobi-ads): only the members the tree calls (obfuscated names included); no ads, no network.
package com.inmobi.media;

public class Q0 {
    public static void a(com.inmobi.media.Q0 q, com.inmobi.media.rc r) {}

    public static void a(com.inmobi.media.Q0 q, org.json.JSONObject json) {}

    public static void a(android.content.Context context, com.inmobi.media.Q0 q) {}

    public static void a(com.inmobi.media.Q0 q, kotlin.jvm.functions.Function0 a, kotlin.jvm.functions.Function1 b) {}
}
