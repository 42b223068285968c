// Stand-in for the InMobi SDK (com.inmobi.monetization:inmobi-ads): only the members the tree calls (obfuscated names included); no ads, no network.
package com.inmobi.media;

public class n2 {
    public static void a(com.inmobi.media.n2 n, com.inmobi.media.i2 i, android.os.Handler handler, com.inmobi.media.o2 o, android.webkit.WebView webView) {}
}
