/*
 * Full-screen callback for the splash app open ad that only updates StatusShowAd. A show marks an
 * ad as showing, and a dismissal resets the status. Unlike AppOpen's callback, it neither clears
 * the cached ad nor fetches another.
 */
package com.sysara.basedevgoogle.ads.open

import com.google.android.gms.ads.FullScreenContentCallback
import com.sysara.basedevgoogle.ads.utils.StatusShowAd

/**
 * The internal constructor limits instances to the same module.
 */
class AppOpenSplashFullScreenCallback internal constructor() : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        StatusShowAd.resetStatus()
    }

    override fun onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        StatusShowAd.isRewardShowing = true
    }

    override fun onAdClicked() {
        super.onAdClicked()
    }

    override fun onAdImpression() {
        super.onAdImpression()
    }
}
