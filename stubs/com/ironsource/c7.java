// Stand-in for the IronSource / Unity LevelPlay SDK (com.unity3d.ads-mediation:mediation-sdk): only the members the tree calls (obfuscated names included); no ads, no network.
package com.ironsource;

public class c7 {
    public static void b(com.ironsource.c7 c, com.ironsource.zj z, com.ironsource.dh d) {}

    public static void c(com.ironsource.c7 c, com.ironsource.mediationsdk.logger.IronSourceError error) {}
}
