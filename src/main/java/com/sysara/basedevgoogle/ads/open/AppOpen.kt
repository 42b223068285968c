/*
 * Shows a cached app open ad whenever the process returns to the foreground, keeping at most one
 * ad in AdsConstants.appOpenAd. The init block registers the instance for activity callbacks,
 * which record the latest started or resumed activity. It also registers it as a process lifecycle
 * observer, whose ON_START calls onAppForegrounded. That method skips premium users, a disabled
 * remote flag, splash activities and times StatusShowAd rejects; otherwise it shows the cached ad
 * or calls fetchAd. Dismissal or a show failure clears the cache and fetches again. Load failures
 * retry against a counter shared with the splash load callback.
 */
package com.sysara.basedevgoogle.ads.open

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application.ActivityLifecycleCallbacks
import android.os.Bundle
import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.cscmobi.trasnlator.aitranslate.translator.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback
import com.sysara.basedevgoogle.ads.utils.AdsConstants
import com.sysara.basedevgoogle.ads.utils.StatusShowAd
import com.sysara.basedevgoogle.commons.appflyers.TrackingEventAppFlyers
import com.sysara.basedevgoogle.commons.consents.GoogleMobileAdsConsentManager
import com.sysara.basedevgoogle.commons.koin.DIComponent
import com.sysara.basedevgoogle.commons.utils.SLog
import com.alvolor.all.language.translatealllanguage.TranslateLanguageApp
import unnamed.DelegatingListener

/**
 * Constructing an instance registers it at once, so every instance created receives foreground
 * events.
 */
