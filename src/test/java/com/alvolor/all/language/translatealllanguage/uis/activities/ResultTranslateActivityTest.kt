/*
 * Robolectric tests of ResultTranslateActivity covering offline and online translation, the AI use
 * quota and reward sheet, copy, share, favourite, speech both ways, the language pickers and the
 * first-visit guide. The companion starts StandInServers once for the class and stops them at the
 * end; tearDown puts the AI server back in OK mode and stops Koin. open sets up every provider the
 * manifest declares, writes mode, languages and guide flag to the preferences, then builds the
 * screen and idles. Because translations finish on background threads, waitUntil and idle
 * alternate steps of main-looper time with short real sleeps. Results are read from the binding's
 * views, the JSON saved in preferences, toasts, shadows and the requests the AI server recorded.
 */
package com.alvolor.all.language.translatealllanguage.uis.activities

import android.app.Activity
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Bundle
import android.speech.RecognitionService
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.alvolor.all.language.translatealllanguage.base.viewmodel.BaseViewModel
import com.alvolor.all.language.translatealllanguage.uis.dialogs.BottomsheetViewRewardAds
import com.alvolor.all.language.translatealllanguage.uis.dialogs.DialogChangeToAITranslate
import com.alvolor.all.language.translatealllanguage.useThisTestsPreferencesInTheOfflineTranslator
import com.cscmobi.trasnlator.aitranslate.translator.R
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.gson.JsonParser
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import smartdevelop.ir.eram.showcaseviewlib.GuideView
import standin.server.AiTranslateServer
import standin.server.StandInServers

/**
 * The text translator screen (J16-J21), opened by its Intent with the text under
 * "data_intent_result_ocr": offline translation through the ML Kit stand-in (which tags the text
 * with the target code, "[vi] hello"), online translation through the AI stand-in server, and the
 * screen's buttons.
 */
@RunWith(RobolectricTestRunner::class)
class ResultTranslateActivityTest {

