// Stand-in for the Unity Ads SDK (com.unity3d.ads:unity-ads): only the members the tree calls (obfuscated names included); no ads, no network.
package com.unity3d.services.ads;

public class UnityAdsImplementation {
    public static void a(com.unity3d.ads.IUnityAdsLoadListener listener, String placementId) {}
}
