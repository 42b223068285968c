/*
 * Implements LoadNativeCallback with every method empty, so a load given this callback runs with
 * its ready, load, click, close, failure and impression events all ignored.
 */
package com.sysara.basedevgoogle.ads.natives

import com.google.android.gms.ads.nativead.NativeAd
import com.sysara.basedevgoogle.ads.utils.LoadNativeCallback

internal class ShowNativeCollapsibleARDrawAdImpressionCallback : LoadNativeCallback {
    override fun onAdLoaded() {
    }

    override fun onNativeAdReady(native: NativeAd) {
    }

    override fun onAdClicked() {
    }

    override fun onAdClosed() {
    }

    override fun onAdFailedToLoad() {
    }

    override fun onAdImpression() {
    }
}