    companion object {
        private lateinit var servers: StandInServers

        @JvmStatic
        @BeforeClass
        fun startServers() {
            // Starts the servers with the appKey exposed by an empty BaseViewModel subclass.
            servers = StandInServers.startAll(object : BaseViewModel() {}.appKey)
        }

        @JvmStatic
        @AfterClass
        fun stopServers() {
            servers.stop()
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    private val prefs get() = app.getSharedPreferences(app.getString(R.string.app_name), 0)

    @After
    fun tearDown() {
        // Resets the mode so a test that set REFUSED cannot leak it into the next test.
        servers.ai.setMode(AiTranslateServer.Mode.OK)
        GlobalContext.stopKoin()
    }

    /** Opens the screen with [text] in [mode], translating from [from] into [to]. */
    private fun open(text: String?, mode: String, from: String = "en", to: String = "vi", guideSeen: Boolean = true): ResultTranslateActivity {
        // Lists every content provider the app's manifest declares, or an empty list when there
        // are none.
        val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        // Each provider is created under its own authority, so its onCreate has run before the
        // activity is built.
        for (p in providers) Robolectric.setupContentProvider(Class.forName(p.name).asSubclass(ContentProvider::class.java), p.authority)
        // Written with commit, so the values are on disk before the activity reads them; guideSeen
        // defaults to true so most tests open without the guide.
        prefs.edit().putString("KEY_type_translation_mode", mode).putString("KEY_selectedOCRLang", from)
            .putString("KEY_selectedTranslationLang", to).putBoolean("KEY_is_show_showcase_result", guideSeen).commit()
        useThisTestsPreferencesInTheOfflineTranslator()
        val intent = Intent(app, ResultTranslateActivity::class.java)
        // With a null text no extra is put, and the screen opens with an empty editor.
        if (text != null) intent.putExtra("data_intent_result_ocr", text)
        val activity = Robolectric.buildActivity(ResultTranslateActivity::class.java, intent).setup().get()
        // 600 ms of looper time lets the screen's start-up work run before the test acts.
        idle(600)
        return activity
    }

    /** Lets the main looper (and its clock) run for [ms] while background threads work. */
    private fun idle(ms: Long) {
        // Counts in steps of 50 ms, so a request rounds up: idle(100) is two steps and idle(30) is
        // one.
        var t = 0L
        while (t < ms) {
            // The looper clock moves 50 ms per step while 5 ms of real sleep lets background
            // threads progress.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(5); t += 50
        }
    }

    /** Waits up to 20 s (idling the main looper) until [condition] holds. */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        // The 20 s limit is wall-clock time; each round idles 50 ms of looper time.
        while (!condition() && System.currentTimeMillis() < deadline) idle(50)
        // Checks once more after the loop, so a timeout fails with "timed out".
        assertTrue("timed out", condition())
    }

    /** Taps [view] as a person would: more than the 300 ms tap guard after any earlier tap. */
    private fun tap(view: View) {
        idle(400)
        // performClick returns true only when a click listener ran, so a tap on a view without one
        // fails.
        assertTrue(view.performClick())
        // 200 ms after the tap lets what it posted run before the caller checks.
        idle(200)
    }

    private fun ResultTranslateActivity.translation() = binding.tvTranslation.text.toString()

    /**
     * Reads the saved AI use count, with 3 when the key was never written.
     */
    private fun remainingAiUses() = prefs.getInt("KEY_remain_use_AI", 3)

    /**
     * Null when no toast has been shown.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    private fun str(id: Int) = app.getString(id)

    /**
     * Matches only dialogs whose window is showing, so a dismissed but still attached fragment
     * counts as absent.
     */
    private inline fun <reified T : DialogFragment> ResultTranslateActivity.shown(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.dialog?.isShowing == true }

    @Test
    fun offlineTranslatesTheIntentTextAndTypedTextAndKeepsHistory() {
        val activity = open("hello world", "offline")
        waitUntil { activity.translation() == "[vi] hello world" }
        assertEquals("hello world", activity.binding.edtInput.text.toString())
        // "hello world" is 11 characters against the cap of 1000.
        assertEquals("11/1000", activity.binding.tvCount.text.toString())
        assertEquals(str(R.string.translation_content), activity.binding.tvStatus.text.toString())

        activity.binding.edtInput.setText("good morning")
        // The typed text is sent with the Translate button, not through the intent.
        tap(activity.binding.btnTranslate)
        waitUntil { activity.translation() == "[vi] good morning" }

        // Both translations are in the history, newest first, with their languages.
        val history = JsonParser.parseString(prefs.getString("KEY_list_history", "")).asJsonArray
        // Newest first: the typed text, translated second, is entry 0.
        assertEquals(listOf("[vi] good morning", "[vi] hello world"), history.map { it.asJsonObject["messageTranslation"].asString })
        assertEquals(listOf("good morning", "hello world"), history.map { it.asJsonObject["messageOCR"].asString })
        assertEquals("en", history[0].asJsonObject["langOCRSelected"].asString)
        assertEquals("vi", history[0].asJsonObject["langTranslationSelected"].asString)

        // Typing over the cap keeps 1000 characters.
        activity.binding.edtInput.setText("a".repeat(1200))
        // Setting 1200 characters keeps only the first 1000, and the counter reads 1000/1000.
        assertEquals(1000, activity.binding.edtInput.text.length)
        assertEquals("1000/1000", activity.binding.tvCount.text.toString())
    }

    @Test
    fun onlineTranslatesThroughTheServerUntilTheQuotaRunsOutThenOffersTheRewardSheet() {
        prefs.edit().putInt("KEY_remain_use_AI", 1).commit()
        // With the server refusing, the screen shows language_not_support and the one remaining
        // use is kept.
        servers.ai.setMode(AiTranslateServer.Mode.REFUSED)
        val activity = open("hello", "online")
        waitUntil { activity.translation() == str(R.string.language_not_support) }
        assertEquals(1, remainingAiUses())
        assertEquals(View.VISIBLE, activity.binding.layoutCount.visibility)

        servers.ai.setMode(AiTranslateServer.Mode.OK)
        // With the server answering, the same text now translates and the count goes from 1 to 0.
        tap(activity.binding.btnTranslate)
        waitUntil { activity.translation() == "[vi] hello" }
        // The recorded request body carries the source text and the target code as JSON.
        val body = JsonParser.parseString(servers.ai.lastRequest().body).asJsonObject
        assertEquals("hello", body["text"].asString)
        assertEquals("vi", body["target_language"].asString)
        assertEquals(0, remainingAiUses())
        // tvCountAI shows the remaining uses as plain digits.
        assertEquals("0", activity.binding.tvCountAI.text.toString())
        // The history keeps the translation, not the refusal.
        val history = JsonParser.parseString(prefs.getString("KEY_list_history", "")).asJsonArray
        assertEquals(listOf("[vi] hello"), history.map { it.asJsonObject["messageTranslation"].asString })

        // No uses left: Translate opens the reward sheet and sends nothing.
        val requests = servers.ai.requests().size
        tap(activity.binding.btnTranslate)
        val sheet = activity.shown<BottomsheetViewRewardAds>()
        assertNotNull(sheet)
        assertEquals(requests, servers.ai.requests().size)

        // Watching finds no ad (the stand-in never fills): the failure is shown, no use is granted.
        tap(sheet!!.binding.btnWatchAd)
        // No ad is filled, so the error toast appears; the count stays 0 and the sheet stays open
        // with its watch label visible.
        waitUntil { toast() == str(R.string.an_error_occurred_please_try_again_later) }
        assertEquals(0, remainingAiUses())
        assertEquals(View.VISIBLE, sheet.binding.txtWatchAd.visibility)
        assertTrue(sheet.dialog!!.isShowing)
    }

    @Test
    fun aWatchedRewardAddsThreeUsesAndClosesTheSheet() {
        // Starting at zero uses makes the very first Translate tap open the reward sheet.
        prefs.edit().putInt("KEY_remain_use_AI", 0).commit()
        val activity = open(null, "online")
        activity.binding.edtInput.setText("hello")
        tap(activity.binding.btnTranslate)
        val sheet = activity.shown<BottomsheetViewRewardAds>()
        assertNotNull(sheet)

        // This test's own stand-in call: the next rewarded ad loads, plays and grants its reward.
        RewardedAd.fillNextLoadForTest(object : RewardItem {})
        tap(sheet!!.binding.btnWatchAd)
        // Waits until the sheet is no longer showing, then checks the grant: 0 plus 3 gives 3.
        waitUntil { activity.shown<BottomsheetViewRewardAds>() == null }
        assertEquals(3, remainingAiUses())
        assertEquals("3", activity.binding.tvCountAI.text.toString())
    }

    @Test
    fun onlineWithoutNetworkAsksForAConnection() {
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        // A null active network is the no-connection state the screen checks before going online.
        shadowOf(cm).setActiveNetworkInfo(null)
        val requests = servers.ai.requests().size
        val activity = open("hello", "online")
        // showedToast looks through every toast shown, not only the latest.
        assertTrue(ShadowToast.showedToast(str(R.string.requires_an_internet_connection)))
        assertEquals(requests, servers.ai.requests().size)
        // Nothing was sent, so the default quota of 3 is untouched and no translation is shown.
        assertEquals(3, remainingAiUses())
        assertEquals("", activity.translation())
    }

    @Test
    fun copySharesAndKeepsTheTranslationAsFavourite() {
        val activity = open("hello", "offline")
        waitUntil { activity.translation() == "[vi] hello" }

        // Copy puts the shown translation on the clipboard and confirms it with a toast.
        tap(activity.binding.btnCopy)
        val clip = app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        assertEquals("[vi] hello", clip.getItemAt(0).text.toString())
        assertEquals(str(R.string.copied), toast())

        tap(activity.binding.btnShareText)
        // Share starts a chooser that wraps an ACTION_SEND intent whose EXTRA_TEXT is the
        // translation.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("[vi] hello", send.getStringExtra(Intent.EXTRA_TEXT))

        tap(activity.binding.btnFavorite)
        // The favourite is saved as a JSON array with both texts, both languages and isFavorite
        // set to 1.
        val favourites = JsonParser.parseString(prefs.getString("KEY_list_favorite", "")).asJsonArray
        assertEquals(1, favourites.size())
        val favourite = favourites[0].asJsonObject
        assertEquals("[vi] hello", favourite["messageTranslation"].asString)
        assertEquals("hello", favourite["messageOCR"].asString)
        assertEquals("en", favourite["langOCRSelected"].asString)
        assertEquals("vi", favourite["langTranslationSelected"].asString)
        assertEquals(1, favourite["isFavorite"].asInt)
        assertEquals(str(R.string.added_to_favorites), toast())
    }

    @Test
    fun speaksEachSideInItsLanguageAndNothingWhenEmpty() {
        // Marks both locales available, so setting the engine's language to en or vi succeeds.
        ShadowTextToSpeech.addLanguageAvailability(Locale.forLanguageTag("en"))
        ShadowTextToSpeech.addLanguageAvailability(Locale.forLanguageTag("vi"))
        val activity = open(null, "offline")
        // Fetched anew on every call, so the checks follow whichever TextToSpeech instance was
        // created last.
        fun engine(): TextToSpeech = ShadowTextToSpeech.getLastTextToSpeechInstance()!!
        // Reports successful initialisation through the listener the activity registered, before
        // anything is spoken.
        shadowOf(engine()).onInitListener.onInit(TextToSpeech.SUCCESS)

        tap(activity.binding.btnTextToSpeechFrom)
        // With an empty editor the from button toasts not_data and speaks nothing.
        assertEquals(str(R.string.not_data), toast())
        assertNull(shadowOf(engine()).lastSpokenText)

        activity.binding.edtInput.setText("hello")
        tap(activity.binding.btnTranslate)
        waitUntil { activity.translation() == "[vi] hello" }

        tap(activity.binding.btnTextToSpeechFrom)
        assertEquals("hello", shadowOf(engine()).lastSpokenText)
        // The source side is spoken in the saved source language, en; the target side below in vi.
        assertEquals("en", shadowOf(engine()).currentLanguage.language)

        tap(activity.binding.btnTextToSpeechTo)
        assertEquals("[vi] hello", shadowOf(engine()).lastSpokenText)
        assertEquals("vi", shadowOf(engine()).currentLanguage.language)
    }

    @Test
    fun micPutsTheRecognisedSpeechIntoTheEditor() {
        // Granting first lets the tap start listening without a permission request.
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        val recogniser = ComponentName("com.example.speech", "com.example.speech.Recogniser")
        shadowOf(app.packageManager).addServiceIfNotPresent(recogniser)
        // Registering a service with the RecognitionService intent filter makes a recognition
        // service available.
        shadowOf(app.packageManager).addIntentFilterForService(recogniser, IntentFilter(RecognitionService.SERVICE_INTERFACE))
        val activity = open(null, "offline", from = "fr")

        tap(activity.binding.btnSpeakToText)
        val shadow = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        // The recognizer listens in the saved source language, fr here.
        assertEquals("fr", shadow.lastRecognizerIntent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        assertEquals(View.VISIBLE, activity.binding.aniStartRecord.visibility)

        shadow.triggerOnResults(Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("bonjour")) })
        idle(100)
        assertEquals("bonjour", activity.binding.edtInput.text.toString())
        // "bonjour" has 7 characters, so the counter reads 7/1000.
        assertEquals("7/1000", activity.binding.tvCount.text.toString())
    }

