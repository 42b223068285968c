/*
 * Dismisses the rate dialog when invoked, whatever the kind, and returns Unit so the action fits
 * the () -> Any function type.
 */
package unnamed

import com.alvolor.all.language.translatealllanguage.uis.dialogs.RateDialogNew

class RateDialogDismissAction(
    val dialog: RateDialogNew,
    val kind: Int,
) : () -> Any {

    override operator fun invoke(): Any {
        when (kind) {
            0 -> {
                dialog.dismiss()
                return Unit
            }
            else -> {
                dialog.dismiss()
                return Unit
            }
        }
    }
}
