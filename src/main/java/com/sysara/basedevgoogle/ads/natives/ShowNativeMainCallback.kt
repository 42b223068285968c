/*
 * Handles the home-screen native load that ShowNativeAds.showNativeMain starts. The ready ad is
 * kept in adsPool.previewNativeAd and drawn with displayNativeAdToPlace, and a click hides the
 * container. An impression tracks revenue, clears the pool slot and calls preloadNativeMain with
 * the same BannerCallBack. Load, close and failure events do nothing, so a failed load leaves the
 * container as it was.
 */
package com.sysara.basedevgoogle.ads.natives

import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.sysara.basedevgoogle.ads.utils.LoadNativeCallback
import com.sysara.basedevgoogle.commons.adjust.trackNativeAdRevenue
import com.sysara.basedevgoogle.commons.utils.SLog
import com.sysara.basedevgoogle.commons.utils.hide
import com.alvolor.all.language.translatealllanguage.uis.activities.MainActivity
import com.sysara.basedevgoogle.ads.utils.BannerCallBack

internal class ShowNativeMainCallback(
    private val showNativeAds: ShowNativeAds,
    private val onLoadNativeCenter: BannerCallBack,
    private val mainActivity: MainActivity,
    private val layout: FrameLayout
) : LoadNativeCallback {
    override fun onAdLoaded() {
    }

    override fun onNativeAdReady(native: NativeAd) {
        SLog.log("showNativePreview onReturnNativeAds native: $native")
        showNativeAds.diComponent.adsPool.previewNativeAd = native
        ShowNativeAds.displayNativeAdToPlace(mainActivity, native, layout)

    }

    override fun onAdClicked() {
        layout.hide()
    }

    override fun onAdClosed() {

    }

    override fun onAdFailedToLoad() {
    }

    override fun onAdImpression() {
        SLog.log("showNativePreview onAdImpression")
        showNativeAds.diComponent.adsPool.previewNativeAd?.let {
            it.trackNativeAdRevenue()
        }
        // Tracking reads previewNativeAd before it is nulled, so these two steps must stay in this
        // order.
        showNativeAds.diComponent.adsPool.previewNativeAd = null
        showNativeAds.diComponent.newNativeForApp.preloadNativeMain(mainActivity, onLoadNativeCenter)
    }
}
