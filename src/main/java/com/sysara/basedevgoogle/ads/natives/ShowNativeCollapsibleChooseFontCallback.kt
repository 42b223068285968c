/*
 * Implements LoadNativeCallback so that onAdLoaded, onNativeAdReady, onAdClicked and
 * onAdImpression each throw NullPointerException, with the ready handler logging the ad first.
 * onAdClosed and onAdFailedToLoad are empty, and the caller of the other four receives the
 * exception.
 */
package com.sysara.basedevgoogle.ads.natives

import com.google.android.gms.ads.nativead.NativeAd
import com.sysara.basedevgoogle.ads.utils.LoadNativeCallback
import com.sysara.basedevgoogle.commons.utils.SLog

internal class ShowNativeCollapsibleChooseFontCallback : LoadNativeCallback {
    override fun onAdLoaded() {
        throw NullPointerException()
    }

    override fun onNativeAdReady(native: NativeAd) {
        SLog.log("showNativeCollapsibleChooseFont onReturnNativeAds native: $native")
        throw NullPointerException()
    }

    override fun onAdClicked() {
        throw NullPointerException()
    }

    override fun onAdClosed() {
    }

    override fun onAdFailedToLoad() {
    }

    override fun onAdImpression() {
        throw NullPointerException()
    }
}
