/*
 * Responds to clicks on the app-language settings screen according to caseId: 0 closes the screen,
 * and any other id saves the chosen language code and moves on. Without goToMenu, it starts the
 * main or onboarding screen, depending on a stored flag, and finishes. With goToMenu set, it
 * instead schedules a delayed task on the activity's handler.
 */
package unnamed

import android.view.View

import com.sysara.basedevgoogle.commons.utils.SLog
import com.sysara.basedevgoogle.commons.utils.openActivity
import com.alvolor.all.language.translatealllanguage.uis.activities.MainActivity
import com.alvolor.all.language.translatealllanguage.uis.activities.OnboardingActivity
import com.alvolor.all.language.translatealllanguage.uis.activities.SettingLanguageAppActivity

class SettingLanguageClickListener(@JvmField val activity: SettingLanguageAppActivity, @JvmField val caseId: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {

        when (caseId) {
            0 -> {
                activity.finish()
            }

            else -> {
                // When no language is selected, the click does nothing: nothing is saved and there
                // is no navigation.
                activity.selectedLanguage?.let { lang ->
                    val langKey = lang.code
                    SLog.log("langdev", "reloadActivity: lang: $langKey")
                    val utils = activity.diComponent.sharedPreferenceUtils
                    val editor = utils.preferences.edit()
                    editor.putString("selectedLanguageCode", langKey)
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, so the next screen can already read the new code.
                    editor.apply()

                    if (!activity.goToMenu) {
                        // Navigation is skipped when the activity is already finishing, so a
                        // repeated click cannot launch a second screen.
                        if (!activity.isFinishing) {
                            if (activity.diComponent.sharedPreferenceUtils.isSecondOpenApp) {
                                activity.openActivity(MainActivity::class.java, ModuleRegistrar(17))
                                activity.finish()
                            } else {
                                activity.openActivity(OnboardingActivity::class.java, ModuleRegistrar(17))
                                activity.finish()
                            }
                        }

                    } else {

                        // With goToMenu set, the activity stays open and an ActivityTask with id 6
                        // runs on the handler after 500 ms.
                        activity.handler.postDelayed(ActivityTask(activity, 6), 500L)

                    }

                }
            }

        }
    }
}
