/*
 * Mirrors the all-price show callback for the high splash interstitial. Dismissal or show failure
 * clears the high pool slot, calls onDismissed and resets StatusShowAd. A successful show calls
 * onShowed and sets isAppOpenShowing, without logging.
 */
package com.sysara.basedevgoogle.ads.inter

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.sysara.basedevgoogle.ads.utils.StatusShowAd
import unnamed.SplashCallback

class ShowInterAdAoaHighCallback(
    private val outerUtil: InterSplashUtil,
    private val onDismissed: SplashCallback,
    private val onShowed: SplashCallback,
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()

        println("appdev showInterAdAOA onAdDismissedFullScreenContent ====high=======")

        // Only the high slot is cleared; any all-price ad already stored stays in the pool.
        outerUtil.component.adsPool.interHighAd = null

        onDismissed.invoke()
        StatusShowAd.resetStatus()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)

        println("appdev showInterAdAOA onAdFailedToShowFullScreenContent =====high======${adError.message}")

        // A failure finishes the same way as a dismissal, so the caller is never left waiting on
        // this path.
        outerUtil.component.adsPool.interHighAd = null

        onDismissed.invoke()
        StatusShowAd.resetStatus()
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        onShowed.invoke()
        StatusShowAd.isAppOpenShowing = true
    }
}
