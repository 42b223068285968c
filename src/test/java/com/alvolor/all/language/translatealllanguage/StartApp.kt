/*
 * Robolectric end-to-end run of the app's start flow. The class-level hooks start local servers
 * once. The single test registers the manifest's providers, launches the launcher activity, and
 * then repeatedly advances the looper until another in-app activity is started, launching each one
 * in turn. The screen being left is paused and then stopped. Controllers are kept in launch order,
 * so the last live one is taken as the screen shown; its texts and window, plus any showing
 * dialogs, are printed and saved. Notified network callbacks are remembered by identity, so each
 * registration gets onAvailable once.
 */
package com.alvolor.all.language.translatealllanguage

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alvolor.all.language.translatealllanguage.base.viewmodel.BaseViewModel
import java.io.File
import java.io.FileOutputStream
import java.util.Collections
import java.util.IdentityHashMap
import java.util.concurrent.TimeUnit
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import standin.server.StandInServers

/**
 * The README's start command (`mvn -B test -Dtest=StartApp`): runs the app in Robolectric the way a
 * person opens it. The stand-in servers start on 127.0.0.1 and the app's base-URL settings point at
 * them; the Application comes from the manifest (its providers are set up here, Robolectric does not
 * run them); the manifest's launcher activity starts, and the main looper is advanced through the
 * start flow, each started activity being launched in turn, until no new screen opens. It prints the
 * activity shown and its visible texts and saves a PNG of its window under target/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class StartApp {

    /**
     * Companion members live for the whole test class, so the servers are started and stopped once
     * per class, not once per test.
     */
    companion object {
        /** Looper time advanced per step, and the quiet time after which the flow counts as resting. */
        private const val STEP_MS = 250L
        /**
         * 90 000 ms of looper time, i.e. 360 steps of 250 ms with no in-app activity started, ends
         * a wait.
         */
        private const val REST_MS = 90_000L
        /**
         * Caps launches, the first one included: after the first launch at most 19 more
         * transitions are followed, even if screens open each other in a loop.
         */
        private const val MAX_SCREENS = 20

        /**
         * Null before startServers runs and after stopServers, so stop is skipped when nothing was
         * assigned.
         */
        private var servers: StandInServers? = null

        @JvmStatic
        @BeforeClass
        fun startServers() {
            // The AI stand-in encrypts its answers with the key the app decrypts with.
            val appKey = object : BaseViewModel() {}.appKey
            // appKey is read from an anonymous BaseViewModel subclass built only for that, before
            // any activity exists.
            servers = StandInServers.startAll(appKey).also {
                println("StartApp: AI translation API stand-in at ${it.ai.baseUrl()}")
                println("StartApp: tessdata stand-in at ${it.tessData.baseUrl()}")
                println("StartApp: MyMemory stand-in at ${it.myMemory.baseUrl()}")
            }
        }

        @JvmStatic
        @AfterClass
        fun stopServers() {
            // The null-safe call lets the class finish even if startAll failed; resetting to null
            // prevents a second stop.
            servers?.stop()
            servers = null
        }
    }

    /**
     * Every launched activity's controller, in launch order. launch and the final shown-screen
     * lookup both search it from the end.
     */
    private val controllers = mutableListOf<ActivityController<out Activity>>()
    /**
     * Identity-based set: callbacks are compared by reference, so two callbacks that are equal by
     * equals still count separately.
     */
    private val notifiedCallbacks: MutableSet<ConnectivityManager.NetworkCallback> =
        Collections.newSetFromMap(IdentityHashMap())

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("StartApp: application ${app.javaClass.name}")
        // Providers are set up before the launcher activity starts, so anything they initialise is
        // ready for app code.
        setUpManifestProviders(app)

        // Resolves the manifest's launcher activity; the test fails at once if there is none.
        val launchIntent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("the manifest names no launcher activity")
        var current = launch(app, launchIntent)
        var screens = 1
        // The loop ends when a wait sees no new in-app activity, or once MAX_SCREENS activities
        // have been launched.
        while (screens < MAX_SCREENS) {
            // Under Robolectric, uptimeMillis follows the looper clock, so the printed seconds are
            // the looper time advanced, not wall time.
            val t0 = SystemClock.uptimeMillis()
            val next = advanceUntilNextActivity(app) ?: break
            println(
                "StartApp: ${current.javaClass.simpleName} started ${next.component?.shortClassName}" +
                    " after ${(SystemClock.uptimeMillis() - t0) / 1000.0} s"
            )
            // Passing current lets launch pause, stop and possibly destroy the screen being left.
            current = launch(app, next, current)
            screens++
        }
        // One more second of looper time lets work pending after the last launch run before the
        // screen is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        // The last controller whose activity is neither finishing nor destroyed is the one shown.
        // If all are gone, the last launched activity is reported.
        val shown = controllers.lastOrNull { !it.get().isFinishing && !it.get().isDestroyed }?.get() ?: current
        println("StartApp: the flow rests; activity shown: ${shown.javaClass.name}")
        println("StartApp: visible texts:")
        visibleTexts(shown.window.decorView).forEach { println("  \"$it\"") }
        // Dialogs are read separately because they have their own windows, outside the activity's
        // decor view.
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { dialog ->
            println("StartApp: dialog shown over it: ${dialog.javaClass.name}, texts:")
            visibleTexts(dialog.window!!.decorView).forEach { println("  \"$it\"") }
        }
        // A relative path, so it resolves against the working directory the test runs in.
        val png = savePng(shown.window.decorView, File("target", "StartApp.png"))
        println("StartApp: window saved to ${png.absolutePath}")
        // Dialog PNGs are numbered by their position among the showing dialogs:
        // StartApp-dialog0.png, StartApp-dialog1.png and so on.
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEachIndexed { i, dialog: Dialog ->
            val file = savePng(dialog.window!!.decorView, File("target", "StartApp-dialog$i.png"))
            println("StartApp: dialog window saved to ${file.absolutePath}")
        }
    }

    /** The manifest's <provider>s (androidx.startup's one starts ProcessLifecycleOwner). */
    private fun setUpManifestProviders(app: Application) {
        // GET_PROVIDERS fills the providers array. Null means the manifest declares none, so
        // nothing is set up.
        val providers = app.packageManager
            .getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers ?: return
        for (provider in providers) {
            // Creates each provider from its class name and attaches it under its manifest
            // authority.
            Robolectric.setupContentProvider(
                Class.forName(provider.name).asSubclass(ContentProvider::class.java),
                provider.authority
            )
        }
    }

    /**
     * Starts the activity the intent names (it must be one of the app's), pausing the one shown
     * before and stopping it (destroying it when it finished), as the system does.
     */
    private fun launch(app: Application, intent: Intent, previous: Activity? = null): Activity {
        // An explicit component is used first. An implicit intent falls back to the package
        // manager's match, and with no match the test fails.
        val component: ComponentName = intent.component
            ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo
                ?.let { ComponentName(it.packageName, it.name) }
            ?: error("no activity for $intent")
        // Finds the previous activity's controller by identity. With no previous activity, or one
        // not launched here, nothing is paused or stopped.
        val previousController = controllers.lastOrNull { it.get() === previous }
        // Pause comes before the new activity's setup and stop comes after it, so the old screen
        // is paused while the new one starts.
        previousController?.pause()
        val cls = Class.forName(component.className).asSubclass(Activity::class.java)
        // setup drives the activity through create, start, resume and visible, so the returned
        // activity is on screen.
        val controller = Robolectric.buildActivity(cls, intent).setup()
        controllers += controller
        if (previousController != null) {
            previousController.stop()
            // Only an activity that called finish is destroyed. Others stay stopped, with their
            // controllers still in the list.
            if (previousController.get().isFinishing) previousController.destroy()
        }
        println("StartApp: launched ${cls.name}")
        return controller.get()
    }

    /**
     * Advances the main looper (with real pauses so background work and the stand-in servers can
     * answer) until an activity of the app is started, or nothing is for REST_MS of looper time.
     * Intents for other apps (settings, share) are printed and skipped.
     */
    private fun advanceUntilNextActivity(app: Application): Intent? {
        val shadowApp = Shadows.shadowOf(app)
        // Never reset inside the loop, so one call waits at most REST_MS of looper time in total.
        var quiet = 0L
        while (quiet < REST_MS) {
            // Moves the looper clock one step forward, running everything due within it.
            ShadowLooper.idleMainLooper(STEP_MS, TimeUnit.MILLISECONDS)
            // A short real sleep lets background threads and server answers post back to the main
            // looper.
            Thread.sleep(5)
            // Runs whatever was posted during the sleep without moving the clock further.
            ShadowLooper.idleMainLooper()
            quiet += STEP_MS
            // Runs at every step because the app may register a new callback at any moment.
            deliverCurrentNetwork(app)
            while (true) {
                // Takes started intents one at a time; non-app ones are printed and the draining
                // continues within the same step.
                val started = shadowApp.nextStartedActivity ?: break
                val component = started.component
                    ?: app.packageManager.resolveActivity(started, 0)?.activityInfo
                        ?.let { ComponentName(it.packageName, it.name) }
                // Only the app's own package counts. An intent that resolves to no component is
                // printed and skipped as well.
                if (component?.packageName == app.packageName) return started
                println("StartApp: started (not followed): $started")
            }
        }
        return null
    }

    /**
     * What the system does and Robolectric doesn't: a network callback registered while a network
     * is up gets onAvailable for it (again after each re-registration).
     */
    private fun deliverCurrentNetwork(app: Application) {
        val cm = app.getSystemService(ConnectivityManager::class.java) ?: return
        // Snapshot of the callbacks registered right now.
        val registered = Shadows.shadowOf(cm).networkCallbacks.toList()
        // Forgets callbacks that are no longer registered, so one that unregisters and registers
        // again gets onAvailable anew.
        notifiedCallbacks.retainAll { cb -> registered.any { it === cb } }
        @Suppress("DEPRECATION")
        if (cm.activeNetworkInfo?.isConnected != true) return
        val network = cm.activeNetwork ?: return
        for (callback in registered) {
            // add returns true only the first time, so each registration gets exactly one
            // onAvailable.
            if (notifiedCallbacks.add(callback)) callback.onAvailable(network)
        }
    }

    /**
     * Depth-first walk that collects the trimmed, non-empty text of shown TextViews, buttons
     * included. A hidden view's whole subtree is skipped because isShown is false there. Line
     * breaks become " / ", so "Hello\nWorld" prints as "Hello / World".
     */
    private fun visibleTexts(root: View): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView) {
                val text = view.text?.toString()?.trim().orEmpty()
                if (text.isNotEmpty()) texts += text.replace("\n", " / ")
            }
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) walk(view.getChildAt(i))
            }
        }
        walk(root)
        return texts
    }

    private fun savePng(view: View, file: File): File {
        // A view not yet laid out (zero size) is first measured and laid out at full display size,
        // because createBitmap rejects zero dimensions.
        if (view.width == 0 || view.height == 0) {
            val metrics = view.resources.displayMetrics
            view.measure(
                View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY)
            )
            view.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
        }
        // At the class's w360dp-h760dp-xhdpi qualifiers, a full window is 720 x 1520 pixels.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // Creates target/ if it is missing. PNG is lossless, so the quality value 100 has no
        // effect.
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
