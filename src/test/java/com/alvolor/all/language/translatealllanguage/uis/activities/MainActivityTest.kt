/*
 * Robolectric tests of MainActivity in which every test launches the screen through launch, which
 * runs the full setup and then idles 500 ms. Taps go through click, which waits, asserts the view
 * is shown, clicks and drains the main looper. The effects are then read from Robolectric shadows:
 * started intents, the latest toast, permission requests, the speech recognizer and the log. The
 * tests share the app's preferences, the clipboard, the Firebase Remote Config defaults and the
 * Koin context, which tearDown stops. The exit test swaps the JVM security manager around one tap
 * so that System.exit throws instead of ending the test run.
 */
package com.alvolor.all.language.translatealllanguage.uis.activities

import android.Manifest
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.speech.RecognitionService
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.alvolor.all.language.translatealllanguage.uis.dialogs.DialogExitApp
import com.cscmobi.trasnlator.aitranslate.translator.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.sysara.basedevgoogle.ads.utils.AdsConstants
import java.security.Permission
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowToast

/** The home screen: every button does its job. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class MainActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val prefs get() = app.getSharedPreferences(app.getString(R.string.app_name), 0)

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun eachButtonOpensItsScreen() {
        val screen = launch().get()
        // Each button is tapped in turn on the same screen; Robolectric records started intents
        // instead of launching them, so the home screen stays in front for every tap.
        val expected = listOf(
            R.id.btnSetup to SettingActivity::class.java,
            R.id.btnCamera to CameraActivity::class.java,
            R.id.btnTranslateFrom to SelectLanguageTranslateActivity::class.java,
            R.id.btnTranslateTo to SelectLanguageTranslateActivity::class.java,
            R.id.btnFavorite to FavoriteActivity::class.java,
            R.id.btnTvTranslate to ResultTranslateActivity::class.java,
            R.id.btnConversation to ChatConversationActivity::class.java,
            R.id.btnHistory to HistoryActivity::class.java,
        )
        val types = mutableListOf<Int>()
        for ((id, cls) in expected) {
            click(screen.findViewById<View>(id))
            // nextStartedActivity pops the oldest recorded intent, so each iteration reads the
            // intent of its own tap, or null if the tap started nothing.
            val next = shadowOf(app).nextStartedActivity
            // The button's resource entry name is the assertion message, so a failure names the
            // button; a null intent leaves the class name null and fails.
            assertEquals(app.resources.getResourceEntryName(id), cls.name, next?.component?.className)
            // The picker's side is read from the intent extra, with 0 when the extra is missing.
            if (cls == SelectLanguageTranslateActivity::class.java) types += next.getIntExtra("data_intent_type_translate", 0)
        }
        // The from and to labels open the picker for their own side.
        assertEquals(listOf(1, 2), types)
    }

    @Test
    fun pasteOpensTheTranslatorWithTheClipboardTextAndEmptyClipboardToasts() {
        val screen = launch().get()
        // A fresh Robolectric application starts with an empty clipboard, which the first paste
        // relies on.
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        click(screen.findViewById<View>(R.id.btnPaste))
        assertEquals(app.getString(R.string.no_data_available), ShadowToast.getTextOfLatestToast())
        // With nothing to paste, the only effect is the toast: no screen is started.
        assertNull(shadowOf(app).nextStartedActivity)

        // The label "copied" is only the clip's description; the translator receives the clip's
        // text.
        clipboard!!.setPrimaryClip(ClipData.newPlainText("copied", "hello world"))
        click(screen.findViewById<View>(R.id.btnPaste))
        val next = shadowOf(app).nextStartedActivity
        assertEquals(ResultTranslateActivity::class.java.name, next.component!!.className)
        assertEquals("hello world", next.getStringExtra("data_intent_result_ocr"))
    }

    @Test
    @Suppress("DEPRECATION")
    fun micAsksPermissionThenListensInTheSourceLanguageAndOpensTheTranslatorWithTheSpokenText() {
        // The recognizer gets its listener only where a recognition service exists.
        val service = ResolveInfo().apply {
            serviceInfo = ServiceInfo().apply { packageName = "test.speech"; name = "test.speech.Service" }
        }
        // Registers the resolve entry above for the RecognitionService interface, so the package
        // manager reports a recognition service when asked for one.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(RecognitionService.SERVICE_INTERFACE), service)
        // The saved source language is expected below as the recognizer's EXTRA_LANGUAGE.
        prefs.edit().putString("KEY_selectedOCRLang", "vi").commit()
        val screen = launch().get()
        val mic = screen.binding.btnMicro

        // Refused permission: a toast, nothing listens.
        click(mic)
        // Robolectric records the permission request without any system prompt, so the test
        // supplies the answer itself.
        val request = shadowOf(screen).lastRequestedPermission
        assertEquals(Manifest.permission.RECORD_AUDIO, request.requestedPermissions.single())
        // Denies through the same request code and permission array, as the system's callback
        // would.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        ShadowLooper.idleMainLooper()
        assertEquals(app.getString(R.string.please_grant_recording_permission_to_use_this_function), ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isListening)
        // Drops any intents started during the refused round, so the null and non-null checks that
        // follow see only the granted round.
        shadowOf(app).clearNextStartedActivities()

        // Once the permission is granted, the next tap starts listening at once, with no new
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        click(mic)
        assertTrue(screen.isListening)
        assertTrue(screen.binding.aniMicro.isShown)
        // The recognizer the tap created; its shadow exposes the sent intent and can deliver
        // results.
        val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        assertEquals("vi", recognizer.lastRecognizerIntent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))

        // An empty result list takes the no-data path: a toast and no translator screen.
        recognizer.triggerOnResults(results())
        ShadowLooper.idleMainLooper()
        assertEquals(app.getString(R.string.no_data_available), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)

        // A non-empty result list opens the translator with the recognised text as its extra.
        recognizer.triggerOnResults(results("good morning"))
        ShadowLooper.idleMainLooper()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(ResultTranslateActivity::class.java.name, next.component!!.className)
        assertEquals("good morning", next.getStringExtra("data_intent_result_ocr"))
    }

    @Test
    fun swapShowsTheLanguagesSwapped() {
        // The labels below are expected to show these saved codes as they stand.
        prefs.edit().putString("KEY_selectedOCRLang", "en").putString("KEY_selectedTranslationLang", "vi").commit()
        val screen = launch().get()
        val from = screen.binding.fromLangCode
        val to = screen.binding.toLangCode
        assertEquals("en" to "vi", from.text.toString() to to.text.toString())

        click(screen.findViewById<View>(R.id.btnSwapLanguage))
        assertEquals("vi" to "en", from.text.toString() to to.text.toString())
        // The swap writes both codes back, so later screens read the swapped pair.
        assertEquals("vi", prefs.getString("KEY_selectedOCRLang", null))
        assertEquals("en", prefs.getString("KEY_selectedTranslationLang", null))
    }

    @Test
    @Suppress("DEPRECATION")
    fun backAsksToExitCancelClosesTheDialogConfirmEndsTheApp() {
        val screen = launch().get()
        // The back press shows the exit dialog as a fragment; idling lets the fragment transaction
        // complete.
        screen.onBackPressed()
        ShadowLooper.idleMainLooper()
        val first = exitDialog(screen)
        click(first.dialog!!.findViewById<View>(R.id.btnCancel))
        // Cancel removes the dialog fragment and leaves the activity running.
        assertFalse(first.isAdded)
        assertFalse(screen.isFinishing)

        // A second back press must open a fresh dialog; exitDialog's single() also proves the
        // first one is gone.
        screen.onBackPressed()
        ShadowLooper.idleMainLooper()
        val confirm = exitDialog(screen).dialog!!.findViewById<View>(R.id.btnConfirm)
        // Confirm ends the process (System.exit(0)): stopped here at the exit call.
        val previous = System.getSecurityManager()
        // The replacement permits every check except exit, which throws ExitCalled with the
        // status; without it, System.exit would stop the JVM running the tests.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkPermission(perm: Permission, context: Any?) {}
            override fun checkExit(status: Int) = throw ExitCalled(status)
        })
        try {
            // The exception thrown in checkExit propagates out of performClick, so reaching fail
            // means confirm never tried to exit.
            click(confirm)
            fail("Confirm did not end the app")
        } catch (e: ExitCalled) {
            assertEquals(0, e.status)
        } finally {
            // Restores the earlier manager even when an assertion failed, so later tests run as
            // before.
            System.setSecurityManager(previous)
        }
    }

    @Test
    fun appOpenAdOnReturnGetsNoFillAndTheScreenStaysUsable() {
        // The remote flag that lets the app-open ad show on return.
        val config = FirebaseRemoteConfig.getInstance()
        // Reads the instance's private defaults map by reflection, so the exact earlier defaults
        // can be put back afterwards.
        val field = config.javaClass.getDeclaredField("defaults").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val saved = field.get(config) as Map<String, Any>
        // saved plus a pair builds a new map and leaves saved untouched for the restore in
        // finally.
        config.setDefaultsAsync(saved + ("resume_open_app" to true))
        try {
            val controller = launch()
            val screen = controller.get()
            // The app goes to the background and comes back, as ProcessLifecycleOwner reports it.
            val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
            controller.pause().stop()
            process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            controller.restart()
            process.handleLifecycleEvent(Lifecycle.Event.ON_START)
            controller.resume()
            // One second of looper time lets the foreground callback and the ad load attempt run
            // their callbacks.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

            val log = ShadowLog.getLogsForTag("SLog").map { it.msg }
            // The app logs the foreground event with the screen's toString, so this proves the
            // callback saw this very activity.
            assertTrue(log.contains("onAppForegrounded: $screen"))
            assertTrue(log.contains("load ad"))
            // No ad was filled: nothing is stored, no ad screen was started, and the next tap
            // still opens history.
            assertNull(AdsConstants.appOpenAd)
            assertNull(shadowOf(app).nextStartedActivity)
            click(screen.findViewById<View>(R.id.btnHistory))
            assertEquals(HistoryActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        } finally {
            // Puts back the defaults captured before the test, whatever the outcome.
            config.setDefaultsAsync(saved)
        }
    }

    @Test
    @Suppress("DEPRECATION")
    fun exitDialogIsRecreatedWithTheScreen() {
        val controller = launch()
        controller.get().onBackPressed()
        ShadowLooper.idleMainLooper()
        exitDialog(controller.get())
        // Recreation destroys and rebuilds the activity; the fragment manager restores the exit
        // dialog, so exitDialog finds exactly one showing on the new instance, and its cancel
        // still works.
        controller.recreate()
        ShadowLooper.idleMainLooper()
        val again = exitDialog(controller.get())
        click(again.dialog!!.findViewById<View>(R.id.btnCancel))
        assertFalse(again.isAdded)
    }

    /**
     * Thrown from checkExit to carry the exit status back to the test; being a SecurityException,
     * it is the kind that check may throw.
     */
    private class ExitCalled(val status: Int) : SecurityException()

    private fun launch(): ActivityController<MainActivity> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        /**
         * Gives the freshly set-up screen 500 ms of looper time for delayed work before a test
         * taps anything.
         */
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        return controller
    }

    /** Taps after the tap guard's 300 ms. */
    private fun click(view: View?) {
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS)
        // Refuses taps on views that are not on screen, which a person could not make.
        assertTrue(view!!.isShown)
        view.performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun exitDialog(screen: MainActivity): DialogExitApp {
        // single() fails when there is no exit dialog or more than one.
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<DialogExitApp>().single()
        assertTrue(dialog.dialog!!.isShowing)
        return dialog
    }

    /**
     * Packs the given strings as the recognition results list; with no arguments the list is
     * empty.
     */
    private fun results(vararg texts: String) = Bundle().apply {
        putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(*texts))
    }
}
