/*
 * Ad listener that writes clicks, impressions and load failures to SLog; a successful load only
 * goes to the base class.
 */
package com.sysara.basedevgoogle.ads.natives

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.sysara.basedevgoogle.commons.utils.SLog

class OnLoadAdsDataAdListener() : AdListener() {
    override fun onAdClicked() {
        super.onAdClicked()
        SLog.log("onAdClicked")
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // Only the event name is logged; the LoadAdError details are dropped, and the base method
        // is not called.
        SLog.log("onAdFailedToLoad")
    }

    override fun onAdImpression() {
        super.onAdImpression()
        SLog.log("onAdImpression")
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
    }
}
