/*
 * Handles the load result of the all-price splash interstitial. A loaded ad is stored in the
 * shared ads pool. Success and failure both bump loadState on the shared InterSplashUtil, then
 * call the completion callback.
 */
package com.sysara.basedevgoogle.ads.inter

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import unnamed.SplashCounterCallback

class InterSplashAllPriceCallback(
    private val outerUtil: InterSplashUtil,
    private val onComplete: SplashCounterCallback,
) : InterstitialAdLoadCallback() {
    override fun onAdLoaded(p0: InterstitialAd) {
        outerUtil.component.adsPool.interAllPriceAd = p0
        // This is incremented rather than assigned, so it adds to what the high callback wrote.
        // For example, 0 becomes 1, and 2 after a high load becomes 3.
        outerUtil.loadState++
        onComplete.invoke()

        println("appdev loadInterAd onAdLoaded ======aoa allprice=====")
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        outerUtil.loadState++
        onComplete.invoke()

        println("appdev loadInterAd onAdFailedToLoad =====aoa allprice====== ")
    }
}
