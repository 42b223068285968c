/*
 * Handles the load result of the high splash interstitial. A loaded ad goes into the shared ads
 * pool's high slot, the shared loadState is updated, and the completion callback runs.
 */
package com.sysara.basedevgoogle.ads.inter

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import unnamed.SplashCounterCallback

class InterSplashHighCallback(
    private val outerUtil: InterSplashUtil,
    private val onComplete: SplashCounterCallback,
) : InterstitialAdLoadCallback() {
    override fun onAdLoaded(p0: InterstitialAd) {
        outerUtil.component.adsPool.interHighAd = p0
        // This is assigned, not incremented, so a high load reads 2 even if the all-price load
        // already counted 1.
        outerUtil.loadState = 2
        onComplete.invoke()

        println("appdev loadInterAd onAdLoaded ======aoa high=====")
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // A failure only adds one, the same way the all-price callback counts.
        outerUtil.loadState++
        onComplete.invoke()

        println("appdev loadInterAd onAdFailedToLoad =====aoa high====== ")
    }
}
