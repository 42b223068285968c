/*
 * Extends the AdMob AdListener. The click, failure and load callbacks first run the base
 * AdListener handler and then throw NullPointerException. onAdImpression throws at once without
 * calling the base handler.
 */
package com.sysara.basedevgoogle.ads.natives

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class CollapsibleViewAllAdListener(): AdListener() {

    override fun onAdClicked() {
        super.onAdClicked()
        throw NullPointerException()
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        throw NullPointerException()
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        throw NullPointerException()
    }

    override fun onAdImpression() {
        throw NullPointerException()
    }

}
