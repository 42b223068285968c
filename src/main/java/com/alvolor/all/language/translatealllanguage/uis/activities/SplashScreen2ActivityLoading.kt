package com.alvolor.all.language.translatealllanguage.uis.activities

import kotlinx.coroutines.delay

/**
 * Sets isLoadingActivity, then suspends for 2.5 s without blocking the thread.
 */
private suspend fun SplashScreen2Activity.onStartLoadingActivity() {
    isLoadingActivity = true

    // Delay 2.5 giây
    delay(2500)

}
