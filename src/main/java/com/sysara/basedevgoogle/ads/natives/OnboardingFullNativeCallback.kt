/*
 * Implements LoadNativeCallback without any state. Each of its six callbacks throws
 * NullPointerException as soon as it is called. onNativeAdReady never reads the ad it receives, so
 * nothing is stored or reported.
 */
package com.sysara.basedevgoogle.ads.natives

import com.google.android.gms.ads.nativead.NativeAd
import com.sysara.basedevgoogle.ads.utils.LoadNativeCallback

class OnboardingFullNativeCallback() : LoadNativeCallback {
    override fun onAdClicked() {
        throw NullPointerException()
    }

    override fun onNativeAdReady(ad: NativeAd) {
        throw NullPointerException()
    }

    override fun onAdFailedToLoad() {
        throw NullPointerException()
    }

    override fun onAdClosed() {
        throw NullPointerException()
    }

    override fun onAdImpression() {
        throw NullPointerException()
    }

    override fun onAdLoaded() {
        throw NullPointerException()
    }

}
