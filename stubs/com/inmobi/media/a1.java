// Stand-in for the InMobi SDK (com.inmobi.monetization:inmobi-ads): only the members the tree calls (obfuscated names included); no ads, no network.
package com.inmobi.media;

public class a1 {
    public static void a(com.inmobi.media.a1 a, android.app.ApplicationExitInfo info) {}
}
