/*
 * Supplies, by kind, either a vertical, non-reversed LinearLayoutManager built on
 * SettingLanguageAppActivity, or for any other kind, opens MainActivity and returns Unit.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysara.basedevgoogle.commons.utils.openActivity
import com.alvolor.all.language.translatealllanguage.uis.activities.MainActivity
import com.alvolor.all.language.translatealllanguage.uis.activities.SettingLanguageAppActivity

class SettingLanguageCallback(private val activity: SettingLanguageAppActivity, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            else -> {
                activity.openActivity(MainActivity::class.java)
                Unit
            }
        }
    }
}
