package com.sysara.basedevgoogle.ads.inter

import com.cscmobi.trasnlator.aitranslate.translator.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.sysara.basedevgoogle.ads.utils.AdsConstants
import com.sysara.basedevgoogle.ads.utils.RewardListener
import com.sysara.basedevgoogle.ads.utils.StatusShowAd
import com.sysara.basedevgoogle.commons.adjust.trackWatchAdsFull
import com.sysara.basedevgoogle.commons.koin.DIComponent
import com.sysara.basedevgoogle.commons.utils.SLog
import com.sysara.basedevgoogle.commons.utils.isActivityValid
import com.alvolor.all.language.translatealllanguage.base.BaseActivity
import org.koin.java.KoinJavaComponent.inject

class NewInterstitialAds {
    var interstitialAd: InterstitialAd? = null
    var pendingInterstitialAd: InterstitialAd? = null

    fun loadAndShowAdmobAds(
        activity: BaseActivity<*, *>,
        showOnLoad: Boolean,
        rewardListener: RewardListener
    ) {
        var id = "";
        if (!showOnLoad) {
            rewardListener.onRewardedVideoCompleted()
            return
        }
        if (!activity.isActivityValid() || diComponent.value.getSharedPreferenceUtils().isPremium()) {
            rewardListener.onRewardedVideoCompleted()
            return
        }

        id = activity.getString(R.string.admod_new_inter_all)


        id?.apply {
            val adRequest = AdRequest.Builder().build()
            if (interstitialAd == null) {
                rewardListener.onAdFailedToLoad()
                InterstitialAd.load(
                    activity,
                    this,
                    adRequest,
                    object : InterstitialAdLoadCallback() {
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            StatusShowAd.resetStatus()
                            if (failureCount % 3 == 0) {
                                adError.message
                                rewardListener.onRewardedAdLoaded()
                            } else loadAndShowAdmobAds(activity, showOnLoad, rewardListener)
                            failureCount++
                        }

                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            this@NewInterstitialAds.interstitialAd = interstitialAd
                            failureCount = 1
                            interstitialAd.fullScreenContentCallback =
                                object : FullScreenContentCallback() {
                                    override fun onAdDismissedFullScreenContent() {
                                        rewardListener.onRewardedVideoCompleted()
                                        this@NewInterstitialAds.interstitialAd = null
                                        StatusShowAd.resetStatus()
                                        loadInterAds(this@NewInterstitialAds, activity)
                                    }

                                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                        super.onAdFailedToShowFullScreenContent(adError)
                                        adError.message
                                        rewardListener.onRewardedAdLoaded()
                                        StatusShowAd.resetStatus()
                                    }

                                    override fun onAdImpression() {
                                        activity.trackWatchAdsFull(
                                            this@NewInterstitialAds.interstitialAd!!
                                        )
                                        super.onAdImpression()
                                        rewardListener.onAdImpression()
                                        StatusShowAd.isAppOpenShowing = true
                                    }

                                    override fun onAdShowedFullScreenContent() {
                                        super.onAdShowedFullScreenContent()
                                        StatusShowAd.isAppOpenShowing = true
                                        rewardListener.onAdImpression()
                                    }
                                }
                            interstitialAd?.run {
                                if (StatusShowAd.canShowAd()) {
                                    interstitialAd.show(activity)
                                } else {
                                    // Not shown now: the caller goes on as after a failed show.
                                    rewardListener.onRewardedAdLoaded()
                                }
                            } ?: rewardListener.onRewardedVideoCompleted()
                        }
                    })

            } else {
                if (StatusShowAd.canShowAd()) {
                    failureCount = 1
                    interstitialAd?.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                rewardListener.onRewardedVideoCompleted()
                                interstitialAd = null
                                StatusShowAd.resetStatus()
                                loadInterAds(this@NewInterstitialAds, activity)
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                super.onAdFailedToShowFullScreenContent(adError)
                                adError.message
                                rewardListener.onRewardedAdLoaded()
                                StatusShowAd.resetStatus()
                            }

                            override fun onAdImpression() {
                                interstitialAd?.let { activity.trackWatchAdsFull(it) }
                                super.onAdImpression()
                                rewardListener.onAdImpression()
                                StatusShowAd.isAppOpenShowing = true
                            }

                            override fun onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent()
                                StatusShowAd.isAppOpenShowing = true
                                rewardListener.onAdImpression()
                            }
                        }
                    interstitialAd?.show(activity)
                } else {
                    // Not shown now: the caller goes on as after a failed show.
                    rewardListener.onRewardedAdLoaded()
                }
            }
        }
    }

    companion object {
        var failureCount = 1
        fun loadInterAds(ads: NewInterstitialAds, activity: BaseActivity<*, *>) {
            var id = "";

            SLog.log("loadInterAds")
            if (!activity.isActivityValid()
                || ads.diComponent.value.getSharedPreferenceUtils().isPremium()
            )
                return

            id = activity.getString(R.string.admod_new_inter_all)

            id?.apply {
                if (ads.interstitialAd == null) {
                    InterstitialAd.load(
                        activity, this,
                        AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
                            override fun onAdFailedToLoad(adError: LoadAdError) {
                                if (failureCount % 3 != 0) loadInterAds(ads, activity)
                                failureCount++
                            }

                            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                                failureCount = 1
                                SLog.log("loadInterAds onAdLoaded")
                                ads.interstitialAd = interstitialAd
                            }
                        }
                    )
                }
            }

        }
    }

    val diComponent: Lazy<DIComponent> = inject(DIComponent::class.java)


    class InterBackLoadCallback(
        private val callback: RewardListener,
        private val ads: NewInterstitialAds,
        private val activity: BaseActivity<*, *>,
        private val showOnLoad: Boolean,
    ) : InterstitialAdLoadCallback() {
        override fun onAdFailedToLoad(adError: LoadAdError) {
            StatusShowAd.resetStatus()
            if (failureCount % 3 == 0) {
                adError.message
                callback.onRewardedAdLoaded()
            } else {
                ads.loadAndShowAdmobAds(activity, showOnLoad, callback)
            }
            failureCount++
        }

        override fun onAdLoaded(interstitialAd: InterstitialAd) {
            ads.interstitialAd = interstitialAd
            failureCount = 1
            interstitialAd.fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        ads.interstitialAd = null
                        StatusShowAd.resetStatus()
                        AdsConstants.appOpenAdLoadTime = System.currentTimeMillis()
                        loadInterAds(ads, activity)
                        callback.onRewardedVideoCompleted()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        super.onAdFailedToShowFullScreenContent(adError)
                        adError.message
                        callback.onRewardedAdLoaded()
                        StatusShowAd.resetStatus()
                    }

                    override fun onAdImpression() {
                        ads.interstitialAd?.let { activity.trackWatchAdsFull(it) }
                        super.onAdImpression()
                        callback.onAdImpression()
                        StatusShowAd.isAppOpenShowing = true
                    }

                    override fun onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent()
                        StatusShowAd.isAppOpenShowing = true
                        callback.onAdImpression()
                    }
                }
            if (ads.interstitialAd != null) {
                if (StatusShowAd.canShowAd()) {
                    interstitialAd.show(activity)
                } else {
                    callback.onRewardedAdLoaded()
                }
            } else {
                callback.onRewardedVideoCompleted()
            }
        }
    }

    class IntervalLoadCallback(
        private val callback: RewardListener,
        private val ads: NewInterstitialAds,
        private val activity: BaseActivity<*, *>,
        private val showOnLoad: Boolean,
    ) : InterstitialAdLoadCallback() {
        override fun onAdFailedToLoad(adError: LoadAdError) {
            StatusShowAd.resetStatus()
            if (failureCount % 3 == 0) {
                adError.message
                callback.onRewardedAdLoaded()
            } else {
                ads.loadAndShowAdmobAds(activity, showOnLoad, callback)
            }
            failureCount++
        }

        override fun onAdLoaded(interstitialAd: InterstitialAd) {
            ads.interstitialAd = interstitialAd
            failureCount = 1

            interstitialAd.fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        callback.onRewardedVideoCompleted()
                        ads.interstitialAd = null
                        StatusShowAd.resetStatus()

                        AdsConstants.appOpenAdLoadTime = System.currentTimeMillis()
                        loadInterAds(ads, activity)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        super.onAdFailedToShowFullScreenContent(adError)
                        adError.message
                        callback.onRewardedAdLoaded()
                        StatusShowAd.resetStatus()
                    }

                    override fun onAdImpression() {
                        ads.interstitialAd?.let { activity.trackWatchAdsFull(it) }
                        super.onAdImpression()
                        callback.onAdImpression()
                        StatusShowAd.isAppOpenShowing = true
                    }

                    override fun onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent()
                        StatusShowAd.isAppOpenShowing = true
                        callback.onAdImpression()
                    }
                }
            ads.interstitialAd?.let {
                if (StatusShowAd.canShowAd()) {
                    it.show(activity)
                } else {
                    callback.onRewardedAdLoaded()
                }
            } ?: run {
                callback.onRewardedVideoCompleted()
            }
        }
    }

    // FullScreenContentCallback for interstitial ads
    class IntervalFullScreenCallback(
        private val callback: RewardListener,
        private val ads: NewInterstitialAds,
        private val activity: BaseActivity<*, *>,
    ) : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            callback.onRewardedVideoCompleted()
            ads.interstitialAd = null
            StatusShowAd.resetStatus()

            AdsConstants.appOpenAdLoadTime = System.currentTimeMillis()
            loadInterAds(ads, activity)
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            super.onAdFailedToShowFullScreenContent(adError)
            adError.message
            callback.onRewardedAdLoaded()
            StatusShowAd.resetStatus()
        }

        override fun onAdImpression() {
            ads.interstitialAd?.let { activity.trackWatchAdsFull(it) }
            super.onAdImpression()
            callback.onAdImpression()
            StatusShowAd.isAppOpenShowing = true
        }

        override fun onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent()
            StatusShowAd.isAppOpenShowing = true
            callback.onAdImpression()
        }
    }

    class CheckAndShowNewInterCallback : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {

        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            super.onAdFailedToShowFullScreenContent(adError)
            adError.message
        }

        override fun onAdImpression() {

        }

        override fun onAdClicked() {
            super.onAdClicked()
            StatusShowAd.isAppOpenShowing = true
        }

        override fun onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent()
            StatusShowAd.isAppOpenShowing = true
        }
    }

    class PreLoadInterSplashCallback : InterstitialAdLoadCallback() {
        override fun onAdFailedToLoad(ad: LoadAdError) {

        }

        override fun onAdLoaded(ad: InterstitialAd) {

        }
    }

    // FullScreenContentCallback for interstitial ads
    class InterBackFullScreenCallback(
        private val ads: NewInterstitialAds,
        private val callback: RewardListener,
        private val activity: BaseActivity<*, *>,
    ) :
        FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            callback.onRewardedVideoCompleted()
            ads.interstitialAd = null
            StatusShowAd.resetStatus()
            AdsConstants.appOpenAdLoadTime = System.currentTimeMillis()
            loadInterAds(ads, activity)
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            super.onAdFailedToShowFullScreenContent(adError)
            adError.message
            callback.onRewardedAdLoaded()
            StatusShowAd.resetStatus()
        }

        override fun onAdImpression() {
            ads.interstitialAd?.let { activity.trackWatchAdsFull(it) }
            super.onAdImpression()
            callback.onAdImpression()
            StatusShowAd.isAppOpenShowing = true
        }

        override fun onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent()
            StatusShowAd.isAppOpenShowing = true
            callback.onAdImpression()
        }
    }
}
