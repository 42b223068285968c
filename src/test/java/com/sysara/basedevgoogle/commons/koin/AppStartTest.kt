/*
 * Checks that the app's Application.onCreate runs through under Robolectric without swallowing
 * exceptions and that Koin can then resolve every DIComponent member. The companion captures
 * System.err and Robolectric's log output from before the Application is created. The test reads
 * that capture first, restores the streams, then checks the Application type, the ads log line,
 * the Facebook and Firebase set-up and the shared Koin singles.
 */
package com.sysara.basedevgoogle.commons.koin

import com.alvolor.all.language.translatealllanguage.TranslateLanguageApp
import com.facebook.FacebookSdk
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    companion object {
        // Application.onCreate swallows the failures of Firebase, process set-up and MobileAds
        // (printStackTrace); what it prints while the test's Application is created is kept here.
        private val err = ByteArrayOutputStream()
        private var savedErr: PrintStream? = null

        @JvmStatic
        @BeforeClass
        fun catchErr() {
            savedErr = System.err
            System.setErr(PrintStream(err, true))
            // ShadowLog writes Log calls as "D/tag: message" into the same capture, which is how
            // the D/AdsInit check below sees onCreate's logs.
            ShadowLog.stream = System.err
        }

        @JvmStatic
        @AfterClass
        fun restoreErr() {
            savedErr?.let { System.setErr(it) }
            // Null stops Robolectric echoing log calls to any stream.
            ShadowLog.stream = null
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun onCreateRunsToItsEndAndEveryComponentResolves() {
        // Read before restoring, so nothing printed later counts against onCreate.
        val printed = err.toString()
        // Called here as well as after the class, so assertion output reaches the real System.err;
        // the second call only sets the same stream again.
        restoreErr()
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is TranslateLanguageApp)
        ShadowLooper.idleMainLooper()
        assertFalse("onCreate swallowed: $printed", printed.contains("Exception"))
        // What was kept spans onCreate (its logs go there too), and MobileAds.initialize was
        // reached, and so were the steps after it.
        assertTrue(printed.contains("D/AdsInit"))
        assertSame(app, FacebookSdk.getApplicationContext())
        // RemoteKonfig set up with the app's values (ModuleRegistrar(15)).
        assertEquals("native", FirebaseRemoteConfig.getInstance().getString("bottom_history"))

        assertTrue(GlobalContext.getOrNull() != null)
        val a = DIComponent()
        // Two separate components: assertSame below holds only if each member comes from one Koin
        // single, not a new object per component.
        val b = DIComponent()
        // Every member resolves, and both components share the Koin singles.
        assertSame(a.sharedPreferenceUtils, b.sharedPreferenceUtils)
        assertSame(a.frameAds, b.frameAds)
        assertSame(a.adsPool, b.adsPool)
        assertSame(a.newNativeForApp, b.newNativeForApp)
        assertSame(a.showNativeAds, b.showNativeAds)
        assertSame(a.newInterstitialAds.value, b.newInterstitialAds.value)
        assertSame(a.interSplashUtil.value, b.interSplashUtil.value)
        assertSame(a.admobBannerAds.value, b.admobBannerAds.value)
        assertSame(a.interAds, b.interAds)
        assertSame(a.rewardsUtils.value, b.rewardsUtils.value)
        // A fresh install is not premium.
        assertFalse(a.sharedPreferenceUtils.isPremium())
    }
}
