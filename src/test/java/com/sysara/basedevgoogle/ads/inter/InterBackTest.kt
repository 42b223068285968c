package com.sysara.basedevgoogle.ads.inter

import android.content.Intent
import android.os.Looper
import androidx.startup.InitializationProvider
import com.alvolor.all.language.translatealllanguage.uis.activities.SettingActivity
import com.chibatching.remotekonfig.konfig
import java.time.Duration
import org.junit.After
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
        stopKoin()
    }

    @Test
    fun backWithInterBackOnLeavesTheScreenAfterNoFill() {
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        konfig("inter_back", true)
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(
            SettingActivity::class.java, Intent(app, SettingActivity::class.java)
        ).setup().get()
        // Past the interval between two interstitials (time_interval_inter, 15 s).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))

        activity.onBackPressedDispatcher.onBackPressed()
        // The back ad is being loaded: the screen waits behind the loading dialog.
        assertFalse(activity.isFinishing)
        activity.supportFragmentManager.executePendingTransactions()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("LoadingProgressDialog"))

        ShadowLooper.idleMainLooper()
        assertTrue(activity.isFinishing)
    }
}
