/*
 * Receives preloadNative's results for the first onboarding page. A loaded ad is stored in
 * adsPool.onboardingFirstAd of the owning NewNativeForApp, and each impression tracks revenue for
 * the ad in that slot. Failures arrive through onAdClicked, which is empty, so the slot keeps its
 * previous value.
 */
package com.sysara.basedevgoogle.ads.natives

import com.google.android.gms.ads.nativead.NativeAd
import com.sysara.basedevgoogle.ads.utils.BannerCallBack
import com.sysara.basedevgoogle.ads.utils.LoadNativeCallback
import com.sysara.basedevgoogle.commons.adjust.trackNativeAdRevenue
import com.sysara.basedevgoogle.commons.utils.SLog

class OnboardingFirstNativeCallback(
    private val newNativeForApp: NewNativeForApp, callBack: BannerCallBack
) : LoadNativeCallback {
    override fun onAdClicked() {
    }

    override fun onNativeAdReady(nativeAd: NativeAd) {
        SLog.log(newNativeForApp.tag, "preloadNativeOnboardingFirst onReturnNativeAds: ${nativeAd.headline}")
        // Replaces whatever ad the slot held before.
        newNativeForApp.diComponent.adsPool.onboardingFirstAd = nativeAd
    }

    override fun onAdImpression() {
        SLog.log(newNativeForApp.tag, "preloadNativeOnboardingFirst onAdImpression")
        // Reads the slot when the impression happens rather than keeping its own reference to the
        // loaded ad.
        newNativeForApp.diComponent.adsPool.onboardingFirstAd?.let { trackNativeAdRevenue(it) }
    }

    override fun onAdLoaded() {
        SLog.log(newNativeForApp.tag, "preloadNativeOnboardingFirst onAdLoaded")
    }

    override fun onAdFailedToLoad() {
    }

    override fun onAdClosed() {
        SLog.log(newNativeForApp.tag, "preloadNativeOnboardingFirst onPreloaded")
    }
}
