/*
 * Gives code that is not itself Koin-aware one object through which to reach the library's shared
 * services, each looked up in the global Koin container the first time it is read rather than when
 * this object is built. Most members are delegated, so reading them yields the instance; a few are
 * raw Lazy holders that callers must unwrap with .value. The remaining accessors are aliases that
 * all hand back the same SharedPreferenceUtils.
 */
package com.sysara.basedevgoogle.commons.koin

import com.sysara.basedevgoogle.ads.FrameAds
import com.sysara.basedevgoogle.ads.banners.AdmobBannerAds
import com.sysara.basedevgoogle.ads.inter.InterSplashUtil
import com.sysara.basedevgoogle.ads.inter.NewInterstitialAds
import com.sysara.basedevgoogle.ads.natives.NewNativeForApp
import com.sysara.basedevgoogle.ads.natives.ShowNativeAds
import com.sysara.basedevgoogle.ads.rewardinters.AdmobRewardedInter
import com.sysara.basedevgoogle.ads.rewards.NewRewardsUtils
import com.sysara.basedevgoogle.ads.utils.AdsPool
import com.sysara.basedevgoogle.commons.managers.InternetManager
import com.sysara.basedevgoogle.commons.preferences.SharedPreferenceUtils
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.dsl.module

class DIComponent : KoinComponent {

    val sharedPreferenceUtils by inject<SharedPreferenceUtils>()
    private val internetManager by inject<InternetManager>()

    init {
        // Builds a module that is never registered
        module { }
    }

    private val newRewardsUtils by inject<NewRewardsUtils>()
    private val admobRewardedInter by inject<AdmobRewardedInter>()
    /**
     * Exposed as Lazy rather than delegated: reading the property gives the holder, and the
     * instance is resolved and cached on the first read of .value.
     */
    val newInterstitialAds = inject<NewInterstitialAds>()
    val interSplashUtil = inject<InterSplashUtil>()
    val admobBannerAds = inject<AdmobBannerAds>()
    val frameAds by inject<FrameAds>()
    val newNativeForApp by inject<NewNativeForApp>()
    val showNativeAds by inject<ShowNativeAds>()
    val adsPool by inject<AdsPool>()

    /**
     * Interstitial a screen loads ahead and shows later (loadInter, then showInter).
     */
    val interAds: AdmobRewardedInter get() = admobRewardedInter

    /**
     * The rewarded-ad helper, resolved on first read of value.
     */
    val rewardsUtils: Lazy<NewRewardsUtils> = inject()

    // Other names the purchase checks read the preferences under.
    val preferences: SharedPreferenceUtils get() = sharedPreferenceUtils
    val preferencesHelper: SharedPreferenceUtils get() = sharedPreferenceUtils
    val premiumState: SharedPreferenceUtils get() = sharedPreferenceUtils
    fun preferences(): SharedPreferenceUtils = sharedPreferenceUtils
    fun sharedPref(): SharedPreferenceUtils = sharedPreferenceUtils
    fun appPreferences(): SharedPreferenceUtils = sharedPreferenceUtils
    /**
     * The sharedPreferenceUtils property already compiles to a JVM getSharedPreferenceUtils(), so
     * this function takes another JVM name to avoid a clash.
     */
    @JvmName("sharedPreferenceUtilsValue")
    fun getSharedPreferenceUtils(): SharedPreferenceUtils = sharedPreferenceUtils

}
