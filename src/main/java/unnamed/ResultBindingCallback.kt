/*
 * Updates the result screen's binding from one value: kind 0 treats it as a Boolean that shows or
 * hides aniLoading, and any other kind treats it as an Int count for tvCountAI.
 */
package unnamed

import com.sysara.basedevgoogle.commons.utils.hide
import com.sysara.basedevgoogle.commons.utils.show
import com.alvolor.all.language.translatealllanguage.databinding.ActivityResultTranslateBinding

class ResultBindingCallback(private val binding: ActivityResultTranslateBinding, private val kind: Int) :(Any?)->Any? {
    override fun invoke(it: Any?): Any? {
        when (kind) {
            0 ->
                (it as Boolean).apply {
                    if (this) binding.aniLoading.show() else binding.aniLoading.hide()
                }

            else -> {
                val count = it as Int
                // Zero and negative counts both display "0"; for example, -3 shows "0" and 5 shows
                // "5".
                if (count > 0) {
                    binding.tvCountAI.text = "$count"
                } else {
                    binding.tvCountAI.text = "0"
                }
            }
        }
        return Unit
    }
}
