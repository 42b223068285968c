/*
 * Runs once the splash screen sees an internet connection. It logs, closes the Wi-Fi request
 * dialog and starts the loading coroutine on the main dispatcher, with SwitchLambda(activity, 10)
 * as its completion handler.
 */
package com.alvolor.all.language.translatealllanguage.uis.activities

import com.sysara.basedevgoogle.commons.utils.SLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.SwitchLambda

class SplashWifiDismissRunnable(
    private val activity: SplashScreen2Activity,
) : Runnable {
    override fun run() {
        SLog.log("Internet \u0111\u00e3 k\u1ebft n\u1ed1i")
        SLog.log("onStartLoadingActivity onStartLoadingActivity onStartLoadingActivity")
        // A failed dismiss is caught and printed, so the loading step below still starts.
        try {
            activity.dialogRequestWifi.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        CoroutineScope(Dispatchers.Main).launch(block = splashScreen2OnStartLoadingActivity(activity))
            .invokeOnCompletion(SwitchLambda(activity, 10))
    }
}
