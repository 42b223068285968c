/*
 * Callback for rewarded ad load, failure, impression, close and completed-video events.
 */
package com.sysara.basedevgoogle.ads.utils

interface RewardListener {
    fun onRewardedAdLoaded()
    fun onAdFailedToLoad()
    fun onAdImpression()
    fun onAdClosed()
    fun onRewardedVideoCompleted()

}
