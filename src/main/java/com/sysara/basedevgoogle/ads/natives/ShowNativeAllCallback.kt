/*
 * Turns the events of one native ad load into display and reload steps for a container the caller
 * supplies. A ready ad is parked in adsPool.holder and rendered with
 * ShowNativeAds.displayNativeAd, using the stored nativeType and bottom flag. On impression, the
 * held ad's revenue is tracked, the holder is cleared, and preloadNativeAllEverywhere starts the
 * next load from loadActivity. Load and impression events are also forwarded to bannerCallBack.
 */
package com.sysara.basedevgoogle.ads.natives

import android.app.Activity
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.sysara.basedevgoogle.ads.utils.BannerCallBack
import com.sysara.basedevgoogle.ads.utils.LoadNativeCallback
import com.sysara.basedevgoogle.ads.utils.NativeType
import com.sysara.basedevgoogle.commons.adjust.trackNativeAdRevenue
import com.sysara.basedevgoogle.commons.utils.SLog
import com.sysara.basedevgoogle.commons.utils.hide

/**
 * The secondary constructor maps context to activity, nativeExit to layout, bgMode to bottom and
 * ctx to loadActivity.
 */
internal class ShowNativeAllCallback(
    private val showNativeAds: ShowNativeAds,
    private val bannerCallBack: BannerCallBack,
    private val activity: Activity,
    private val layout: FrameLayout,
    private val nativeType: NativeType,
    private val bottom: Boolean,
    private val loadActivity: Activity
) : LoadNativeCallback {
    /**
     * The argument names FrameAds passes.
     */
    constructor(
        context: Activity,
        nativeExit: FrameLayout,
        nativeType: NativeType,
        bgMode: Boolean,
        ctx: Activity,
        bannerCallBack: BannerCallBack,
        showNativeAds: ShowNativeAds,
    ) : this(showNativeAds, bannerCallBack, context, nativeExit, nativeType, bgMode, ctx)

    override fun onAdLoaded() {
        bannerCallBack.onAdLoaded()
    }

    override fun onNativeAdReady(native: NativeAd) {
        SLog.log("preloadNativeAllEverywhere onReturnNativeAds native: $native")
        // holder is written before rendering so that onAdImpression can find this ad for revenue
        // tracking. bannerCallBack receives onAdImpression before the ad is drawn.
        showNativeAds.diComponent.adsPool.holder = native
        showNativeAds.diComponent.adsPool.holder?.let {
            bannerCallBack.onAdImpression()
            ShowNativeAds.displayNativeAd(activity, layout, it, nativeType, bottom)
        }
    }

    override fun onAdClicked() {
        bannerCallBack.onAdFailedToLoad("Failed to load native ad for preview native")
        layout.hide()
    }

    override fun onAdClosed() {
    }

    override fun onAdFailedToLoad() {
    }

    override fun onAdImpression() {
        bannerCallBack.onAdImpression()
        SLog.log("preloadNativeAllEverywhere onAdImpression")
        showNativeAds.diComponent.adsPool.holder?.let {
            it.trackNativeAdRevenue()
        }
        // The holder is cleared after tracking, so the revenue call still sees the ad. The
        // reload's callback ignores every event, so nothing here draws the next ad.
        showNativeAds.diComponent.adsPool.holder = null
        showNativeAds.diComponent.newNativeForApp.preloadNativeAllEverywhere(loadActivity, object :
            LoadNativeCallback {
            override fun onNativeAdReady(native: NativeAd) {
            }

            override fun onAdClicked() {
            }

            override fun onAdImpression() {
            }

            override fun onAdLoaded() {
            }

            override fun onAdFailedToLoad() {
            }

            override fun onAdClosed() {
            }
        })
    }
}
