/*
 * Runs one of three splash-screen callbacks on the given activity, selected by caseId: mark the
 * timeout and call showInterAOA, cancel the timeout timer and post SplashRunnable after 2000 ms,
 * or cancel the timer and log an event.
 */
package unnamed

import com.alvolor.all.language.translatealllanguage.commons.firebase.tracking.FirebaseUtils
import com.alvolor.all.language.translatealllanguage.uis.activities.SplashScreen2Activity

class SplashCallback(val activity: SplashScreen2Activity, val caseId: Int) : () -> Unit {
    override fun invoke() {
        when (caseId) {
            0 -> {
                activity.timedOut = true
                println("appdev jjjjjjjjjjjjjjjjjjj 44444")
                activity.showInterAOA()
            }
            1 -> {
                activity.timeoutTimer?.cancel();
                activity.handler.postDelayed(SplashRunnable(activity, 0), 2000);
            }
            else -> {
                activity.timeoutTimer?.cancel()
                FirebaseUtils.postFirebaseEvent("inter_splash_view")

            }
        }
    }
}
