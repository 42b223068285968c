/*
 * Bundles the no-argument actions of the language selection screen into one function object picked
 * by kind. Every branch returns Unit except kind 1, which builds a layout manager, so callers that
 * read the result must know which kind they hold.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysara.basedevgoogle.commons.utils.openActivity
import com.alvolor.all.language.translatealllanguage.uis.activities.MainActivity
import com.alvolor.all.language.translatealllanguage.uis.activities.SelectLanguageTranslateActivity

class SelectLanguageActivityAction(
    val activity: SelectLanguageTranslateActivity,
    val kind: Int,
) : () -> Any {

    override operator fun invoke(): Any {
        when (kind) {
            0 -> {
                activity.showInterBack()
                return Unit
            }
            1 -> {
                // Builds a new vertical, non-reversed list layout on every call rather than
                // reusing one.
                return LinearLayoutManager(
                    activity, RecyclerView.VERTICAL, false
                )
            }
            2 -> {
                // Kinds 2, 4 and 5 only close the screen.
                activity.finish()
                return Unit
            }
            3 -> {
                // Kinds 3, 6 and any other value go to the main screen, marked as not a first
                // open, when the screen came from the assistant flow. Otherwise they close it, and
                // this branch calls finish only in that case.
                if (activity.fromSelectAssistant) {
                    openActivity(activity, MainActivity::class.java) {
                        it.putExtra(com.alvolor.all.language.translatealllanguage.commons.Constant.IS_FIRST_OPEN, false)
                    }
                } else {
                    activity.finish()
                }
                return Unit
            }
            4 -> {
                activity.finish()
                return Unit
            }
            5 -> {
                activity.finish()
                return Unit
            }
            6 -> {
                if (activity.fromSelectAssistant) {
                    openActivity(activity, MainActivity::class.java) {
                        it.putExtra(com.alvolor.all.language.translatealllanguage.commons.Constant.IS_FIRST_OPEN, false)
                    }
                } else {
                    activity.finish()
                }
                return Unit
            }
            else -> {
                if (activity.fromSelectAssistant) {
                    openActivity(activity, MainActivity::class.java) {
                        it.putExtra(com.alvolor.all.language.translatealllanguage.commons.Constant.IS_FIRST_OPEN, false)
                    }
                } else {
                    activity.finish()
                }
                return Unit
            }
        }
    }
}
