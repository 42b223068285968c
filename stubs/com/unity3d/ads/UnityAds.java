// Stand-in for the Unity Ads SDK (com.unity3d.ads:unity-ads): only the members the tree calls (obfuscated names included); no ads, no network.
package com.unity3d.ads;

/**
 * UnityAdsLoadError and UnityAdsInitializationError hold one constant each here, unlike Unity Ads,
 * where both enums have more values.
 */
public class UnityAds {
    public enum UnityAdsShowCompletionState {
        SKIPPED, COMPLETED;
    }

    public enum UnityAdsLoadError {
        NO_FILL;
    }

    public enum UnityAdsInitializationError {
        INTERNAL_ERROR;
    }
}
