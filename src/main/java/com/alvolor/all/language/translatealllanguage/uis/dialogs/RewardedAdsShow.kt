/*
 * Extension entry points that show a rewarded ad through the shared rewards facade fetched from
 * Koin, passing the listener on unchanged.
 */
package com.alvolor.all.language.translatealllanguage.uis.dialogs

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.sysara.basedevgoogle.ads.rewards.NewRewardsUtils
import com.sysara.basedevgoogle.ads.utils.RewardListener
import org.koin.java.KoinJavaComponent

/**
 * Shows a rewarded ad through the app's rewards facade (the Koin single), which loads it first;
 * [preload] asks for nothing more.
 */
fun Activity.showRewardedVideo(preload: Boolean, listener: RewardListener) {
    // The activity must be a FragmentActivity; otherwise the cast throws ClassCastException before
    // any ad is shown.
    KoinJavaComponent.get<NewRewardsUtils>(NewRewardsUtils::class.java)
        .showRewardAds(this as FragmentActivity, listener)
}

/** The same, as the reward dialog calls it; the facade uses its own ad unit, not [adUnitId]. */
fun showRewardedAds(activity: Activity, adUnitId: String, rewardListener: RewardListener) {
    activity.showRewardedVideo(true, rewardListener)
}
