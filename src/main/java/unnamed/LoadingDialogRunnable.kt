/*
 * Closes the download loading dialog: kind 0 dismisses it even after state is saved, and any other
 * kind first stops its progress updates, then queues a kind-0 instance on the UI thread while the
 * dialog is still added.
 */
package unnamed

import com.alvolor.all.language.translatealllanguage.uis.dialogs.DialogLoadingDownloadModel

class LoadingDialogRunnable(
    val model: DialogLoadingDownloadModel,
    val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                model.dismissAllowingStateLoss()
            }
            else -> {
                model.handler.removeCallbacks(model.progressRunnable)
                if (model.isAdded) {
                    model.activity?.runOnUiThread(LoadingDialogRunnable(model, 0))
                }
            }
        }
    }
}
