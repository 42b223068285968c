/*
 * Counts shown full-screen and rewarded ads in shared preferences and reports AdMob paid events to
 * Adjust as ad revenue. Each watch function bumps its counter, logs the count, and logs a
 * milestone at exactly 5 and at exactly 10. It then attaches an OnPaidEventListener, so each later
 * paid event goes through trackAdmobRevenue. Preferences come from a DIComponent that is built
 * lazily on first use and is separate from the one in AdsConstants.
 */
package com.sysara.basedevgoogle.commons.adjust

import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.google.android.gms.ads.AdapterResponseInfo
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.sysara.basedevgoogle.commons.koin.DIComponent
import com.sysara.basedevgoogle.commons.utils.SLog
import com.alvolor.all.language.translatealllanguage.base.BaseActivity

val diComponent =
    lazy {
        DIComponent()
    }



fun trackAdmobRevenue(
    valueMicros: Long,
    currencyCode: String,
    loadedAdapterResponseInfo: AdapterResponseInfo
) {
    SLog.log("onTrackingAdjustOfAdmob", "valueMicros: $valueMicros, currencyCode: $currencyCode, " +
            "loadedAdapterResponseInfo: $loadedAdapterResponseInfo")
    val event = AdjustAdRevenue("admob_sdk")
    // Converts micros to currency units, so 2500000 micros becomes 2.5 in currencyCode; the ad
    // source name from the adapter response is recorded as the network.
    event.setRevenue(
        valueMicros.div(
        1000000.0
    ), currencyCode)
    event.setAdRevenueNetwork(loadedAdapterResponseInfo.adSourceName)
    Adjust.trackAdRevenue(event)
}

fun trackWatchAdsFull(context: BaseActivity<*, *>, adFull: InterstitialAd) {
    // Read, increment, write: a stored 4 becomes 5. apply writes to disk asynchronously, yet the
    // re-read below sees the new value because SharedPreferences updates its in-memory copy at
    // once.
    val coundWatchAdsFull =
        diComponent.value.sharedPreferenceUtils.preferences.getInt("key_count_watch_ads_full", 0) + 1
    val edit = diComponent.value.sharedPreferenceUtils.preferences.edit()
    edit.putInt("key_count_watch_ads_full", coundWatchAdsFull)
    edit.apply()
    val coundWatchAdsFull2 =
        diComponent.value.sharedPreferenceUtils.preferences.getInt("key_count_watch_ads_full", 0)
    Log.d("onTrackingWatchAdsFull", "coundWatchAdsFull: $coundWatchAdsFull2")
    // Only the exact counts 5 and 10 get a milestone log; counts past 10 log nothing extra.
    if(coundWatchAdsFull2 == 5) {
        Log.d("onTrackingWatchAdsFull"
            , "tracking watch 5 ads full ")
    }
    else if(coundWatchAdsFull2 == 10) {
        Log.d( "onTrackingWatchAdsFull"
            , "tracking watch 10 ads full ")
    }

    // The listener captures adFull, and the !! throws if no loaded adapter info is present when a
    // paid event arrives.
    adFull?.onPaidEventListener = OnPaidEventListener { p0 -> trackAdmobRevenue(p0.valueMicros, p0.currencyCode, adFull.responseInfo.loadedAdapterResponseInfo!!) }

}

fun trackNativeAdRevenue(ad: NativeAd) {
    // Both responseInfo and its loaded adapter info must be non-null when the paid event fires, or
    // the !! throws.
    ad.setOnPaidEventListener(OnPaidEventListener { p0 -> trackAdmobRevenue(p0.valueMicros, p0.currencyCode, ad.responseInfo!!.loadedAdapterResponseInfo!!) })
}

/**
 * Follows the same steps as trackWatchAdsFull but with its own counter key, so full-screen and
 * rewarded counts never mix.
 */
fun trackWatchAdsReward(context: FragmentActivity, ad: RewardedAd) {
    val coundWatchAdsReward =
        diComponent.value.sharedPreferenceUtils.preferences.getInt("key_count_watch_ads_reward", 0) + 1
    val edit = diComponent.value.sharedPreferenceUtils.preferences.edit()
    edit.putInt("key_count_watch_ads_reward", coundWatchAdsReward)
    edit.apply()
    val coundWatchAdsReward2 =
        diComponent.value.sharedPreferenceUtils.preferences.getInt("key_count_watch_ads_reward", 0)
    Log.d("onTrackingWatchAdsReward", "coundWatchAdsReward: $coundWatchAdsReward2")
    if(coundWatchAdsReward2 == 5) {
        Log.d( "onTrackingWatchAdsReward"
            , "tracking watch 5 ads reward")
    }
    else if(coundWatchAdsReward2 == 10) {
        Log.d( "onTrackingWatchAdsReward"
            , "tracking watch 10 ads reward")
    }
    ad?.onPaidEventListener = OnPaidEventListener { p0 -> trackAdmobRevenue(p0.valueMicros, p0.currencyCode, ad.responseInfo.loadedAdapterResponseInfo!!) }

}

// Extension forms some callers use.
@JvmName("trackWatchAdsFullOf")
fun BaseActivity<*, *>.trackWatchAdsFull(adFull: InterstitialAd) = trackWatchAdsFull(this, adFull)

/**
 * JvmName gives these extensions distinct JVM names, since each has the same JVM signature as the
 * top-level function it calls.
 */
@JvmName("trackNativeAdRevenueOf")
fun NativeAd.trackNativeAdRevenue() = trackNativeAdRevenue(this)
