// Stand-in for the IronSource / Unity LevelPlay SDK (com.unity3d.ads-mediation:mediation-sdk): only the members the tree calls (obfuscated names included); no ads, no network.
package com.ironsource;

public class e7 {
    public static void c(com.unity3d.ironsourceads.banner.BannerAdView view, com.ironsource.e7 e) {}

    public static void b(com.ironsource.mediationsdk.logger.IronSourceError error, com.ironsource.e7 e) {}
}
