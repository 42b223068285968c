/*
 * Robolectric tests that drive the real translator screen to create saved entries, then open the
 * history and favourites screens and check what they list. The translate helper starts
 * ResultTranslateActivity with a text, polls the shared preferences until the "KEY_list_history"
 * string changes, optionally taps the favourite button and then tears that activity down. The rows
 * helper forces a layout of the list so its row views exist to be read. All tests share the app's
 * preferences file named after app_name and the global Koin context, which tearDown stops after
 * each test.
 */
package com.alvolor.all.language.translatealllanguage.uis.activities

import android.app.Activity
import android.app.Application
import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import com.alvolor.all.language.translatealllanguage.useThisTestsPreferencesInTheOfflineTranslator
import com.cscmobi.trasnlator.aitranslate.translator.R
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** History and favourites: what the translator screen translated and kept is listed and copied. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class HistoryFavoriteTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * A getter rather than a stored value, so every use looks the preferences file up by name
     * again; mode 0 is MODE_PRIVATE.
     */
    private val prefs get() = app.getSharedPreferences(app.getString(R.string.app_name), 0)

    @Before
    fun setUp() {
        // Creates the androidx.startup InitializationProvider, whose onCreate runs the app's
        // startup initializers, before any activity in the test is built.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        useThisTestsPreferencesInTheOfflineTranslator()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun translationsAreListedNewestFirstAndCopied() {
        // Offline mode from en into vi; commit writes synchronously, so the activities built next
        // read these values. The expected rows below rely on offline results having the form "[vi]
        // hello world".
        prefs.edit().putString("KEY_type_translation_mode", "offline")
            .putString("KEY_selectedOCRLang", "en").putString("KEY_selectedTranslationLang", "vi").commit()
        // Translated in this order and only the second is favourited, so history holds both
        // entries while favourites hold only "good morning".
        translate("hello world", favourite = false)
        translate("good morning", favourite = true)

        val history = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        val rows = rows(history)
        // Newest first: "good morning", translated second, is row 0; each inner list is the
        // language label, source text and translation as texts reads them.
        assertEquals(
            listOf(
                listOf("EN > VI", "good morning", "[vi] good morning"),
                listOf("EN > VI", "hello world", "[vi] hello world"),
            ),
            rows.map { texts(it) })
        // With entries present the empty view must be GONE, not merely hidden behind the list.
        assertEquals(View.GONE, history.findViewById<View>(R.id.layoutEmpty)!!.visibility)

        // Row 1 is the older "hello world" entry, so the clipboard check proves the copy takes
        // that row's translation rather than the newest one.
        click(rows[1].findViewById<View>(R.id.btnCopy)!!)
        val clip = app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        assertEquals("[vi] hello world", clip.getItemAt(0).text.toString())
        assertEquals(app.getString(R.string.copied_to_clipboard), ShadowToast.getTextOfLatestToast())

        val favourites = Robolectric.buildActivity(FavoriteActivity::class.java).setup().get()
        // Only the entry whose favourite button was tapped appears here.
        assertEquals(listOf(listOf("EN > VI", "good morning", "[vi] good morning")), rows(favourites).map { texts(it) })
    }

    @Test
    fun emptyListsShowTheEmptyViewAndBackLeaves() {
        // No translation is made in this test, so both screens start with no saved entries and run
        // the same checks.
        for (screen in listOf(HistoryActivity::class.java, FavoriteActivity::class.java)) {
            val activity = Robolectric.buildActivity(screen).setup().get()
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
            // isShown is true only if the view and all its ancestors are visible and attached,
            // which is stricter than checking its own visibility.
            assertTrue(screen.simpleName, activity.findViewById<View>(R.id.layoutEmpty)!!.isShown)
            assertEquals(View.GONE, activity.findViewById<View>(R.id.rcvHistory)!!.visibility)

            // The header's back goes to showInterBack, which (inter_back off by default) finishes.
            click(activity.findViewById<View>(R.id.btnBack)!!)
            assertTrue(screen.simpleName, activity.isFinishing)
        }
    }

    /** Opens the translator screen as the camera/crop flow does, waits for its saved result. */
    private fun translate(text: String, favourite: Boolean) {
        // Snapshot of the saved history string ("" when absent); the loop below waits for it to
        // differ.
        val before = prefs.getString("KEY_list_history", "")
        val controller = Robolectric.buildActivity(
            ResultTranslateActivity::class.java,
            Intent(app, ResultTranslateActivity::class.java).putExtra("data_intent_result_ocr", text)
        ).setup()
        // A wall-clock limit of 15 s, because the translation finishes on background threads that
        // idling the main looper alone does not complete.
        val deadline = System.currentTimeMillis() + 15_000
        // Each round advances the main looper's clock by 100 ms and sleeps 20 ms of real time so
        // background work can post its result.
        while (prefs.getString("KEY_list_history", "") == before && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        // Fails the test when the deadline passed without the history changing.
        assertNotEquals(before, prefs.getString("KEY_list_history", ""))
        // The favourite tap happens only after the history was saved, on the still-resumed
        // activity.
        if (favourite) click(controller.get().binding.btnFavorite)
        // Taking the activity through pause, stop and destroy ends its lifecycle-bound work before
        // the next translate builds a fresh one.
        controller.pause().stop().destroy()
    }

    private fun rows(activity: Activity): List<View> {
        // Lets the screen's posted loading finish so the adapter holds its data before layout.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        val list = activity.findViewById<RecyclerView>(R.id.rcvHistory)!!
        // Measuring and laying out at 720 by 1400 px (360dp wide at xhdpi's 2x density) makes the
        // RecyclerView bind and attach the rows that fit, so childCount counts them.
        list.measure(
            View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1400, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 720, 1400)
        // Only the attached rows are returned, that is those fitting in the 1400 px height.
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Reads the three labels in a fixed order: language pair, source text, translation; a row
     * lacking one fails the test at the !!.
     */
    private fun texts(row: View) = listOf(R.id.tvLanguage, R.id.tvOCR, R.id.tvTranslation)
        .map { row.findViewById<TextView>(it)!!.text.toString() }

    /** Taps after the tap guard's 300 ms. */
    private fun click(view: View) {
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS)
        view.performClick()
        // Drains what the click posted, such as a toast or an activity start, before the caller
        // asserts.
        ShadowLooper.idleMainLooper()
    }
}
