/*
 * Drives the conversation screen under Robolectric. Each test calls launch to register a
 * recognition service, set the audio permission and seed both language preferences, then taps
 * views through click and feeds speech through hear. Translation finishes asynchronously, so tests
 * poll with waitFor or awaitBubbles before checking results. Results are read from the binding,
 * the adapter, the recognizer and text-to-speech shadows, toasts and the app-named preferences.
 * Every helper idles the main looper, because the screen's callbacks only take effect once posted
 * work runs.
 */
package com.alvolor.all.language.translatealllanguage.uis.activities

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.speech.RecognitionService
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alvolor.all.language.translatealllanguage.uis.adapters.AdapterConversation
import com.cscmobi.trasnlator.aitranslate.translator.R
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast

/**
 * The conversation screen: each side speaks in its language and gets a translated bubble (the ML
 * Kit stand-in answers "[<target>] <text>"), a bubble replays its translation aloud, the labels
 * swap and open the picker for their side.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class ChatConversationActivityTest {
    /**
     * The application under test, used for the package manager, permissions, strings and
     * preferences.
     */
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * A getter rather than a stored value, so every use reopens the preference file named after
     * the app, the file the screen reads; mode 0 is MODE_PRIVATE.
     */
    private val prefs get() = app.getSharedPreferences(app.getString(R.string.app_name), 0)

    /**
     * Runs after every test, pass or fail, so no global Koin context outlives one test and clashes
     * with the next launch.
     */
    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * The guest tap listens in the source language (en) and the me tap in the target (fr); each
     * heard phrase becomes a bubble once its translation arrives.
     */
    @Test
    fun eachSideListensInItsLanguageAndGetsATranslatedBubble() {
        val screen = launch()
        // Both sides share the recognizer built during setup, so lastRecognizerIntent reflects
        // whichever side was tapped most recently.
        val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())

        click(screen.binding.btnRecordGuess)
        // Both EXTRA_LANGUAGE and EXTRA_LANGUAGE_PREFERENCE carry the guest code, which launch
        // seeded as en.
        assertEquals("en", recognizer.lastRecognizerIntent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        assertEquals("en", recognizer.lastRecognizerIntent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE))
        // While the recognizer runs, the guest side shows its listening animation.
        assertTrue(screen.binding.aniStartRecordGuess.isShown)
        hear(recognizer, "hello")
        // Waiting for the first bubble before the second tap keeps the two results in order, so
        // awaitBubbles can read them as rows 0 and 1.
        awaitBubbles(screen, 1)

        click(screen.binding.btnRecordMe)
        assertEquals("fr", recognizer.lastRecognizerIntent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        hear(recognizer, "bonjour")

        // The guest translates source to target, me target to source, each in its own row layout.
        assertEquals(
            listOf("guess: hello = [fr] hello", "me: bonjour = [en] bonjour"),
            awaitBubbles(screen, 2),
        )
        assertTrue(screen.binding.btnSwapLanguage.isShown)
    }

    /**
     * Without RECORD_AUDIO the tap asks for it first, and a denial must leave the recognizer
     * untouched.
     */
    @Test
    fun refusedPermissionToastsAndNothingListens() {
        val screen = launch(grant = false)
        val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())

        click(screen.binding.btnRecordMe)
        // Robolectric records the request instead of showing a dialog, so the test answers it by
        // hand with the same request code.
        val request = shadowOf(screen).lastRequestedPermission
        assertEquals(Manifest.permission.RECORD_AUDIO, request.requestedPermissions.single())
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        ShadowLooper.idleMainLooper()

        assertEquals(app.getString(R.string.is_not_granted, app.getString(R.string.record_audio)), ShadowToast.getTextOfLatestToast())
        // The intent stays null because listening never started.
        assertNull(recognizer.lastRecognizerIntent)
        assertFalse(screen.isRecording)
    }

    @Test
    fun recognizerErrorsShowTheirMessagesAndStopTheRecording() {
        val screen = launch()
        val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())

        click(screen.binding.btnRecordGuess)
        // triggerOnError calls the screen's recognition listener as the platform would; "No match"
        // is the screen's own text for ERROR_NO_MATCH.
        recognizer.triggerOnError(SpeechRecognizer.ERROR_NO_MATCH)
        ShadowLooper.idleMainLooper()
        assertEquals("No match", ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isRecording)
        // After an error the guest side returns to its idle look, with the mic shown and the
        // animation hidden.
        assertTrue(screen.binding.imvMicGuess.isShown)
        assertFalse(screen.binding.aniStartRecordGuess.isShown)

        // A code the screen does not name gets the general message.
        click(screen.binding.btnRecordGuess)
        recognizer.triggerOnError(SpeechRecognizer.ERROR_TOO_MANY_REQUESTS)
        ShadowLooper.idleMainLooper()
        assertEquals("Didn't understand, please try again.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aLanguageTheTranslatorLacksShowsNotSupportedAndNoBubble() {
        // Seeding xx as the source gives the translator a code it lacks, so recognition succeeds
        // but translation fails.
        val screen = launch(source = "xx")
        val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())

        click(screen.binding.btnRecordGuess)
        hear(recognizer, "hello")
        val notSupported = app.getString(R.string.language_not_supported_please_update_to_the_latest_version)
        // The failure arrives asynchronously, so the test polls for the toast instead of idling
        // once.
        waitFor { ShadowToast.getTextOfLatestToast() == notSupported }

        assertEquals(notSupported, ShadowToast.getTextOfLatestToast())
        // A failed translation adds no item to the adapter.
        assertEquals(0, screen.adapterMessage.itemCount)
        assertTrue(screen.binding.btnSwapLanguage.isShown)
    }

    @Test
    fun aBubbleReplaysItsTranslationInItsLanguage() {
        val screen = launch()
        val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        click(screen.binding.btnRecordGuess)
        hear(recognizer, "hello")
        awaitBubbles(screen, 1)
        click(screen.binding.btnRecordMe)
        hear(recognizer, "bonjour")
        awaitBubbles(screen, 2)

        // Only French is made available to the text-to-speech shadow; English stays unavailable,
        // which the second half of the test relies on.
        ShadowTextToSpeech.addLanguageAvailability(Locale.FRENCH)
        // Row 0 is the guest bubble, whose translation is in French.
        click(row(screen, 0).findViewById(R.id.btnSpeak))
        // Each tap builds a new TextToSpeech, so the test takes the latest instance and fires its
        // init listener by hand before speech can happen.
        val engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        engine.onInitListener.onInit(TextToSpeech.SUCCESS)
        ShadowLooper.idleMainLooper()
        assertEquals("[fr] hello", engine.lastSpokenText)
        // The engine's language follows the bubble's target, fr.
        assertEquals(Locale.FRENCH, engine.currentLanguage)

        // The other bubble's language (English) has no voice here: a toast, nothing spoken.
        click(row(screen, 1).findViewById(R.id.btnSpeak))
        val other = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        other.onInitListener.onInit(TextToSpeech.SUCCESS)
        ShadowLooper.idleMainLooper()
        assertEquals(app.getString(R.string.language_not_available), ShadowToast.getTextOfLatestToast())
        assertNull(other.lastSpokenText)
    }

    @Test
    fun swapExchangesTheSidesButRefusesDetectAndAuto() {
        val screen = launch(source = "detect")
        click(screen.binding.btnSwapLanguage)
        // With the source set to detect, swap refuses with a toast and changes nothing.
        assertEquals("Please choose Recognition language!", ShadowToast.getTextOfLatestToast())

        // commit writes synchronously; the idle that follows lets any posted reaction to the new
        // values run before the next tap.
        prefs.edit().putString("KEY_selectedOCRLang", "en").putString("KEY_selectedTranslationLang", "auto").commit()
        ShadowLooper.idleMainLooper()
        click(screen.binding.btnSwapLanguage)
        assertEquals("Please choose Translation language!", ShadowToast.getTextOfLatestToast())
        // The refused swap leaves the source preference untouched.
        assertEquals("en", prefs.getString("KEY_selectedOCRLang", null))

        prefs.edit().putString("KEY_selectedTranslationLang", "fr").commit()
        ShadowLooper.idleMainLooper()
        assertEquals("English", screen.binding.tvSelectedGuess.text.toString())
        assertEquals("French", screen.binding.tvSelectedMe.text.toString())
        click(screen.binding.btnSwapLanguage)
        // Relabeling after a swap is asynchronous, so the test polls until the guest label reads
        // French.
        waitFor { screen.binding.tvSelectedGuess.text.toString() == "French" }

        assertEquals("English", screen.binding.tvSelectedMe.text.toString())
        // Both preference keys are exchanged, not only the labels.
        assertEquals("fr", prefs.getString("KEY_selectedOCRLang", null))
        assertEquals("en", prefs.getString("KEY_selectedTranslationLang", null))
        // The guest now listens in the swapped language.
        val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        click(screen.binding.btnRecordGuess)
        assertEquals("fr", recognizer.lastRecognizerIntent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
    }

    @Test
    fun eachLabelOpensThePickerForItsSideAndTheLabelFollowsThePick() {
        val screen = launch()

        click(screen.binding.tvSelectedGuess)
        // Each label starts the picker for a result. The guest side sends no type extra and stores
        // "0" as the current code, while the me side sends type 2 and stores "1".
        val guest = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(SelectLanguageTranslateActivity::class.java.name, guest.component!!.className)
        assertFalse(guest.hasExtra("data_intent_type_translate"))
        assertEquals("0", prefs.getString("KEY_current_OCR_code", null))

        click(screen.binding.tvSelectedMe)
        val me = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(SelectLanguageTranslateActivity::class.java.name, me.component!!.className)
        assertEquals(2, me.getIntExtra("data_intent_type_translate", 0))
        assertEquals("1", prefs.getString("KEY_current_OCR_code", null))

        // The picker stores German as the target and returns OK.
        prefs.edit().putBoolean("KEY_is_show_rv_select_source_lang", true).commit()
        // The picker is built from the me intent, so it picks for the target side.
        val picker = Robolectric.buildActivity(SelectLanguageTranslateActivity::class.java, me).setup().get()
        waitFor { picker.languages.isNotEmpty() }
        picker.binding.searchEdit.setText("German")
        // Search filtering is asynchronous, so the test polls until German is the only language
        // left.
        waitFor { picker.languages.size == 1 }
        click(firstRow(picker.binding.languageList))
        click(picker.binding.btnDone)
        waitFor { picker.isFinishing }
        // Robolectric does not pass results between activities, so the picker's result code and
        // intent are handed to the screen, paired with the request intent me.
        shadowOf(screen).receiveResult(me, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        ShadowLooper.idleMainLooper()

        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assertEquals("German", screen.binding.tvSelectedMe.text.toString())
        assertEquals("English", screen.binding.tvSelectedGuess.text.toString())
        assertFalse(prefs.getBoolean("KEY_is_show_rv_select_source_lang", true))
    }

    /** Opens the screen with a recognition service present (English guest, French me). */
    private fun launch(source: String = "en", grant: Boolean = true): ChatConversationActivity {
        // Registering a ResolveInfo for RecognitionService.SERVICE_INTERFACE means a query for
        // recognition services finds one, so the screen can build a recognizer.
        val service = ResolveInfo().apply {
            serviceInfo = ServiceInfo().apply { packageName = "test.speech"; name = "test.speech.Service" }
        }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(RecognitionService.SERVICE_INTERFACE), service)
        if (grant) shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The source and fr are seeded before the activity is built, because the first recognizer
        // intent already carries them.
        prefs.edit().putString("KEY_selectedOCRLang", source).putString("KEY_selectedTranslationLang", "fr").commit()
        val screen = Robolectric.buildActivity(ChatConversationActivity::class.java).setup().get()
        // The extra 500 ms lets delayed startup work run before the test taps anything.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        return screen
    }

    /** Taps after the tap guard's 300 ms. */
    private fun click(view: View?) {
        // isShown checks the view and every ancestor, so a hidden button fails the test instead of
        // being clicked unseen.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS)
        assertTrue(view!!.isShown)
        view.performClick()
        ShadowLooper.idleMainLooper()
    }

    /** The recognizer hears the end of speech, then the text. */
    private fun hear(recognizer: org.robolectric.shadows.ShadowSpeechRecognizer, text: String) {
        // End of speech comes first, then a results bundle carrying the single phrase under
        // RESULTS_RECOGNITION, the order a real recognizer reports them in.
        recognizer.triggerOnEndOfSpeech()
        recognizer.triggerOnResults(Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(text)) })
        ShadowLooper.idleMainLooper()
    }

    /**
     * Polls for up to 15 s of wall time. Each round idles 50 ms of looper time and sleeps 10 ms so
     * background threads can post back. On timeout it returns quietly and leaves the next
     * assertion to fail.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
    }

    /**
     * Rows are found by child index, which matches the adapter position only while every row fits
     * in the laid-out list.
     */
    private fun row(screen: ChatConversationActivity, index: Int): View =
        firstRow(screen.findViewById<RecyclerView>(R.id.rcvConversation)!!, index)

    /** Lays the list out (the test window draws no frames) and gives its row at [index]. */
    private fun firstRow(list: RecyclerView, index: Int = 0): View {
        // At xhdpi, 720 px matches the configured 360dp width, and 1200 px is tall enough for the
        // few bubbles these tests create.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 1200)
        return list.getChildAt(index)
    }

    /** The bubbles as shown: "side: spoken = translation". */
    private fun awaitBubbles(screen: ChatConversationActivity, count: Int): List<String> {
        // itemCount can run ahead of the drawn rows, so row forces a layout before each read.
        waitFor { screen.adapterMessage.itemCount >= count }
        val list = screen.findViewById<RecyclerView>(R.id.rcvConversation)!!
        return (0 until count).map { i ->
            val view = row(screen, i)
            // The side comes from the holder type: GuessChatVH rows are guess and any other holder
            // is me. tvOCRTranslate holds the spoken text and tvTranlsate the translation, giving
            // strings such as "guess: hello = [fr] hello".
            val side = if (list.getChildViewHolder(view) is AdapterConversation.GuessChatVH) "guess" else "me"
            "$side: ${view.findViewById<TextView>(R.id.tvOCRTranslate)!!.text} = ${view.findViewById<TextView>(R.id.tvTranlsate)!!.text}"
        }
    }
}
