/*
 * Holds loaded native and interstitial ads in nullable slots, so one screen can load an ad and
 * another can show it. Each AdsPool instance has its own slots, and nothing here decides which
 * instance callers share. The alias properties at the end store nothing themselves: each reads and
 * writes a named slot. Setting interHighAd and then reading interstitialAd1 gives the same ad, and
 * clearing either one clears both.
 */
package com.sysara.basedevgoogle.ads.utils

import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd

class AdsPool {
    /**
     * Ten numbered native slots with no alias, each null until a caller assigns an ad.
     */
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

    /**
     * interstitialAd1 and interstitialAd2 back the interHighAd and interAllPriceAd aliases below.
     */
    var interstitialAd1: InterstitialAd? = null
    var interstitialAd2: InterstitialAd? = null

    /**
     * Named native slots: the shared ad every screen may show (holder), and the ads preloaded for
     * the language, home, assistant and onboarding screens.
     */
    var holder: NativeAd? = null
    var firstLanguageAd: NativeAd? = null
    var altLanguageAd: NativeAd? = null
    var mainAd: NativeAd? = null
    var previewNativeAd: NativeAd? = null
    var chooseModeFullAd: NativeAd? = null
    var assistantAd: NativeAd? = null
    var onboardingFirstAd: NativeAd? = null
    var onboardingSecondAd: NativeAd? = null
    var onboardingFullFirstAd: NativeAd? = null
    var onboardingFullSecondAd: NativeAd? = null

    // Other names the callers use for the same slots.
    var interHighAd: InterstitialAd?
        get() = interstitialAd1
        set(value) { interstitialAd1 = value }
    var interAllPriceAd: InterstitialAd?
        get() = interstitialAd2
        set(value) { interstitialAd2 = value }
    var admobNativeAll: NativeAd?
        get() = holder
        set(value) { holder = value }
    var languageNativeAd: NativeAd?
        get() = firstLanguageAd
        set(value) { firstLanguageAd = value }
    var languageAltNativeAd: NativeAd?
        get() = altLanguageAd
        set(value) { altLanguageAd = value }
    var nativeOnboardingFirst: NativeAd?
        get() = onboardingFirstAd
        set(value) { onboardingFirstAd = value }
    var nativeOnboardingSecond: NativeAd?
        get() = onboardingSecondAd
        set(value) { onboardingSecondAd = value }
    var firstNativeAd: NativeAd?
        get() = onboardingFullFirstAd
        set(value) { onboardingFullFirstAd = value }
    var secondNativeAd: NativeAd?
        get() = onboardingFullSecondAd
        set(value) { onboardingFullSecondAd = value }
    /**
     * nativeAd maps to chooseModeFullAd, not to any of the numbered nativeAd slots above.
     */
    var nativeAd: NativeAd?
        get() = chooseModeFullAd
        set(value) { chooseModeFullAd = value }

}
