/*
 * Holds the exit dialog's button actions: types 0 and 1 dismiss it, any other type runs onAccept.
 */
package unnamed

import com.alvolor.all.language.translatealllanguage.uis.dialogs.DialogExitApp
import kotlin.Unit

class ExitDialogCallback(
    private val dialog: DialogExitApp,
    private val type: Int,
) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> {
                dialog.dismiss()

            }

            1 -> {
                dialog.dismiss()

            }

            else -> {
                // This branch does not dismiss the dialog itself.
                dialog.onAccept.invoke()

            }

        }

    }

}
