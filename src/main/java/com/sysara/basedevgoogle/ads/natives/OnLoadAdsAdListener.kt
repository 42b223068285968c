/*
 * Logs native ad load failures, impressions and clicks through SLog. A successful load only calls
 * the base AdListener and logs nothing.
 */
package com.sysara.basedevgoogle.ads.natives

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.sysara.basedevgoogle.commons.utils.SLog

class OnLoadAdsAdListener : AdListener() {
    /**
     * Only the event name is logged; the error detail in p0 is not.
     */
    override fun onAdFailedToLoad(p0: LoadAdError) {
        SLog.log("onAdFailedToLoad")
    }

    override fun onAdImpression() {

        super.onAdImpression()
        SLog.log("onAdImpression")

    }

    override fun onAdClicked() {
        super.onAdClicked()
        SLog.log("onAdClicked")
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
    }
}
