/*
 * Checks two interstitial paths on the app's screens under Robolectric. With inter_back on, a back
 * press on the settings screen first shows the loading dialog and only finishes the screen once
 * the load fails for lack of fill. With a cached interstitial and an app-open ad marked as
 * showing, the home button, loadAndShowAdmobAds and both load callbacks must each let their flow
 * go on without showing the ad. Remote flags, StatusShowAd and Koin are process-wide, so tearDown
 * resets all three after each test.
 */
package com.sysara.basedevgoogle.ads.inter

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.startup.InitializationProvider
import com.alvolor.all.language.translatealllanguage.uis.activities.ChatConversationActivity
import com.alvolor.all.language.translatealllanguage.uis.activities.MainActivity
import com.alvolor.all.language.translatealllanguage.uis.activities.SettingActivity
import com.chibatching.remotekonfig.konfig
import com.cscmobi.trasnlator.aitranslate.translator.R
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.sysara.basedevgoogle.ads.utils.RewardListener
import com.sysara.basedevgoogle.ads.utils.StatusShowAd
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class InterBackTest {

    @After
    fun tearDown() {
        konfig("inter_back", false)
        konfig("inter_main", false)
        StatusShowAd.resetStatus()
        stopKoin()
    }

    @Test
    fun backWithInterBackOnLeavesTheScreenAfterNoFill() {
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        // Switched on before the screen is built, so it is already in place while the screen is
        // created.
        konfig("inter_back", true)
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(
            SettingActivity::class.java, Intent(app, SettingActivity::class.java)
        ).setup().get()
        // Past the interval between two interstitials (time_interval_inter, 15 s).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))

        // Goes through the dispatcher, as a system back press would, so the screen's registered
        // back callback handles it.
        activity.onBackPressedDispatcher.onBackPressed()
        // The back ad is being loaded: the screen waits behind the loading dialog.
        assertFalse(activity.isFinishing)
        // DialogFragment.show commits asynchronously; without this the tag lookup could find no
        // dialog yet.
        activity.supportFragmentManager.executePendingTransactions()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("LoadingProgressDialog"))

        // Lets the failed load report back, after which the screen must be finishing.
        ShadowLooper.idleMainLooper()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aCachedInterstitialThatTheAdStatusRefusesLetsEachFlowGoOn() {
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        konfig("inter_main", true)
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        // The same interstitial helper the home screen resolves, since Koin holds it as a single.
        val ads = main.diComponent.newInterstitialAds.value
        val cached = CachedAd()

        // Another full-screen ad is up: the home screen's button still opens its screen.
        ads.interstitialAd = cached
        StatusShowAd.isAppOpenShowing = true
        main.findViewById<View>(R.id.btnConversation)!!.performClick()
        ShadowLooper.idleMainLooper()
        // nextStartedActivity takes the first intent started since the app was created, so the
        // click must have started the conversation screen.
        assertEquals(ChatConversationActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)

        // The library's loaders tell their listener to go on.
        var wentOn = 0
        // Each path that lets its flow go on calls onRewardedAdLoaded, counted here; the other
        // callbacks are ignored.
        val listener = object : RewardListener {
            override fun onRewardedAdLoaded() { wentOn++ }
            override fun onAdFailedToLoad() {}
            override fun onAdImpression() {}
            override fun onAdClosed() {}
            override fun onRewardedVideoCompleted() {}
        }
        // Set again before the direct calls, so each of them meets the refusing status whatever
        // the click flow changed.
        StatusShowAd.isAppOpenShowing = true
        ads.loadAndShowAdmobAds(main, true, listener)
        NewInterstitialAds.InterBackLoadCallback(listener, ads, main, true).onAdLoaded(cached)
        NewInterstitialAds.IntervalLoadCallback(listener, ads, main, true).onAdLoaded(cached)
        // One for loadAndShowAdmobAds and one for each load callback.
        assertEquals(3, wentOn)
        assertFalse(cached.shown)
    }

    /** An interstitial already loaded (the stand-in fills none); show() is only recorded. */
    private class CachedAd : InterstitialAd() {
        var shown = false
        /**
         * Kept so code that sets the callback and reads it back gets the same object.
         */
        private var callback: FullScreenContentCallback? = null
        override fun getFullScreenContentCallback() = callback
        override fun setFullScreenContentCallback(callback: FullScreenContentCallback?) { this.callback = callback }
        override fun getOnPaidEventListener(): OnPaidEventListener? = null
        override fun setOnPaidEventListener(listener: OnPaidEventListener?) {}
        override fun getResponseInfo(): ResponseInfo? = null
        override fun show(activity: Activity) { shown = true }
    }
}
