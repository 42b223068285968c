/*
 * Checks the first-run screens one at a time under Robolectric. Each test builds a screen with
 * launch, acts on it and then checks which activity it starts, instead of following live
 * navigation. Network callbacks, permission requests and activity results are fed in by hand
 * through connect, the ConnectivityManager shadow and receiveResult. Progress is read from the
 * app-named preferences, toasts and the application's queue of started intents, which
 * nextAppActivity drains while skipping other packages. Helpers idle the main looper and sleep
 * briefly so background work such as model downloads can post back.
 */
package com.alvolor.all.language.translatealllanguage.uis.activities

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alvolor.all.language.translatealllanguage.datas.enums.Language
import com.alvolor.all.language.translatealllanguage.uis.dialogs.DialogLoadingDownloadModel
import com.alvolor.all.language.translatealllanguage.uis.dialogs.DialogRequestWifi
import com.alvolor.all.language.translatealllanguage.useThisTestsPreferencesInTheOfflineTranslator
import com.cscmobi.trasnlator.aitranslate.translator.R
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.nl.translate.TranslateRemoteModel
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import org.robolectric.shadows.ShadowToast

/** The first-run flow: Splash → app language → onboarding → translation mode → target language → home. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class FirstRunFlowTest {
    /**
     * The application whose package manager, strings, preferences and started-activity queue the
     * tests inspect.
     */
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Reopened on every use; mode 0 is MODE_PRIVATE, on the same file the screens read.
     */
    private val prefs get() = app.getSharedPreferences(app.getString(R.string.app_name), 0)

    /**
     * Stops the global Koin context after each test so the next test's activities do not meet a
     * leftover one.
     */
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun splashOnlineGoesOnToTheLanguageScreen() {
        // connect must come after launch, because it only notifies callbacks the splash has
        // already registered.
        launch(SplashScreen2Activity::class.java)
        connect()
        // Up to 60 s of looper time lets the splash's timed steps run out before it moves on.
        val next = advanceUntilStarted(60_000)
        assertEquals(SettingLanguageAppActivity::class.java.name, next?.component?.className)
    }

    @Test
    fun splashOfPurchasedUserAlsoGoesOn() {
        // A purchased user takes the same route to the language screen.
        prefs.edit().putBoolean("isAppPurchased", true).commit()
        launch(SplashScreen2Activity::class.java)
        connect()
        val next = advanceUntilStarted(60_000)
        assertEquals(SettingLanguageAppActivity::class.java.name, next?.component?.className)
    }

    @Test
    fun splashLeftWhileItsAdStepWaitsGoesOnWhenTheUserComesBack() {
        val controller = Robolectric.buildActivity(SplashScreen2Activity::class.java).setup()
        connect()
        // The splash loads get no fill; the show step waits its delay while the user is away.
        waitFor { controller.get().timedOut }
        // Pausing and stopping the splash while its step waits must hold navigation back: nothing
        // starts within 60 s.
        controller.pause().stop()
        assertNull(advanceUntilStarted(60_000))
        // Restarting and resuming brings the user back, which lets the held step finish and start
        // the language screen.
        controller.restart().resume()
        val next = advanceUntilStarted(60_000)
        assertEquals(SettingLanguageAppActivity::class.java.name, next?.component?.className)
    }

    @Test
    fun firstLanguageScreenOnAFreshInstallListsTheLanguages() {
        val screen = launch(SelectLanguageFirstActivity::class.java)
        // More than one item shows the list fills without any earlier choice stored in
        // preferences.
        assertTrue(list(screen.binding.rcvTranlationToLanguage).adapter!!.itemCount > 1)
    }

    @Test
    @Suppress("DEPRECATION")
    fun splashOfflineShowsWifiDialogWaitsAndItsAcceptOpensWifiSettings() {
        // The current network info is kept so it can be restored later in the test.
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val network = cm!!.activeNetworkInfo
        // A null active network makes the splash find itself offline from the moment it launches.
        shadowOf(cm).setActiveNetworkInfo(null)
        val splash = launch(SplashScreen2Activity::class.java)
        // single fails the test unless exactly one DialogRequestWifi fragment is attached.
        val dialog = splash.supportFragmentManager.fragments.single { it is DialogRequestWifi } as DialogRequestWifi
        assertTrue(dialog.dialog!!.isShowing)
        // While offline the splash starts nothing, even after 60 s.
        assertNull(advanceUntilStarted(60_000))

        click(dialog.dialog!!.findViewById<View>(R.id.btnAccept))
        // The accept button's intent lands on the application's started-activity queue.
        val settings = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_WIFI_SETTINGS, settings.action)
        // Back from the settings still offline: the dialog stays and asks again.
        shadowOf(splash).receiveResult(settings, Activity.RESULT_CANCELED, null)
        ShadowLooper.idleMainLooper()
        assertEquals(app.getString(R.string.please_connect_to_wi_fi), ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.dialog!!.isShowing)

        // Connected: the dialog closes and the flow goes on.
        shadowOf(cm).setActiveNetworkInfo(network)
        connect()
        val next = advanceUntilStarted(60_000)
        assertFalse(dialog.isAdded)
        assertEquals(SettingLanguageAppActivity::class.java.name, next?.component?.className)
    }

    @Test
    fun languageDoneOnFirstRunSavesItAndOpensOnboardingInThatLanguage() {
        val screen = launch(SettingLanguageAppActivity::class.java)
        val list = list(screen.binding.languageList)
        // The list has one row for each Language entry, and Done stays disabled until a row is
        // chosen.
        assertEquals(Language.entries.size, list.adapter!!.itemCount)
        val done = screen.findViewById<View>(R.id.btnDone)!!
        assertFalse(done.isEnabled)

        // row finds the Vietnamese label as the current resources spell it, then climbs to the
        // clickable row.
        click(row(list, app.getString(R.string.language_vietnamese)))
        // Right after the pick Done is hidden; three seconds of looper time bring it back before
        // the tap.
        assertFalse(done.isShown)
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        click(done)

        // The choice is stored as the code vi.
        assertEquals("vi", prefs.getString("selectedLanguageCode", null))
        val next = shadowOf(app).nextStartedActivity
        assertEquals(OnboardingActivity::class.java.name, next.component!!.className)
        assertTrue(screen.isFinishing)
        // Launching onboarding from the started intent checks that the stored code sets its
        // locale.
        val onboarding = launch(OnboardingActivity::class.java, next)
        assertEquals("vi", onboarding.resources.configuration.locales[0].language)
    }

    @Test
    fun secondLaunchGoesFromTheLanguageScreenToMain() {
        // A stored language together with isSecondOpenApp marks a returning user.
        prefs.edit().putString("selectedLanguageCode", "fr").putBoolean("isSecondOpenApp", true).commit()
        val screen = launch(SettingLanguageAppActivity::class.java)
        // The saved language is already marked, so Done goes on at once.
        click(screen.findViewById<View>(R.id.btnDone))
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun onboardingNextThroughThePagesThenGetStartedOpensTheModeScreen() {
        val screen = launch(OnboardingActivity::class.java)
        val pager = screen.findViewById<ViewPager2>(R.id.viewPager2)!!
        // Each tap on the current page's get-started button moves the pager on; on the last page
        // it starts the next screen instead.
        assertEquals(3, pager.adapter!!.itemCount)

        click(getStarted(screen, pager))
        assertEquals(1, pager.currentItem)
        // The first tap also asks for POST_NOTIFICATIONS.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(screen).lastRequestedPermission.requestedPermissions.single())
        click(getStarted(screen, pager))
        assertEquals(2, pager.currentItem)
        // No activity of the app is started on page 2; nextAppActivity also drains the queue, so
        // the next check sees only new starts.
        assertNull(nextAppActivity())

        click(getStarted(screen, pager))
        assertEquals(SelectTranslateAssistantActivity::class.java.name, nextAppActivity()?.component?.className)
    }

    @Test
    fun assistantAcceptSavesTheModeAndGoesOnWhileBackDoesNothing() {
        val screen = launch(SelectTranslateAssistantActivity::class.java)
        // Back is swallowed here, so the screen stays open.
        screen.onBackPressed()
        assertFalse(screen.isFinishing)

        click(screen.findViewById<View>(R.id.btnOffline))
        // Choosing a mode alone writes nothing; only Accept saves.
        assertNull(prefs.all["isSecondOpenApp"])
        click(screen.findViewById<View>(R.id.btnAccept))

        assertEquals("offline", prefs.getString("KEY_type_translation_mode", null))
        assertEquals(true, prefs.getBoolean("isSecondOpenApp", false))
        val next = shadowOf(app).nextStartedActivity
        assertEquals(SelectLanguageTranslateActivity::class.java.name, next.component!!.className)
        // The picker opens with type 2 and data_intent_select_translation set to true.
        assertEquals(2, next.getIntExtra("data_intent_type_translate", 0))
        assertTrue(next.getBooleanExtra("data_intent_select_translation", false))
    }

    @Test
    fun targetLanguageDoneOfflineDownloadsTheModelsBehindTheDialogThenOpensMain() {
        // Offline mode makes Done download the models before moving on.
        prefs.edit().putString("KEY_type_translation_mode", "offline").commit()
        useThisTestsPreferencesInTheOfflineTranslator()
        val models = RemoteModelManager.getInstance()
        // Deleting the French model first makes sure Done has to download it.
        models.deleteDownloadedModel(TranslateRemoteModel.Builder("fr").build())
        val intent = Intent(app, SelectLanguageTranslateActivity::class.java)
            .putExtra("data_intent_type_translate", 2)
            .putExtra("data_intent_select_translation", true)
        val screen = launch(SelectLanguageTranslateActivity::class.java, intent)
        val list = list(screen.binding.languageList)

        // The search filters after its debounce.
        val all = list.adapter!!.itemCount
        // The search must narrow the unfiltered count all to at least one row but fewer than all.
        screen.binding.searchEdit.setText("fren")
        waitFor { list.adapter!!.itemCount in 1 until all }
        // Every remaining entry displays as French.
        assertTrue(screen.languages.all { it.displayName == "French" })
        click(row(list, "French"))
        click(screen.findViewById<View>(R.id.btnDone))

        // Done stores fr as the target before the download starts.
        assertEquals("fr", prefs.getString("KEY_selectedTranslationLang", null))
        val dialog = screen.supportFragmentManager.fragments.single { it is DialogLoadingDownloadModel }
        assertTrue((dialog as DialogLoadingDownloadModel).dialog!!.isShowing)
        // The dialog goes away once the download ends, and that first Done starts no screen.
        waitFor { !dialog.isAdded }
        assertNull(nextAppActivity())
        // The French model now appears in RemoteModelManager's downloaded models.
        assertTrue(models.getDownloadedModels(TranslateRemoteModel::class.java).result
            .contains(TranslateRemoteModel.Builder("fr").build()))

        // With the models on the device, Done goes on to the home screen.
        click(screen.findViewById<View>(R.id.btnDone))
        // With the model on the device, Done goes straight on, well within 5 s of looper time.
        val next = advanceUntilStarted(5_000)
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        // The default is true, so a missing extra would also fail this check.
        assertFalse(next!!.getBooleanExtra("IS_FIRST_OPEN", true))
        // Waits until no loading dialog is still attached, so nothing pending outlives the test.
        waitFor { screen.supportFragmentManager.fragments.none { it is DialogLoadingDownloadModel && it.isAdded } }
    }

    /**
     * Builds the activity with the given intent through create, start and resume, then idles 500
     * ms for delayed startup work.
     */
    private fun <T : FragmentActivity> launch(cls: Class<T>, intent: Intent = Intent(app, cls)): T {
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        return activity
    }

    /** What Robolectric's ConnectivityManager doesn't do: tell the registered callbacks the network is up. */
    private fun connect() {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // Each registered callback gets onAvailable with the shadow's active network; the !!
        // throws if there is none, so the tests restore the network info before calling this.
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cm!!.activeNetwork!!) }
    }

    /** Taps after the tap guard's 300 ms. */
    private fun click(view: View?) {
        // The 400 ms idle moves the clock past the 300 ms guard, and isShown fails the test for a
        // view that is hidden or inside a hidden parent.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS)
        assertTrue(view!!.isShown)
        view.performClick()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Drains started intents until one targets this app's package, dropping those with no
     * component or another package, and returns null once the queue is empty.
     */
    private fun nextAppActivity(): Intent? {
        while (true) {
            val next = shadowOf(app).nextStartedActivity ?: return null
            if (next.component?.packageName == app.packageName) return next
        }
    }

    /** Advances the looper (letting background work run) until an activity of the app is started. */
    private fun advanceUntilStarted(maxMs: Long): Intent? {
        // Counts looper time, not wall time: each round moves the clock 250 ms, so a maxMs of
        // 60_000 allows 240 rounds.
        var waited = 0L
        while (waited < maxMs) {
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS)
            Thread.sleep(2)
            waited += 250
            nextAppActivity()?.let { return it }
        }
        return null
    }

    /**
     * Unlike the wait in the other test class, this one fails with "timed out" after 20 s of wall
     * time, idling 100 ms per round.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(5)
        }
    }

    private fun list(list: RecyclerView): RecyclerView {
        // Returns the list only once its adapter holds items.
        waitFor { list.adapter!!.itemCount > 0 }
        return list
    }

    /** The clickable row of the list that shows text (laid out first, as on a screen). */
    private fun row(list: RecyclerView, text: String): View {
        // Laying the list out at 720 by 1500 px creates its rows as children; if no laid-out row
        // shows the text, firstNotNullOf throws.
        list.measure(
            View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 720, 1500)
        var view: View = (0 until list.childCount).map { list.getChildAt(it) }
            .firstNotNullOf { findText(it, text) }
        // Climbs from the matching TextView through its parents until it reaches a view with a
        // click listener, the row itself.
        while (!view.hasOnClickListeners()) view = view.parent as View
        return view
    }

    /**
     * A depth-first search that returns the first TextView whose text equals text exactly, or
     * null.
     */
    private fun findText(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun getStarted(activity: FragmentActivity, pager: ViewPager2): View {
        // ViewPager2's fragment adapter tags each page "f" plus its item id, which equals the
        // position by default, so "f1" is the second page.
        val page = activity.supportFragmentManager.findFragmentByTag("f${pager.currentItem}")
        assertNotNull(page)
        return page!!.requireView().findViewById<View>(R.id.btnGetStart)!!
    }
}
