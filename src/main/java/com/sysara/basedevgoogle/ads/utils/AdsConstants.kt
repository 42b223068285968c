/*
 * Keeps one process-wide app-open ad with its load time, and builds a single DIComponent on first
 * diComponent access.
 */
package com.sysara.basedevgoogle.ads.utils

import com.google.android.gms.ads.appopen.AppOpenAd
import com.sysara.basedevgoogle.commons.koin.DIComponent

object AdsConstants {

    var appOpenAd: AppOpenAd? = null
    var appOpenAdLoadTime: Long = 0


    val lazyInstance =
        lazy {
            DIComponent()
        }

    val diComponent: DIComponent
        get() = lazyInstance.value


}
