/*
 * Zero-argument callbacks for the first language screen that return Any: type 0 builds a vertical,
 * non-reversed layout manager, and every other type opens MainActivity and returns Unit.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import com.sysara.basedevgoogle.commons.utils.openActivity
import com.alvolor.all.language.translatealllanguage.uis.activities.MainActivity
import com.alvolor.all.language.translatealllanguage.uis.activities.SelectLanguageFirstActivity
import kotlin.Unit

class SelectLanguageCallback(
    private val activity: SelectLanguageFirstActivity,
    private val type: Int
) : () -> Any {
    override fun invoke(): Any {
        // Returning Any lets one class act both as a layout-manager factory and as a navigation
        // action; types 1 and up yield Unit.
        return when (type) {
            0 -> {
                LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            }

            1 -> {
                activity.openActivity(MainActivity::class.java)
                Unit
            }

            else -> {
                activity.openActivity(MainActivity::class.java)
                Unit
            }
        }

    }

}
