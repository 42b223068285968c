package com.alvolor.all.language.translatealllanguage.uis.activities

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Sets isLoadingActivity, then suspends for 2.5 s without blocking the thread.
 */
private suspend fun SplashScreen2Activity.onStartLoadingActivity() {
    isLoadingActivity = true

    // Delay 2.5 giây
    delay(2500)

}

/**
 * The loading step as a coroutine block, for `launch(block = ...)`.
 */
fun splashScreen2OnStartLoadingActivity(activity: SplashScreen2Activity): suspend CoroutineScope.() -> Unit = {
    activity.onStartLoadingActivity()
}
