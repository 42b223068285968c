/*
 * Keeps at most one interstitial. loadInter fetches one unless an ad is already held or a request
 * is pending. showInter presents it when StatusShowAd allows, and drops it after it closes or
 * fails so the next loadInter fetches a fresh one. The isLoading flag and the interstitialAd field
 * are the only state, and both calls share them.
 */
package com.sysara.basedevgoogle.ads.rewardinters

import android.app.Activity
import com.cscmobi.trasnlator.aitranslate.translator.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.sysara.basedevgoogle.ads.utils.BannerCallBack
import com.sysara.basedevgoogle.ads.utils.StatusShowAd
import com.sysara.basedevgoogle.commons.utils.SLog

/**
 * Loads one interstitial ahead of time (loadInter) and shows it later (showInter). Every outcome
 * reaches the BannerCallBack; a show with no loaded ad reports onAdFailedToLoad at once.
 */
class AdmobRewardedInter {
    private var interstitialAd: InterstitialAd? = null
    private var isLoading = false

    fun loadInter(activity: Activity, callback: BannerCallBack) {
        // A repeated call returns without any callback, so only the first caller hears about the
        // pending load.
        if (interstitialAd != null || isLoading) return
        isLoading = true
        InterstitialAd.load(
            activity,
            activity.getString(R.string.admod_new_inter_all),
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    // The flag is cleared on both outcomes; a flag left set would block every
                    // later loadInter.
                    isLoading = false
                    interstitialAd = ad
                    callback.onAdLoaded()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    isLoading = false
                    SLog.log("AdmobRewardedInter", "onAdFailedToLoad: ${loadAdError.message}")
                    callback.onAdFailedToLoad(loadAdError.message)
                }
            })
    }

    fun showInter(activity: Activity, callback: BannerCallBack) {
        val ad = interstitialAd
        // A missing ad and a StatusShowAd refusal both report as "interstitial not ready".
        if (ad == null || !StatusShowAd.canShowAd()) {
            callback.onAdFailedToLoad("interstitial not ready")
            return
        }
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // An interstitial shows only once, so it is dropped on dismissal.
                interstitialAd = null
                StatusShowAd.resetStatus()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                interstitialAd = null
                StatusShowAd.resetStatus()
                callback.onAdFailedToLoad(adError.message)
            }

            override fun onAdShowedFullScreenContent() {
                // Marked while the ad is on screen; the dismiss and failure callbacks call
                // resetStatus.
                StatusShowAd.isInterstitialShowing = true
            }

            override fun onAdImpression() {
                callback.onAdImpression()
            }

            override fun onAdClicked() {
                callback.onAdClicked()
            }
        }
        ad.show(activity)
    }
}
