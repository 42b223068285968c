// Stand-in for the Unity Ads SDK (com.unity3d.ads:unity-ads): only the members the tree calls (obfuscated names included); no ads, no network.
package com.unity3d.services.core.properties;

public class SdkProperties {
    public static void a(com.unity3d.ads.IUnityAdsInitializationListener listener, com.unity3d.ads.UnityAds.UnityAdsInitializationError error, String message) {}
}
