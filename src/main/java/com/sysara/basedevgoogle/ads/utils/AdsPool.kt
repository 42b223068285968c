package com.sysara.basedevgoogle.ads.utils

import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Holds ten native and two interstitial ad slots, all null until assigned. Callers must null-check
 * each slot.
 */
class AdsPool {
    var nativeAd1: NativeAd? = null
    var nativeAd2: NativeAd? = null
    var nativeAd3: NativeAd? = null
    var nativeAd4: NativeAd? = null
    var nativeAd5: NativeAd? = null
    var nativeAd6: NativeAd? = null
    var nativeAd7: NativeAd? = null
    var nativeAd8: NativeAd? = null
    var nativeAd9: NativeAd? = null
    var nativeAd10: NativeAd? = null

    var interstitialAd1: InterstitialAd? = null
    var interstitialAd2: InterstitialAd? = null


}
