package com.alvolor.all.language.translatealllanguage.uis.activities

import android.os.CountDownTimer
import java.util.concurrent.TimeUnit

/**
 * A 5-second countdown ticking once per second, tied to the splash activity.
 */
class CreateTimerCountDown(private val activity: SplashScreen2Activity) :
    CountDownTimer(5000, 1000) {
    override fun onFinish() {
        // Still running means the ad flow did not replace it (e.g. a purchased user), so the
        // splash moves on the way the ad flow's own timeout does.
        activity.timedOut = true
        activity.showInterAOA()
    }

    override fun onTick(millisUntilFinished: Long) {
        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
    }
}
