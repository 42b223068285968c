/*
 * Callback interface for banner ad load, failure message, impression and click events.
 */
package com.sysara.basedevgoogle.ads.utils

interface BannerCallBack {
    fun onAdLoaded()
    fun onAdFailedToLoad(msg: String)
    fun onAdImpression()
    fun onAdClicked()
}
