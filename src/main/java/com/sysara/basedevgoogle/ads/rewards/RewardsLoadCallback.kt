/*
 * Keeps NewRewardsUtils.retryCount in step with rewarded-ad loads. Each failure advances it unless
 * it is at a multiple of three, and a successful load resets it to 1.
 */
package com.sysara.basedevgoogle.ads.rewards

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class RewardsLoadCallback: RewardedAdLoadCallback() {
    override fun onAdFailedToLoad(p0: LoadAdError) {
        super.onAdFailedToLoad(p0)
        if(NewRewardsUtils.retryCount%3 != 0){
            NewRewardsUtils.retryCount++
        }
    }

    override fun onAdLoaded(p0: RewardedAd) {
        super.onAdLoaded(p0)
        NewRewardsUtils.retryCount = 1
    }
}
