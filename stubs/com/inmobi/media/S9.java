// Stand-in for the InMobi SDK (com.inmobi.monetization:inmobi-ads): only the members the tree calls (obfuscated names included); no ads, no network.
package com.inmobi.media;

public class S9 {
    public static void a(kotlin.jvm.internal.Ref.BooleanRef finished, com.inmobi.media.S9 helper, int copyResult) {}
}
