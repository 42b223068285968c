/*
 * Drives frameAds.loadAdsToFrame on the settings screen's bottom ad slot under Robolectric. With
 * no fill, a banner and then a native load on the same slot must each end in exactly one failure
 * callback, a hidden slot and no ad view inside it. A banner filled through
 * BaseAdView.fillNextLoadForTest must turn its paid event into one Adjust revenue entry.
 * settingScreen builds the screen for both tests, hasAd searches the slot, and Koin is stopped
 * after each test so the next Application can start it again.
 */
package com.sysara.basedevgoogle.ads

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.startup.InitializationProvider
import com.alvolor.all.language.translatealllanguage.uis.activities.SettingActivity
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.BaseAdView
import com.google.android.gms.ads.nativead.NativeAdView
import com.sysara.basedevgoogle.ads.utils.BannerCallBack
import com.sysara.basedevgoogle.ads.utils.BannerType
import com.sysara.basedevgoogle.ads.utils.NativeType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import unnamed.DelegatingListener

@RunWith(RobolectricTestRunner::class)
class FrameAdsTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun settingScreen(): SettingActivity {
        // Robolectric starts no content providers by itself; this runs the androidx.startup
        // initializers the app registers before the screen is created.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(
            SettingActivity::class.java, Intent(app, SettingActivity::class.java)
        ).setup().get()
        // Runs the work the screen queued on the main looper while it was created.
        ShadowLooper.idleMainLooper()
        return activity
    }

    @Test
    fun screenAdSlotEndsInFailureWithNothingShown() {
        val activity = settingScreen()
        // The screen's bottom slot, as the screen fills it (bottom_menuapp), with either kind.
        val slot = activity.binding.layoutAdsBottom
        // The slot is reused, so the native pass starts from whatever the failed banner pass left.
        for (type in listOf("banner", "native")) {
            val events = mutableListOf<String>()
            activity.diComponent.frameAds.loadAdsToFrame(
                type, activity, slot, BannerType.ADAPTIVE_BANNER, NativeType.SMALL, true, true,
                object : BannerCallBack {
                    override fun onAdLoaded() { events += "loaded" }
                    override fun onAdFailedToLoad(adError: String) { events += "failed" }
                    override fun onAdImpression() { events += "impression" }
                    override fun onAdClicked() { events += "clicked" }
                })
            ShadowLooper.idleMainLooper()
            // Exactly one failure and nothing else; the type is the message, naming which pass
            // broke.
            assertEquals(type, listOf("failed"), events)
            assertEquals(type, View.GONE, slot.visibility)
            assertFalse(type, hasAd(slot))
            // Only the banner must leave the slot empty; a native pass only has to hold no ad
            // view.
            if (type == "banner") assertEquals(0, slot.childCount)
        }
    }

    @Test
    fun bannerRevenueReachesAdjust() {
        val activity = settingScreen()
        val slot = activity.binding.layoutAdsBottom
        // Only a test's own call fills a banner; a paid event needs a loaded ad's response info.
        BaseAdView.fillNextLoadForTest()
        activity.diComponent.frameAds.loadAdsToFrame(
            "banner", activity, slot, BannerType.ADAPTIVE_BANNER, NativeType.SMALL, true, true,
            object : BannerCallBack {
                override fun onAdLoaded() {}
                override fun onAdFailedToLoad(adError: String) {}
                override fun onAdImpression() {}
                override fun onAdClicked() {}
            })
        ShadowLooper.idleMainLooper()
        val adView = slot.getChildAt(0) as AdView
        // AdValue is built by reflection; 2,500,000 micros in EUR is expected to arrive as 2.5
        // (2,500,000 / 1,000,000).
        val adValue = ReflectionHelpers.callConstructor(
            AdValue::class.java,
            ClassParameter.from(String::class.java, "EUR"),
            ClassParameter.from(Long::class.javaPrimitiveType!!, 2_500_000L)
        )
        // The count is read from this same reference before and after, so new revenues must be
        // appended to this list.
        val revenues = ReflectionHelpers.getStaticField<List<AdjustAdRevenue>>(Adjust::class.java, "adRevenues")
        val before = revenues.size
        // A banner without response info has no adapter to credit.
        DelegatingListener(AdView(activity), 13).onPaidEvent(adValue)
        assertEquals(before, revenues.size)
        // The listener set on the loaded banner is expected to add exactly one entry.
        adView.onPaidEventListener!!.onPaidEvent(adValue)
        assertEquals(before + 1, revenues.size)
        assertEquals(2.5, ReflectionHelpers.getField<Double>(revenues.last(), "revenue"), 0.0)
        assertEquals("EUR", ReflectionHelpers.getField<String>(revenues.last(), "currency"))
    }

    /**
     * Depth-first: a view counts if it is an ad view itself or any descendant is; the ad-view
     * checks run first, so an ad view is matched without searching inside it.
     */
    private fun hasAd(view: View): Boolean =
        view is BaseAdView || view is NativeAdView ||
            (view is ViewGroup && (0 until view.childCount).any { hasAd(view.getChildAt(it)) })
}
