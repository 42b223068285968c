/*
 * Connects the Adjust SDK to activity lifecycle events. Building the object registers it with both
 * the application and the process lifecycle. Each activity creation then initializes the SDK in
 * production with WARN logging, and the pause and resume of any activity are passed on to Adjust.
 */
package com.sysara.basedevgoogle.commons.adjust

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.cscmobi.trasnlator.aitranslate.translator.R
import com.alvolor.all.language.translatealllanguage.TranslateLanguageApp

class AdjustLifecycleCallbacks(globalClass: TranslateLanguageApp) : Application.ActivityLifecycleCallbacks,
    LifecycleObserver {
    private val translateApp: TranslateLanguageApp

    init {
        translateApp = globalClass
        // Registration happens in init, so constructing an instance is all a caller needs to do to
        // start tracking.
        globalClass.registerActivityLifecycleCallbacks(this)

        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

    }

    /**
     * Runs for every activity that is created, not only the first, so Adjust.initSdk is called
     * again on each new activity with the token read from the adjust_sdk string resource.
     */
    override fun onActivityCreated(activity: Activity, p1: Bundle?) {
        // Set environment (Sandbox or Production).
        val ADJUST_TOKEN = translateApp.getString(R.string.adjust_sdk)
        val environment: String = AdjustConfig.ENVIRONMENT_PRODUCTION
        val config = AdjustConfig(activity, ADJUST_TOKEN, environment)

        // Change the log level.
        config.setLogLevel(LogLevel.WARN)
        Adjust.initSdk(config)
    }

    override fun onActivityDestroyed(p0: Activity) {

    }

    override fun onActivityPaused(p0: Activity) {
        Adjust.onPause()
    }

    override fun onActivityResumed(activity: Activity) {
        Adjust.onResume()
    }

    override fun onActivitySaveInstanceState(p0: Activity, p1: Bundle) {
    }

    override fun onActivityStarted(p0: Activity) {

    }

    override fun onActivityStopped(p0: Activity) {

    }
}
