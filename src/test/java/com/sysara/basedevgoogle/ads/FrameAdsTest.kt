package com.sysara.basedevgoogle.ads

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.startup.InitializationProvider
import com.alvolor.all.language.translatealllanguage.uis.activities.SettingActivity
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

@RunWith(RobolectricTestRunner::class)
class FrameAdsTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun screenAdSlotEndsInFailureWithNothingShown() {
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(
            SettingActivity::class.java, Intent(app, SettingActivity::class.java)
        ).setup().get()
        ShadowLooper.idleMainLooper()
        // The screen's bottom slot, as the screen fills it (bottom_menuapp), with either kind.
        val slot = activity.binding.layoutAdsBottom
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
            assertEquals(type, listOf("failed"), events)
            assertEquals(type, View.GONE, slot.visibility)
            assertFalse(type, hasAd(slot))
            if (type == "banner") assertEquals(0, slot.childCount)
        }
    }

    private fun hasAd(view: View): Boolean =
        view is BaseAdView || view is NativeAdView ||
            (view is ViewGroup && (0 until view.childCount).any { hasAd(view.getChildAt(it)) })
}
