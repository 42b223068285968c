/*
 * Loads and shows a rewarded AdMob ad for non-premium users and passes load, show and dismissal
 * outcomes to a RewardListener. showRewardAds skips the ad for premium users and reports
 * completion at once. Otherwise loadAndShowRewardAd either requests a new ad and shows it as soon
 * as it loads, or shows an ad already held in rewardedAd. Failed loads retry through the shared
 * companion counter retryCount, which stops retrying at multiples of three. Full-screen callbacks
 * update StatusShowAd and tracking events, and showRewardedAd reduces the whole flow to one onDone
 * lambda.
 */
package com.sysara.basedevgoogle.ads.rewards

import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.cscmobi.trasnlator.aitranslate.translator.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.sysara.basedevgoogle.ads.utils.RewardListener
import com.sysara.basedevgoogle.ads.utils.StatusShowAd
import com.sysara.basedevgoogle.commons.adjust.trackWatchAdsReward
import com.sysara.basedevgoogle.commons.appflyers.TrackingEventAppFlyers
import com.sysara.basedevgoogle.commons.koin.DIComponent
import com.sysara.basedevgoogle.commons.utils.SLog
import com.sysara.basedevgoogle.commons.utils.isActivityValid

class NewRewardsUtils {
    companion object {
       /**
        * Shared by every instance and by RewardsLoadCallback. Starting at 1, two failed loads
        * retry (1→2, 2→3) and the third, seeing 3, stops. NewRewardsUtils never resets it;
        * RewardsLoadCallback.onAdLoaded sets it back to 1.
        */
       var retryCount = 1
    }
    private val diComponentLazy = lazy { DIComponent() }
    private val diComponent: DIComponent by diComponentLazy
    val logTag = "RewardAdsUtils"

    /**
     * Set when a load succeeds and cleared on dismissal. After a failed show it stays set, so the
     * next call takes the else branch and shows that same ad again.
     */
    private var rewardedAd: RewardedAd? = null

    fun showRewardAds(context: FragmentActivity, rewardListener: RewardListener) {
        if (!diComponent.sharedPreferenceUtils.isPremium()) {
            // With an invalid activity no listener method is called, so the caller never gets an
            // outcome.
            if (context.isActivityValid()) {
                loadAndShowRewardAd(context, rewardListener)
            }
        } else {
            // Premium users skip the ad and are reported as having completed it.
            rewardListener.onRewardedVideoCompleted()
        }
    }

    private fun loadAndShowRewardAd(context: FragmentActivity, rewardListener: RewardListener) {
        // Checked again here because retries re-enter this method from the load callback. By then
        // the activity or the premium status may have changed.
        if (!context.isActivityValid() || diComponent.sharedPreferenceUtils.isPremium()) return

        val adUnitId = context.getString(R.string.rewardsAdsId)
        val adRequest = AdRequest.Builder().build()
        SLog.log("sobu ads", "mRewardAd mRewardAd : $rewardedAd")
        if(rewardedAd == null){
            Log.d("admobtag", "onLoadAndShowAdmobRewardAd 1")
            // Fires before the request is even made; showRewardedAd ignores this callback.
            rewardListener.onAdFailedToLoad()
            RewardedAd.load(context, adUnitId, adRequest, object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    StatusShowAd.resetStatus()

                    // Retry the load unless the retry counter hits a multiple of three
                    if (retryCount % 3 != 0) {
                        retryCount++
                        loadAndShowRewardAd(context, rewardListener)
                        // The retry reports its own outcome; failing here as well would end the
                        // caller's wait before the retry does.
                        return
                    } else {
                        // On the final failure the listener gets onAdClosed, then
                        // onRewardedAdLoaded below, which showRewardedAd turns into onDone.
                        rewardListener.onAdClosed()
                    }

                    adError.message
                    // Runs after the failure that ends the retries.
                    rewardListener.onRewardedAdLoaded()
                }

                override fun onAdLoaded(ad: RewardedAd) {
                    // On success the listener hears onAdClosed before the ad is stored and shown.
                    rewardListener.onAdClosed()
                    TrackingEventAppFlyers.trackEvent(context, "af_rewarded_successfullyloaded")
                    rewardedAd = ad
                    rewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            StatusShowAd.resetStatus()
                            super.onAdFailedToShowFullScreenContent(adError)
                            adError.message
                            // A show failure reports through onRewardedAdLoaded, the same method
                            // the exhausted-retry path uses, and leaves rewardedAd set.
                            rewardListener.onRewardedAdLoaded()
                        }

                        override fun onAdShowedFullScreenContent() {
                            StatusShowAd.isInterstitialShowing = true
                            super.onAdShowedFullScreenContent()
                        }

                        override fun onAdImpression() {
                            super.onAdImpression()
                            // rewardedAd is a mutable property that dismissal clears, so it is
                            // checked before the !!.
                            if (rewardedAd != null) {
                                trackWatchAdsReward(context, rewardedAd!!)
                            }
                            TrackingEventAppFlyers.trackEvent(context, "af_rewarded_displayed")
                        }

                        override fun onAdClicked() {
                            super.onAdClicked()
                            TrackingEventAppFlyers.trackEvent(context, "af_rewarded_logicgame")
                        }

                        override fun onAdDismissedFullScreenContent() {
                            StatusShowAd.resetStatus()
                            rewardedAd = null
                            // Completion is reported on dismissal. The reward lambda passed to
                            // show is empty, so this fires whether or not a reward was earned.
                            rewardListener.onRewardedVideoCompleted()
                        }
                    }
                    rewardedAd?.show(context) {
                    }
                }
            })
        }else{
            // Reuses the held ad with a fresh callback bound to this call's listener. Unlike the
            // load path, it sends no TrackingEventAppFlyers events.
            rewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    StatusShowAd.resetStatus()
                    super.onAdFailedToShowFullScreenContent(adError)
                    adError.message
                    rewardListener.onRewardedAdLoaded()
                }

                override fun onAdShowedFullScreenContent() {
                    StatusShowAd.isInterstitialShowing = true
                    super.onAdShowedFullScreenContent()
                }

                override fun onAdImpression() {
                    if (rewardedAd != null) {
                        trackWatchAdsReward(context, rewardedAd!!)
                    }
                    super.onAdImpression()
                }

                override fun onAdDismissedFullScreenContent() {
                    StatusShowAd.resetStatus()
                    rewardedAd = null
                    rewardListener.onRewardedVideoCompleted()
                }
            }
            rewardedAd?.show(context) {
            }
        }
    }

    /**
     * Shows a rewarded ad and calls onDone once it is over: watched and closed, or failed.
     */
    fun showRewardedAd(context: FragmentActivity, onDone: () -> Unit) {
        showRewardAds(context, object : RewardListener {
            // A failure after retries, a failed show, dismissal and the premium shortcut all end
            // in onDone. An invalid activity never does.
            override fun onRewardedAdLoaded() = onDone()
            override fun onAdFailedToLoad() {}
            override fun onAdImpression() {}
            override fun onAdClosed() {}
            override fun onRewardedVideoCompleted() = onDone()
        })
    }
}
