/*
 * Requests an adaptive banner sized to the screen width and puts it into the container only once
 * it has loaded, so the container never shows an empty slot. Each outcome reaches the
 * BannerCallBack, including the premium and offline short-circuits. bannerView always points at
 * the latest AdView, whether it has loaded or not.
 */
package com.sysara.basedevgoogle.ads.banners

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.sysara.basedevgoogle.ads.utils.BannerCallBack
import com.sysara.basedevgoogle.ads.utils.CollapsiblePositionType
import com.sysara.basedevgoogle.commons.utils.SLog
import com.sysara.basedevgoogle.commons.utils.hide
import com.sysara.basedevgoogle.commons.utils.show
import unnamed.DelegatingListener

/**
 * Loads one adaptive banner into a container. The container is emptied and hidden when nothing
 * can be shown: premium, offline or a failed load.
 */
class AdmobBannerAds {
    /**
     * The last banner requested, kept so FrameAds can destroy it.
     */
    var bannerView: View? = null

    fun loadBanner(
        activity: Activity,
        container: FrameLayout,
        adUnitId: String,
        isPremium: Boolean,
        isNetworkAvailable: Boolean,
        collapsible: CollapsiblePositionType?,
        callback: BannerCallBack,
    ) {
        SLog.log("AdmobBannerAds", "loadBanner collapsible: $collapsible")
        // No ad is requested here, but the callback still gets a reason, and "premium user" takes
        // precedence over "no network".
        if (isPremium || !isNetworkAvailable) {
            container.removeAllViews()
            container.hide()
            callback.onAdFailedToLoad(if (isPremium) "premium user" else "no network")
            return
        }
        val adView = AdView(activity)
        adView.setAdUnitId(adUnitId)
        val density = activity.resources.displayMetrics.density
        // The width in dp that the adaptive size needs: 1080 pixels at density 2.75 give 392.7,
        // truncated to 392.
        val widthDp = (activity.resources.displayMetrics.widthPixels / density).toInt()
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, widthDp))
        adView.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                (adView.parent as? ViewGroup)?.removeView(adView)
                container.removeAllViews()
                container.addView(adView)
                container.show()
                callback.onAdLoaded()
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                SLog.log("AdmobBannerAds", "onAdFailedToLoad: ${loadAdError.message}")
                // A failed load also removes any banner shown before, so the slot collapses
                // instead of keeping old content.
                container.removeAllViews()
                container.hide()
                callback.onAdFailedToLoad(loadAdError.message)
            }

            override fun onAdImpression() {
                callback.onAdImpression()
            }

            override fun onAdClicked() {
                callback.onAdClicked()
            }
        })
        adView.setOnPaidEventListener(DelegatingListener(adView, 13))
        // bannerView is set before loading, so an AdView that is still loading can also be
        // destroyed.
        bannerView = adView
        adView.loadAd(AdRequest.Builder().build())
    }
}
