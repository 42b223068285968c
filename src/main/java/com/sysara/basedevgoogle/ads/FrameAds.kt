/*
 * Fills a FrameLayout placeholder with a banner, a native ad or a collapsible banner, picked by a
 * string key, and tears the banner down again. loadAdsToFrame first shows a shimmer view sized to
 * the ad type, then passes the placeholder and a BannerCallBack to the banner loader or the native
 * ad helpers held by a DIComponent. Native ads are taken from the shared ads pool when one is
 * already cached there; otherwise a new load is started. Premium status and network state are
 * checked before any native request, and destroyBanner acts on the same banner ads object that
 * loadAdsToFrame uses.
 */
package com.sysara.basedevgoogle.ads

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.cscmobi.trasnlator.aitranslate.translator.R
import com.google.android.gms.ads.BaseAdView
import com.sysara.basedevgoogle.ads.natives.ShowNativeAllCallback
import com.sysara.basedevgoogle.ads.utils.BannerCallBack
import com.sysara.basedevgoogle.ads.utils.BannerType
import com.sysara.basedevgoogle.ads.utils.CollapsiblePositionType
import com.sysara.basedevgoogle.ads.utils.NativeType
import com.sysara.basedevgoogle.commons.koin.DIComponent
import com.sysara.basedevgoogle.commons.utils.SLog
import com.sysara.basedevgoogle.commons.utils.clear
import com.sysara.basedevgoogle.commons.utils.dpToPx
import com.sysara.basedevgoogle.commons.utils.hide
import com.sysara.basedevgoogle.commons.utils.invisible
import com.sysara.basedevgoogle.commons.utils.isNetworkAvailable

class FrameAds {

    /**
     * Created on first use, and each FrameAds instance builds its own DIComponent.
     */
    private val diComponent by lazy { DIComponent() }

    fun destroyBanner(){
        diComponent.admobBannerAds.value.apply {
            try {

                // The two type checks are independent: a BaseAdView is also a ViewGroup, so an
                // AdView has its children removed first and is then destroyed.
                if (bannerView is ViewGroup) {
                    (bannerView as ViewGroup).removeAllViews()
                }
                if (bannerView is BaseAdView) {
                    (bannerView as BaseAdView).destroy()
                }
            } catch (e: Exception) {
                // Any Exception from either step is printed and swallowed, so destroyBanner never
                // throws to its caller.
                e.printStackTrace()
            }

        }

    }

    /**
     * Touches views throughout, so it must run on the main thread. typeOfAds is matched exactly
     * and case-sensitively against "banner", "native" and "collapsible".
     */
    fun loadAdsToFrame(
        typeOfAds: String,
        activity: Activity,
        adsPlaceHolder: FrameLayout,
        bannerType: BannerType,
        nativeType: NativeType,
        shouldReloadBg: Boolean,
        enableShimmer: Boolean,
        bannerCallBack: BannerCallBack
    ) {
        // Called on every path, before anything is added to the placeholder.
        adsPlaceHolder.hide()
        Log.d("FrameAds", "loadAdsToFrame: $typeOfAds")

        when (typeOfAds) {
            "banner" -> {
                val shimmerView = LayoutInflater.from(activity)
                    .inflate(R.layout.layout_shimmer_load_ads_native_banner, null)
                shimmerView.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    activity.dpToPx(60f)
                )
                adsPlaceHolder.addView(shimmerView)
                // The arguments are the banner ad unit id, the premium flag, the network flag and
                // a null collapsible position, which marks this as a plain banner.
                diComponent.admobBannerAds.value.loadBanner(
                    activity,
                    adsPlaceHolder,
                    activity.getString(R.string.admob_banner_id),
                    diComponent.sharedPreferenceUtils.isPremium(),
                    activity.isNetworkAvailable(),
                    null,
                    bannerCallBack
                )
            }

            "native" -> {
                // Shimmer height follows the native type: SMALL 70, LARGE 100, FIX and VIDEO 150,
                // and any other type 60 using the banner layout, each passed through dpToPx.
                val shimmerView = when (nativeType) {
                    NativeType.SMALL -> {
                        LayoutInflater.from(activity)
                            .inflate(R.layout.layout_shimmer_load_ads_native_small, null).apply {
                                layoutParams = FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.MATCH_PARENT,
                                    activity.dpToPx(70f)
                                )
                            }
                    }

                    NativeType.LARGE -> {
                        LayoutInflater.from(activity)
                            .inflate(R.layout.layout_shimmer_load_ads_native_large, null).apply {
                                layoutParams = FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.MATCH_PARENT,
                                    activity.dpToPx(100f)
                                )
                            }
                    }

                    NativeType.FIX, NativeType.VIDEO -> {
                        LayoutInflater.from(activity)
                            .inflate(R.layout.layout_shimmer_load_ads_native_fix, null).apply {
                                layoutParams = FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.MATCH_PARENT,
                                    activity.dpToPx(150f)
                                )
                            }
                    }