class AppOpen(private val globalClass: TranslateLanguageApp) :
    ActivityLifecycleCallbacks, LifecycleObserver {
    private val application: TranslateLanguageApp
    private val diComponent: DIComponent by lazy { DIComponent() }
    /**
     * Set just before AppOpenAd.load and cleared in both load callbacks, so only one load runs at
     * a time.
     */
    private var isLoadingAd = false
    /**
     * Never cleared on stop or destroy, so it keeps the last activity that started or resumed.
     */
    private var currentActivity: Activity? = null

    /** ActivityLifecycleCallback methods.  */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    @OnLifecycleEvent(Event.ON_STOP)
    private fun onAppBackgrounded() {}

    @OnLifecycleEvent(Event.ON_START)
    @SuppressLint("SuspiciousIndentation")
    private fun onAppForegrounded() {
        SLog.log("onAppForegrounded: $currentActivity")
        currentActivity?.let {

            // Only non-premium users see the ad; fetchAd repeats the premium check before loading.
            if (diComponent.getSharedPreferenceUtils().isPremium() == false) {
                SLog.log("is_remote_config_show_resume_app: ${diComponent.sharedPreferenceUtils.getBoolean("key_remote_config_resume_app", true)}")
                // The flag defaults to true, so the ad shows unless a stored value turns it off.
                if (!diComponent.sharedPreferenceUtils
                        .getBoolean("key_remote_config_resume_app", true)
                ) {
                    return
                }

                // A substring match on localClassName, so any activity whose name contains
                // "Splash" is skipped.
                if (it.localClassName.contains("Splash")) {
                    return
                }

                if (!StatusShowAd.canShowAd()) {
                    return
                }
                // With no cached ad, nothing shows on this start; fetchAd prepares an ad for the
                // next foreground event.
                if (AdsConstants.appOpenAd != null) {
                    val fullScreenContentCallback: FullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                // Drop the shown ad so a new one gets fetched.
                                AdsConstants.appOpenAd = null
                                StatusShowAd.resetStatus()
                                fetchAd()
                            }

                            // A failed show drops the cached ad too, so fetchAd loads a new one.
                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                AdsConstants.appOpenAd = null
                                StatusShowAd.resetStatus()
                                fetchAd()
                            }

                            override fun onAdShowedFullScreenContent() {
                                // Marks an ad as showing in the shared StatusShowAd state; the
                                // dismiss and failure paths call resetStatus.
                                StatusShowAd.isRewardShowing = true
                            }

                            override fun onAdImpression() {
                                super.onAdImpression()
                                // The paid-event listener is attached at impression time, while
                                // the cached ad is still held; dismissal clears that reference
                                // later.
                                AdsConstants.appOpenAd?.setOnPaidEventListener(DelegatingListener(AdsConstants.appOpenAd, 3))
                                TrackingEventAppFlyers.trackEvent(application, "af_appopen_displayed")
                            }

                            override fun onAdClicked() {
                                super.onAdClicked()
                                TrackingEventAppFlyers.trackEvent(application, "af_appopen_logicgame")
                            }
                        }
                    // A fresh callback is attached before each show, so the clear-and-refetch
                    // steps apply to this ad.
                    AdsConstants.appOpenAd?.fullScreenContentCallback = fullScreenContentCallback

                    currentActivity?.let { activity ->
                        if (!activity.localClassName.contains("Splash") && StatusShowAd.canShowAd()) {
                            // The splash and canShowAd checks run again on the same activity just
                            // before the show call.
                            AdsConstants.appOpenAd?.show(activity)
                        }
                    }
                } else {
                    fetchAd()
                }
            }

        }
    }

    /**
     * Request an ad.
     */
    fun fetchAd() {
        SLog.log("fetchAd: $isLoadingAd")
        // Have unused ad, no need to fetch another.
        if (AdsConstants.appOpenAd != null) {
            // The first guard: an unused cached ad means no load is needed.
            return
        }

        if (diComponent.getSharedPreferenceUtils().isPremium() == true)
            return
        // Avoid calling load when loading, or already loaded.
        if (isLoadingAd) {
            return
        }
        SLog.log("load ad")

        val loadCallback: AppOpenAdLoadCallback = object : AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                AdsConstants.appOpenAd = ad
                // A success resets the shared failure counter, so later failures get a full set of
                // retries again.
                loadFailureCount = 0
                super.onAdLoaded(ad)
                isLoadingAd = false

                TrackingEventAppFlyers.trackEvent(application, "af_appopen_successfullyloaded")
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                /**
                 * Called when an app open ad has failed to load.
                 *
                 * @param loadAdError the error.
                 */
                isLoadingAd = false
                super.onAdFailedToLoad(loadAdError)
                // A worked example: starting at 0, the first failure makes the count 1 and
                // retries, the second makes it 2 and retries, and the third makes it 3 and stops.
                // That is at most three attempts until a success resets the count. Each retry also
                // needs canRequestAds from the consent manager.
                loadFailureCount++
                if ((loadFailureCount < 3) && consentManager.consentInformation.canRequestAds()) {
                    fetchAd()
                }
            }
        }
        // Falls back to a fixed ad unit id when the resource cannot be read.
        var appId: String = "ca-app-pub-0000000000000000/0000000000"
        try {
            // If reading the resource throws, appId keeps its default value.
            appId = application.getString(R.string.admob_app_open_id)
        } catch (e: Exception) {
        }
        var request: AdRequest = AdRequest.Builder().build()
        // Set before the asynchronous load, so any call made during loading returns at the
        // isLoadingAd guard.
        isLoadingAd = true
        // Loads with the application instance as the context.
        AppOpenAd.load(globalClass, appId, request, loadCallback)
    }


    /**
     * Obtained when the object is built; here it only gates the failure retries.
     */
    val consentManager: GoogleMobileAdsConsentManager =
        GoogleMobileAdsConsentManager.getInstance(globalClass)

    companion object {
        // Kept in the companion so AppOpenSplashLoadCallback updates the same consecutive-failure
        // count.
        var loadFailureCount = 0

    }

    init {
        application = globalClass
        globalClass.registerActivityLifecycleCallbacks(this)
        // From here on, process ON_START and ON_STOP events reach the annotated methods above.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }
}
