/*
 * Calls rewardsUtils.showRewardAds twice on one object in a bare FragmentActivity and checks that
 * each call, with no ad filling, reports failure exactly once after its retries and grants no
 * reward.
 */
package com.sysara.basedevgoogle.ads.rewards

import androidx.fragment.app.FragmentActivity
import com.sysara.basedevgoogle.ads.utils.RewardListener
import com.sysara.basedevgoogle.commons.koin.DIComponent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class NewRewardsUtilsTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun eachRewardAttemptReportsFailureOnceAfterItsRetries() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val rewards = DIComponent().rewardsUtils.value
        // The first attempt retries the load; the second starts with the retries spent.
        repeat(2) { attempt ->
            val events = mutableListOf<String>()
            // The labels name the role the assertions give each callback, not its name: the
            // failure report arrives through onRewardedAdLoaded, right after onAdClosed.
            rewards.showRewardAds(activity, object : RewardListener {
                override fun onRewardedAdLoaded() { events += "failed" }
                override fun onAdFailedToLoad() { events += "loading" }
                override fun onAdImpression() { events += "impression" }
                override fun onAdClosed() { events += "loadingEnd" }
                override fun onRewardedVideoCompleted() { events += "rewarded" }
            })
            // Runs everything the attempt queued on the main looper, so the attempt has ended
            // before the checks.
            ShadowLooper.idleMainLooper()
            assertEquals("attempt $attempt: $events", 1, events.count { it == "failed" })
            // The last two events must be onAdClosed then onRewardedAdLoaded, in that order.
            assertEquals("attempt $attempt: $events", listOf("loadingEnd", "failed"), events.takeLast(2))
            assertEquals("attempt $attempt: $events", 0, events.count { it == "rewarded" })
        }
    }
}