                    else -> {
                        LayoutInflater.from(activity)
                            .inflate(R.layout.layout_shimmer_load_ads_native_banner, null).apply {
                                layoutParams = FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.MATCH_PARENT,
                                    activity.dpToPx(60f)
                                )
                            }
                    }
                }
                adsPlaceHolder.addView(shimmerView)

                // Inside this apply, this@apply is the showNativeAds instance, which is handed to
                // ShowNativeAllCallback.
                diComponent.showNativeAds.apply {
                    // For premium users the shimmer added above stays in place and no native
                    // request is made.
                    if (!diComponent.sharedPreferenceUtils.isPremium()) {

                        // This discards the type-specific shimmer. For example, a LARGE request
                        // first gets the 100-high large shimmer, which is then replaced by the
                        // small layout at 150, whatever the nativeType.
                        adsPlaceHolder.removeAllViews()
                        adsPlaceHolder.hide()


                        val shimmerView = LayoutInflater.from(activity)
                            .inflate(R.layout.layout_shimmer_load_ads_native_small, null).apply {
                                layoutParams = FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.MATCH_PARENT,
                                    activity.dpToPx(150f)
                                )
                            }
                        adsPlaceHolder.addView(shimmerView)

                        try {
                            // When offline, the replacement shimmer stays and bannerCallBack is
                            // never called.
                            if (activity.isNetworkAvailable() &&
                                !diComponent.sharedPreferenceUtils.isPremium()
                            ) {

                                adsPlaceHolder.hide()


                                SLog.log("preloadNativeAllEverywhere diComponent.adsPool.admobNativeAll: ${diComponent.adsPool.admobNativeAll}")
                                // The cached ad in the pool decides the path. A null entry starts
                                // a fresh load with the native-all unit id, and
                                // ShowNativeAllCallback receives the placeholder, type, background
                                // flag and callback to render the ad later. A non-null entry is
                                // shown right away.
                                if (diComponent.adsPool.admobNativeAll == null) {
                                    diComponent.newNativeForApp.loadNative(
                                        activity,
                                        activity.getString(R.string.admod_new_native_all),
                                        ShowNativeAllCallback(
                                            context = activity,
                                            nativeExit = adsPlaceHolder,
                                            nativeType = nativeType,
                                            bgMode = shouldReloadBg,
                                            ctx = activity,
                                            bannerCallBack = bannerCallBack,
                                            showNativeAds = this@apply
                                        )
                                    )
                                } else {

                                    diComponent.adsPool.admobNativeAll?.let {
                                        // The impression is reported before displayNativeAd runs,
                                        // so it is counted even if the display then throws into
                                        // the catch below.
                                        bannerCallBack.onAdImpression()

                                        displayNativeAd(
                                            context = activity,
                                            nativeExit = adsPlaceHolder,
                                            nativeAd = it,
                                            nativeType = nativeType,
                                            bgMode = shouldReloadBg
                                        )
                                    }
                                }
                            }
                        } catch (e: Exception) {

                            // A failure in the native path leaves the placeholder cleared instead
                            // of stuck on the shimmer.
                            adsPlaceHolder.clear()
                            e.printStackTrace()

                        }
                    }
                }
            }

            "collapsible" -> {
                // Unlike the plain banner, no shimmer is added here. The collapse ad unit id is
                // used, anchored at the BOTTOM position.
                diComponent.admobBannerAds.value.loadBanner(
                    activity,
                    adsPlaceHolder,
                    activity.getString(R.string.admob_banner_collapse_id),
                    diComponent.sharedPreferenceUtils.isPremium(),
                    activity.isNetworkAvailable(),
                    CollapsiblePositionType.BOTTOM,
                    bannerCallBack
                )
            }

            else -> {
                // An unrecognised key loads nothing, and the placeholder, already hidden above, is
                // made invisible.
                adsPlaceHolder.invisible()
            }
        }
    }
}
