/*
 * Implements the activity lifecycle callbacks and the lifecycle observer marker, but every
 * callback body is empty, so registering an instance records and changes nothing. The nested
 * AppsFlyer conversion listener likewise receives conversion data, attribution data and failure
 * messages without acting on any of them.
 */
package com.sysara.basedevgoogle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LifecycleObserver
import com.appsflyer.AppsFlyerConversionListener

class AppBase : Application.ActivityLifecycleCallbacks, LifecycleObserver {


    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}


    /**
     * Not declared inner, so it holds no reference to an AppBase and can be created on its own,
     * for example as the listener passed when AppsFlyer is set up.
     */
    class ConversionDataListener : AppsFlyerConversionListener {
        override fun onConversionDataSuccess(data: MutableMap<String, Any>?) {

        }

        override fun onConversionDataFail(error: String?) {

        }

        override fun onAppOpenAttribution(data: MutableMap<String, String>?) {

        }

        override fun onAttributionFailure(error: String?) {
        }
    }


}
