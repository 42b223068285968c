/*
 * Supplies, by case number, either a vertical list layout manager or a step that leaves the
 * language screen: showing an interstitial, opening MainActivity, or finishing. Case 2 passes a
 * new instance built with case 3 to the ad call, so any change to case 3 changes what that call
 * receives.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager

import com.sysara.basedevgoogle.commons.utils.openActivity
import com.alvolor.all.language.translatealllanguage.commons.firebase.remote.RemoteConfigValue
import com.alvolor.all.language.translatealllanguage.uis.activities.MainActivity
import com.alvolor.all.language.translatealllanguage.uis.activities.SelectLanguageTranslationActivity

/**
 * Returning Any lets one when expression yield either a layout manager or Unit, so callers must
 * cast the result to whatever their case produces.
 */
class SelectLanguageTranslationFunction(val activity: SelectLanguageTranslationActivity, val caseIndex: Int) : () -> Any {
    override fun invoke(): Any {
        return when (caseIndex) {
            0 -> {
                LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            }
            1 -> {
                LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            }
            2 -> {
                activity.showInterAdsWithActionCappingTime(
                    RemoteConfigValue.isInterSelectLanguageEnabled(),
                    SelectLanguageTranslationFunction(activity, 3)
                )
                Unit
            }
            3 -> {
                // Cases 3 and 6 and any unmatched number share this exit: MainActivity is opened
                // when isFromSelectAssistant is true, otherwise the screen finishes.
                if (activity.isFromSelectAssistant) {
                    activity.openActivity(MainActivity::class.java, ModuleRegistrar(16))
                } else {
                    activity.finish()
                }
                Unit
            }
            4 -> {
                // Cases 4 and 5 finish without checking isFromSelectAssistant.
                activity.finish()
                Unit
            }
            5 -> {
                activity.finish()
                Unit
            }
            6 -> {
                if (activity.isFromSelectAssistant) {
                    activity.openActivity(MainActivity::class.java, ModuleRegistrar(16))
                } else {
                    activity.finish()
                }
                Unit
            }
            else -> {
                if (activity.isFromSelectAssistant) {
                    activity.openActivity(MainActivity::class.java, ModuleRegistrar(16))
                } else {
                    activity.finish()
                }
                Unit
            }
        }
    }
}
