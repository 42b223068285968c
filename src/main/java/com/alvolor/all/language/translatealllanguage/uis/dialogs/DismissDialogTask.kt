/*
 * Dismisses a DialogLoadingPrepareData when its timer fires, but only if the dialog exists, is
 * showing and the fragment is visible. If so, it runs timeoutCallback first, then dismisses.
 */
package com.alvolor.all.language.translatealllanguage.uis.dialogs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DismissDialogTask(private val dialog: DialogLoadingPrepareData) : Runnable {

    override fun run() {

        if (dialog.dialog == null) {
            return
        }

        if (dialog.dialog?.isShowing != true || !dialog.isVisible) {

            return
        }

        dialog.timeoutCallback?.invoke()

        if (!dialog.isStateSaved) {
            dialog.dismissAllowingStateLoss()
        } else {

            // When the state is already saved, dismissal is tried in a coroutine and happens only
            // if the lifecycle is resumed when the coroutine runs.
            dialog.lifecycleScope.launch(Dispatchers.Main.immediate) {
                if (dialog.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    dialog.dismissAllowingStateLoss()
                }
            }
        }
    }
}
