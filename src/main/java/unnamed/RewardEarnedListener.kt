/*
 * When a rewarded ad grants its reward, logs the reward item under the tag of the given rewards
 * utility. Both kind branches log the same message, so kind doesn't change the output.
 */
package unnamed

import android.util.Log
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.sysara.basedevgoogle.ads.rewards.NewRewardsUtils

class RewardEarnedListener(val rewardsUtils: NewRewardsUtils, val kind: Int) : OnUserEarnedRewardListener {
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        when (kind) {
            0 -> {
                Log.d(rewardsUtils.logTag, "rewardItem: $rewardItem")
            }
            else -> {
                Log.d(rewardsUtils.logTag, "rewardItem: $rewardItem")
            }
        }
    }
}
