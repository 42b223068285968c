/*
 * Runnable that writes a log line and then immediately invokes a NextScreenAction wrapping
 * onNextScreen; type 0 builds that action with 2 and any other type with 1.
 */
package unnamed

import com.sysara.basedevgoogle.commons.utils.SLog
import com.alvolor.all.language.translatealllanguage.base.BaseActivity

class ShowDialogRunnable(
    private val activity: BaseActivity<*, *>,
    private val onNextScreen: () -> Unit,
    private val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                // In both branches the log line is written before the action runs.
                val action = NextScreenAction(2, onNextScreen)
                SLog.log("onShowDialogPrepareData onShowDialogPrepareData")
                action.invoke()
            }

            else -> {
                val action = NextScreenAction(1, onNextScreen)
                SLog.log("onShowDialogPrepareData onShowDialogPrepareData")
                action.invoke()
            }
        }
    }

}