    @Test
    fun swapAndLanguageChangeTranslateAgain() {
        val activity = open("hello", "offline")
        waitUntil { activity.translation() == "[vi] hello" }

        // Swap: the languages change places and the former translation is translated back.
        tap(activity.binding.btnSwapLanguage)
        // Swapping writes both saved codes back in their new places.
        assertEquals("vi", prefs.getString("KEY_selectedOCRLang", ""))
        assertEquals("en", prefs.getString("KEY_selectedTranslationLang", ""))
        assertEquals("[vi] hello", activity.binding.edtInput.text.toString())
        // The former translation "[vi] hello" is translated into en, giving "[en] [vi] hello".
        waitUntil { activity.translation() == "[en] [vi] hello" }

        // "From" and "To" open the language picker for their side; a choice is translated into on
        // return.
        tap(activity.binding.btnTranslateFrom)
        // Pops the from side's picker intent, which must carry type 1; the to side below carries
        // 2.
        val fromPicker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(SelectLanguageTranslateActivity::class.java.name, fromPicker.component!!.className)
        assertEquals(1, fromPicker.getIntExtra("data_intent_type_translate", 1))
        tap(activity.binding.btnTranslateTo)
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SelectLanguageTranslateActivity::class.java.name, picker.intent.component!!.className)
        assertEquals(2, picker.intent.getIntExtra("data_intent_type_translate", 0))
        // Stands for a choice made in the picker: the new target is saved first, then the result
        // is delivered for the picker's own intent.
        prefs.edit().putString("KEY_selectedTranslationLang", "fr").commit()
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, null)
        // On return the editor's "[vi] hello" is translated into fr.
        waitUntil { activity.translation() == "[fr] [vi] hello" }

        // The mode button opens the mode screen as from the settings.
        tap(activity.binding.btnSetting)
        val mode = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(SelectTranslateAssistantActivity::class.java.name, mode.component!!.className)
        // The mode screen is started with the flag that it was opened as from the settings.
        assertTrue(mode.getBooleanExtra("data_intent_from_setting_app", false))
    }

    @Test
    fun failedOfflineTranslationOffersAiAndConfirmRetriesOnline() {
        // ML Kit has no model for "xx": the offline translation fails.
        val activity = open("hello", "offline", to = "xx")
        waitUntil { activity.shown<DialogChangeToAITranslate>() != null }
        // The failed translation leaves the result empty while the offer dialog shows.
        assertEquals("", activity.translation())

        tap(activity.shown<DialogChangeToAITranslate>()!!.binding.btnConfirm)
        // Confirm saves online mode and retranslates through the server.
        assertEquals("online", prefs.getString("KEY_type_translation_mode", ""))
        waitUntil { activity.translation() == "[xx] hello" }
        // The quota key was never written, so the retranslation takes the default 3 down to 2.
        assertEquals(2, remainingAiUses())
        assertNull(activity.shown<DialogChangeToAITranslate>())
    }

    @Test
    fun modeGuideShowsOnTheFirstVisitOnly() {
        // Looks for the guide among the decor view's direct children and returns null when there
        // is none.
        fun guide(activity: ResultTranslateActivity) =
            (activity.window.decorView as ViewGroup).let { d -> (0 until d.childCount).map { d.getChildAt(it) }.filterIsInstance<GuideView>().firstOrNull() }

        val first = open(null, "offline", guideSeen = false)
        val shownGuide = guide(first)
        assertNotNull(shownGuide)
        // Tapping the guide removes it and saves the flag that it was seen.
        tap(shownGuide!!)
        assertNull(guide(first))
        assertTrue(prefs.getBoolean("KEY_is_show_showcase_result", false))

        // Built directly rather than through open, so the flag the tap saved stays true and the
        // guide must not show.
        val again = Robolectric.buildActivity(ResultTranslateActivity::class.java, Intent(app, ResultTranslateActivity::class.java)).setup().get()
        idle(300)
        assertNull(guide(again))
    }
}
