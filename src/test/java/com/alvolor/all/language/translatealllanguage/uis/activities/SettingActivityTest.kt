/*
 * Checks, under Robolectric, where each tap on the settings screen leads. launch runs the
 * androidx.startup initializer and then builds the activity. click idles the main looper past the
 * tap debounce, taps, and runs what the tap posted; each test then reads the resulting intent from
 * the application shadow. openRateDialog finds the rate dialog in the fragment manager, and
 * resolves registers made-up handlers so that, once activity checking is on, only chosen intents
 * resolve. tearDown restores the remote-config overrides, the default locale and the Koin context,
 * so one test's changes do not reach the next.
 */
package com.alvolor.all.language.translatealllanguage.uis.activities

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.startup.InitializationProvider
import com.alvolor.all.language.translatealllanguage.commons.firebase.remote.RemoteConfigValue
import com.alvolor.all.language.translatealllanguage.uis.dialogs.RateDialogNew
import com.chibatching.remotekonfig.konfig
import com.cscmobi.trasnlator.aitranslate.translator.R
import java.time.Duration
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertArrayEquals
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The settings screen: each setting starts its screen, intent or dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * The preferences file named by the app_name string, opened in mode 0 (private); the tests
     * read the rated flag and the saved app language from it.
     */
    private val prefs get() = app.getSharedPreferences(app.getString(R.string.app_name), 0)
    /**
     * The web store address is what the share text must equal, and the fallback the rate dialog
     * opens when the market scheme does not resolve.
     */
    private val storeLink get() = "https://play.google.com/store/apps/details?id=${app.packageName}"
    /**
     * Captured when the test instance is built, so tearDown can undo the default-locale change the
     * language test causes.
     */
    private val locale: Locale = Locale.getDefault()

    @After
    fun tearDown() {
        // Both keys are overridden inside tests, so they are put back after each one, whichever
        // test ran.
        konfig("inter_back", false)
        konfig("url_privacy", "https://company.example/privacy.html")
        Locale.setDefault(locale)
        // Ends the Koin context the launched app started, so the next test's app start begins with
        // none.
        stopKoin()
    }

    @Test
    fun eachSettingStartsItsIntentAndBackLeaves() {
        val screen = launch()

        // nextStartedActivity removes and returns the oldest unread started intent, so every tap
        // must be read back before the next tap or the reads fall out of step.
        click(screen.findViewById<View>(R.id.btnLanguage))
        val language = shadowOf(app).nextStartedActivity
        assertEquals(SettingLanguageAppActivity::class.java.name, language.component!!.className)
        // The extra tells the language screen it was opened from settings; the language test
        // checks that this form shows a back button.
        assertTrue(language.getBooleanExtra("GO_TO_MENU", false))

        click(screen.findViewById<View>(R.id.btnTypeModeTranslate))
        val mode = shadowOf(app).nextStartedActivity
        assertEquals(SelectTranslateAssistantActivity::class.java.name, mode.component!!.className)
        assertTrue(mode.getBooleanExtra("data_intent_from_setting_app", false))

        click(screen.findViewById<View>(R.id.btnShareApp))
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(app.getString(R.string.share_to), chooser.getStringExtra(Intent.EXTRA_TITLE))
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND to "text/plain", share.action to share.type)
        assertEquals(storeLink, share.getStringExtra(Intent.EXTRA_TEXT))

        click(screen.findViewById<View>(R.id.btnFeedback))
        val mail = shadowOf(app).nextStartedActivity
        // Feedback mail is sent to one fixed mail app package rather than through a chooser, which
        // is why a separate test covers the case where that app is missing.
        assertEquals(Intent.ACTION_SEND to "com.google.android.gm", mail.action to mail.`package`)
        assertArrayEquals(arrayOf("feedback@mail.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))

        click(screen.findViewById<View>(R.id.btnPrivacy))
        val privacy = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        assertEquals(Uri.parse("https://company.example/privacy.html"), privacy.data)

        // Back goes through the back interstitial: with it on, the stand-in's no fill lets the screen go.
        konfig("inter_back", true)
        // Runs everything queued for the next 20 seconds of looper time, so timed work started at
        // launch has finished before Back is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        click(screen.findViewById<View>(R.id.btnBack))
        // isFinishing turns true only once the back path has called finish.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun rateDialogMailsTheFeedbackBelowFourStarsAndOpensTheStoreAtFive() {
        val screen = launch()

        // A rating of 2 is below four, so the dialog shows the message box and the sad colour, and
        // Submit mails the text instead of rating.
        val low = openRateDialog(screen)
        low.binding.ratingBar.rating = 2f
        ShadowLooper.idleMainLooper()
        assertTrue(low.binding.edtMessage.isShown)
        assertEquals(app.getColor(R.color.rate_sad), colorOf(low.binding.imvStatus))
        // The padding spaces check that the message is trimmed before it is appended after " App :
        // " in the mail body.
        low.binding.edtMessage.setText("  too slow ")
        click(low.binding.btnExit)
        val mail = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SEND to "com.google.android.gm", mail.action to mail.`package`)
        assertArrayEquals(arrayOf("feedback@mail.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(" App : too slow"))
        assertFalse(low.isAdded)
        // Mailing feedback does not set key_is_rated; only the store path does.
        assertFalse(prefs.getBoolean("key_is_rated", false))

        val high = openRateDialog(screen)
        high.binding.ratingBar.rating = 5f
        ShadowLooper.idleMainLooper()
        assertFalse(high.binding.edtMessage.isShown)
        assertEquals(app.getColor(R.color.rate_smile), colorOf(high.binding.imvStatus))
        click(high.binding.btnExit)
        val store = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The market scheme is used here because activity checking is off in this test, so every
        // intent resolves.
        assertEquals(Uri.parse("market://details?id=${app.packageName}"), store.data)
        assertTrue(prefs.getBoolean("key_is_rated", false))
        assertFalse(high.isAdded)

        // Cancel dismisses the dialog and starts nothing, whatever the rating.
        val cancelled = openRateDialog(screen)
        click(cancelled.binding.btnCancel)
        assertFalse(cancelled.isAdded)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun rateDialogIsRecreatedWithTheScreenAndStillRates() {
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val controller = Robolectric.buildActivity(SettingActivity::class.java, Intent(app, SettingActivity::class.java)).setup()
        openRateDialog(controller.get())
        // Recreation destroys the activity and builds a new one; the fragment manager restores the
        // dialog, so exactly one RateDialogNew must be present afterwards.
        controller.recreate()
        ShadowLooper.idleMainLooper()
        val again = controller.get().supportFragmentManager.fragments.filterIsInstance<RateDialogNew>().single()
        // The restored dialog still has a working binding and rating path: 5 stars opens the store
        // and marks the app as rated.
        again.binding.ratingBar.rating = 5f
        click(again.binding.btnExit)
        assertEquals(Uri.parse("market://details?id=${app.packageName}"), shadowOf(app).nextStartedActivity.data)
        assertTrue(prefs.getBoolean("key_is_rated", false))
    }

    @Test
    fun withoutStoreOrMailAppTheFallbacksOpenAndAPrivacyLinkWithoutSchemeGetsHttp() {
        // Only the activities registered below resolve.
        shadowOf(app).checkActivities(true)
        val screen = launch()

        val rate = openRateDialog(screen)
        // Four stars takes the store path, since only ratings below four mail feedback; the market
        // intent has no handler, so the web link is opened instead.
        rate.binding.ratingBar.rating = 4f
        resolves(Intent(Intent.ACTION_VIEW, Uri.parse(storeLink)))
        click(rate.binding.btnExit)
        assertEquals(Uri.parse(storeLink), shadowOf(app).nextStartedActivity.data)
        assertTrue(prefs.getBoolean("key_is_rated", false))

        // No Gmail and no mail app: a toast; with a mail app: the mailto chooser.
        click(screen.findViewById<View>(R.id.btnFeedback))
        assertEquals(app.getString(R.string.mes_no_email_clients_installed), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)
        // Making ACTION_CHOOSER resolvable lets the second tap go past the toast to the mailto
        // chooser.
        resolves(Intent(Intent.ACTION_CHOOSER))
        click(screen.findViewById<View>(R.id.btnFeedback))
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(app.getString(R.string.mes_send_email_using), chooser.getStringExtra(Intent.EXTRA_TITLE))
        val mailto = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, mailto.action)
        assertEquals(Uri.parse("mailto:feedback@mail.example"), mailto.data)

        // RemoteConfigValue registers its defaults when first read: read before the override.
        RemoteConfigValue.urlPrivacy
        konfig("url_privacy", "company.example/privacy.html")
        resolves(Intent(Intent.ACTION_VIEW, Uri.parse("http://company.example/privacy.html")))
        click(screen.findViewById<View>(R.id.btnPrivacy))
        assertEquals(Uri.parse("http://company.example/privacy.html"), shadowOf(app).nextStartedActivity.data)
    }

    @Test
    fun languageOpensTheAppLanguageScreenFromSettingsAndTheChosenLanguageAppliesOnReturn() {
        val screen = launch()
        click(screen.findViewById<View>(R.id.btnLanguage))
        val languageScreen = start(shadowOf(app).nextStartedActivity) as SettingLanguageAppActivity
        // The from-settings form: a back button.
        assertTrue(languageScreen.binding.btnBack.isShown)

        val list = languageScreen.binding.languageList
        // Measuring and laying out at 720×1400 px makes the list create its rows, so the French
        // row can be found among the children and tapped.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 1400)
        val french = (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.tvLanguage)?.text == app.getString(R.string.language_french) }
        click(french)
        // Idles three seconds of looper time so work the row tap posted runs before Done is
        // tapped.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        click(languageScreen.binding.btnDone)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        // Done saves the chosen code under selectedLanguageCode and restarts MainActivity, and
        // that activity's configuration shows the language is applied.
        assertEquals("fr", prefs.getString("selectedLanguageCode", null))
        val back = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, back.component!!.className)
        assertEquals("fr", start(back).resources.configuration.locales[0].language)
    }

    private fun launch(): SettingActivity {
        // Runs the androidx.startup initializers before the activity is built, so whatever they
        // set up exists when it starts.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        return start(Intent(app, SettingActivity::class.java)) as SettingActivity
    }

    /**
     * Builds whichever Activity class the intent's component names and takes it through create,
     * start and resume; an intent without a component throws.
     */
    private fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()

    private fun openRateDialog(screen: SettingActivity): RateDialogNew {
        click(screen.findViewById<View>(R.id.btnRate))
        // Picks the one dialog still added, so a dialog dismissed earlier in the same test is
        // never matched; none or several added dialogs fail the test.
        return screen.supportFragmentManager.fragments.filterIsInstance<RateDialogNew>().single { it.isAdded }
    }

    private fun resolves(intent: Intent) {
        // The handler's package and class are made up; they only need to exist so that, with
        // activity checking on, this exact intent resolves.
        val info = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "test.app"; name = "test.app.Handler" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(intent, info)
    }

    /** The colour at the centre of the image Glide put in (the placeholder art is one solid oval). */
    private fun colorOf(view: ImageView): Int {
        // Glide decodes on its own threads and sets the image on the main looper.
        for (i in 0 until 200) {
            // Polls at most 200 times with 50 ms sleeps, about 10 seconds; if it runs out, the
            // cast below fails the test.
            if (view.drawable is BitmapDrawable) break
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        // Reads the pixel at the bitmap's centre, for example (48, 48) in a 96×96 image, which
        // lies inside the solid oval.
        return (view.drawable as BitmapDrawable).bitmap.let { it.getPixel(it.width / 2, it.height / 2) }
    }

    /** Taps a view past the click debounce (300 ms), then runs what the tap posted. */
    private fun click(view: View?) {
        // One second of looper time clears the 300 ms debounce left by the previous tap, so this
        // tap is not ignored.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // performClick returns true only when a click listener is set, so a view without a handler
        // fails here.
        assertTrue(view!!.performClick())
        ShadowLooper.idleMainLooper()
    }
}
