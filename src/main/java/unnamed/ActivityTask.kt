/*
 * Runnable that, when run, builds a SettingLanguageCallback from the activity and kind it was
 * given and invokes it at once. It keeps no other state.
 */
package unnamed

import com.alvolor.all.language.translatealllanguage.uis.activities.SettingLanguageAppActivity

/**
 * The delayed step SettingLanguageClickListener posts in menu mode: ActivityTask(activity, 6) runs
 * SettingLanguageCallback(activity, 6), which opens MainActivity so the new language applies.
 */
class ActivityTask(private val activity: SettingLanguageAppActivity, private val kind: Int) : Runnable {
    override fun run() {
        SettingLanguageCallback(activity, kind).invoke()
    }
}
