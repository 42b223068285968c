/*
 * Wraps one loading-dialog action on a BaseActivity in a Runnable so it can be posted and run
 * later, and the type given at construction decides whether run shows or dismisses the dialog.
 */
package unnamed

import com.alvolor.all.language.translatealllanguage.base.BaseActivity

class BaseActivityRunnable(
    private val activity: BaseActivity<*, *>,
    private val type: Int,
) : Runnable {
    override fun run() {
        // Types 1 and 3 show the dialog; 0, 2, 4 and any other value dismiss it.
        when (type) {
            0 -> {
                activity.dismissLoadingDialog()
            }
            1 -> {
                activity.showLoadingDialog()
            }
            2 -> {
                activity.dismissLoadingDialog()
            }
            3 -> {
                activity.showLoadingDialog()
            }
            4 -> {
                activity.dismissLoadingDialog()
            }
            else -> {
                activity.dismissLoadingDialog()
            }
        }

    }
}
