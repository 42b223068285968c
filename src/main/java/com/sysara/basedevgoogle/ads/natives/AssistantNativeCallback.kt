/*
 * Receives preloadNative's results for the assistant screen. A loaded ad goes into
 * adsPool.assistantAd of the owning NewNativeForApp, and each impression tracks revenue for
 * whatever ad sits in that slot. preloadNative reports failures through onAdClicked, which is
 * empty here, so a failed load leaves the slot as it was and tells no one.
 */
package com.sysara.basedevgoogle.ads.natives

import com.google.android.gms.ads.nativead.NativeAd
import com.sysara.basedevgoogle.ads.utils.BannerCallBack
import com.sysara.basedevgoogle.ads.utils.LoadNativeCallback
import com.sysara.basedevgoogle.commons.adjust.trackNativeAdRevenue
import com.sysara.basedevgoogle.commons.utils.SLog

class AssistantNativeCallback(
    private val newNativeForApp: NewNativeForApp, callBack: BannerCallBack
) : LoadNativeCallback {
    override fun onAdClicked() {
    }

    /**
     * Replaces any assistant ad already in the slot.
     */
    override fun onNativeAdReady(nativeAd: NativeAd) {
        SLog.log(newNativeForApp.tag, "preloadNativeAssistant onReturnNativeAds: ${nativeAd.headline}")
        newNativeForApp.diComponent.adsPool.assistantAd = nativeAd
    }

    override fun onAdImpression() {
        SLog.log(newNativeForApp.tag, "preloadNativeAssistant onAdImpression")
        // Reads the slot when the impression happens rather than keeping its own reference to the
        // loaded ad.
        newNativeForApp.diComponent.adsPool.assistantAd?.let { trackNativeAdRevenue(it) }
    }

    override fun onAdLoaded() {
        SLog.log(newNativeForApp.tag, "preloadNativeAssistant onAdLoaded")
    }

    override fun onAdFailedToLoad() {
    }

    override fun onAdClosed() {
        SLog.log(newNativeForApp.tag, "preloadNativeAssistant onPreloaded")
    }
}
