/*
 * Tracks process-wide whether a rewarded, interstitial or app-open ad is showing. isAdIdle and
 * canShowAd give the same result, true only when all three flags are false, and resetStatus clears
 * all three.
 */
package com.sysara.basedevgoogle.ads.utils

object StatusShowAd {
    var isRewardShowing: Boolean = false
    var isInterstitialShowing: Boolean = false
    var isAppOpenShowing: Boolean = false

    fun isAdIdle(): Boolean {
        return  !isAppOpenShowing && !isInterstitialShowing && !isRewardShowing
    }

    fun canShowAd(): Boolean {
        return  !isRewardShowing && !isInterstitialShowing && !isAppOpenShowing
    }

    fun resetStatus() {
        isRewardShowing = false
        isInterstitialShowing = false
        isAppOpenShowing = false
    }
}
