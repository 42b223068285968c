/*
 * Writes each event name to the debug log, then hands it to the AppsFlyer SDK singleton with a
 * null value map. The debug log therefore mirrors what is sent.
 */
package com.sysara.basedevgoogle.commons.appflyers

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.sysara.basedevgoogle.commons.utils.SLog

/**
 * Sends in-app events (ad loaded, shown, clicked) to AppsFlyer, without event values.
 */
object TrackingEventAppFlyers {
    fun trackEvent(context: Context, event: String) {
        SLog.log("TrackingEventAppFlyers", "trackEvent: $event")
        AppsFlyerLib.getInstance().logEvent(context, event, null)
    }
}
