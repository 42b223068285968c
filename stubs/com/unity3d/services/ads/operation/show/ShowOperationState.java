// Stand-in for the Unity Ads SDK (com.unity3d.ads:unity-ads): only the members the tree calls (obfuscated names included); no ads, no network.
package com.unity3d.services.ads.operation.show;

public class ShowOperationState {
    public static void b(com.unity3d.services.ads.operation.show.ShowOperationState state, String message) {}

    public static void d(com.unity3d.services.ads.operation.show.ShowOperationState state, com.unity3d.ads.UnityAds.UnityAdsShowCompletionState completion) {}
}
