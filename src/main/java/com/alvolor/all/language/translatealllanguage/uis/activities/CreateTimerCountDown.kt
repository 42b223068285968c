package com.alvolor.all.language.translatealllanguage.uis.activities

import android.os.CountDownTimer
import java.util.concurrent.TimeUnit

/**
 * A 5-second countdown ticking once per second, tied to the splash activity.
 */
class CreateTimerCountDown(private val activity: SplashScreen2Activity) :
    CountDownTimer(5000, 1000) {
    override fun onFinish() {
    }

    override fun onTick(millisUntilFinished: Long) {
        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
    }
}
