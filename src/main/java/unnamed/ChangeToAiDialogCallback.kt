/*
 * Bundles the three click actions of the change-to-AI dialog into one function object, and types 0
 * and 1 only close the dialog.
 */
package unnamed

import com.alvolor.all.language.translatealllanguage.uis.dialogs.DialogChangeToAITranslate
import kotlin.Unit

class ChangeToAiDialogCallback(
    private val dialog: DialogChangeToAITranslate,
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
                // The online mode is stored before the optional listener runs, so the listener
                // already sees it, and the dialog closes last.
                dialog.diComponent.sharedPreferenceUtils.setTranslationMode("online")
                dialog.listener?.invoke()
                dialog.dismiss()

            }

        }

    }

}
