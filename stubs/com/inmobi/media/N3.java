// Stand-in for the InMobi SDK (com.inmobi.monetization:inmobi-ads): only the members the tree calls (obfuscated names included); no ads, no network.
package com.inmobi.media;

public class N3 {
    public static void a(java.util.LinkedHashMap listeners, android.content.Context context) {}

    public static void b(android.view.WindowInsets insets, android.content.Context context) {}

    public static void a(int value, android.content.Context context) {}
}
