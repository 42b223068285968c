// Stand-in for the Facebook SDK's app-events logger (com.facebook.android:facebook-core):
// AppEventsLoggerImpl. No Facebook server: activating the app and logging events send nothing.
// The one-letter members are the names the tree's (dead) SDK-internal code uses.
package com.facebook.appevents

import android.app.Application
import android.content.Context
import android.os.Bundle

class AppEventsLoggerImpl(context: Context?) {
    fun c(parameters: Bundle?, eventName: String?) {
    }

    fun d(parameters: Bundle?, eventName: String?) {
    }

    fun f(parameters: Bundle?, eventName: String?) {
    }

    companion object {
        @JvmStatic
        fun activateApp(application: Application, applicationId: String?) {
        }

        @JvmStatic
        fun c(): AppEventsLogger.FlushBehavior = AppEventsLogger.FlushBehavior.AUTO
    }
}
