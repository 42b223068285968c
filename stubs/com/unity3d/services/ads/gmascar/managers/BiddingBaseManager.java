// Stand-in for the Unity Ads SDK (com.unity3d.ads:unity-ads): only the members the tree calls (obfuscated names included); no ads, no network.
package com.unity3d.services.ads.gmascar.managers;

public class BiddingBaseManager {
    public static void a(com.unity3d.services.ads.gmascar.managers.BiddingBaseManager manager, com.unity3d.services.ads.gmascar.models.BiddingSignals signals) {}

    public static void b(com.unity3d.services.ads.gmascar.managers.BiddingBaseManager manager, String message) {}
}
