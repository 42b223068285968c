/*
 * Runs one splash-screen step, chosen by mode. Mode 0 leaves the splash for
 * SettingLanguageAppActivity. Any other value logs a lost-connection message and shows
 * DialogRequestWifi with a new SplashNetworkLostConfirmCallback.
 */
package unnamed

import com.sysara.basedevgoogle.commons.utils.SLog
import com.sysara.basedevgoogle.commons.utils.openActivity
import com.alvolor.all.language.translatealllanguage.uis.activities.SettingLanguageAppActivity
import com.alvolor.all.language.translatealllanguage.uis.activities.SplashNetworkLostConfirmCallback
import com.alvolor.all.language.translatealllanguage.uis.activities.SplashScreen2Activity
import com.alvolor.all.language.translatealllanguage.uis.dialogs.DialogRequestWifi

class SplashRunnable(private val activity: SplashScreen2Activity , private val mode: Int) : Runnable {
    override fun run() {
        when(mode){
            0 -> {
                // Does nothing once the activity is finishing, so a run that comes late opens no
                // second screen.
                if(!activity.isFinishing){
                    if(activity.diComponent.sharedPreferenceUtils.isFirstOpen()){
                        activity.openActivity(SettingLanguageAppActivity::class.java , ModuleRegistrar(17))
                        // Finishing removes the splash screen from the back stack, so pressing
                        // Back on the next screen does not return to it.
                        activity.finish()
                    }else{
                        activity.openActivity(SettingLanguageAppActivity::class.java , ModuleRegistrar(17))
                        activity.finish()
                    }
                }
            }
            else -> {
                SLog.log("Mất kết nối Internet")
                // The splash activity, not the dialog's own (still null) activity.
                val activity = this.activity
                DialogRequestWifi().apply {
                    confirmCallback = SplashNetworkLostConfirmCallback()
                    // Inside apply, tag resolves to the dialog's own Fragment tag. That tag is
                    // unset before show, so the dialog is added with no tag.
                    show(activity.supportFragmentManager, tag)
                }
            }
        }
    }
}
