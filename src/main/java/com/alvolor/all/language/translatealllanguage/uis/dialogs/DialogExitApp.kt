/*
 * Confirms leaving the app. Confirm calls onAccept and then closes, while cancel or a tap on the
 * root view only closes. Both constructor lambdas default to doing nothing.
 */
package com.alvolor.all.language.translatealllanguage.uis.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.sysara.basedevgoogle.commons.utils.setSafeClick
import com.alvolor.all.language.translatealllanguage.base.fragment.BaseDialogFragment
import com.alvolor.all.language.translatealllanguage.databinding.DialogExitAppBinding
import com.alvolor.all.language.translatealllanguage.uis.viewmodels.MainViewModel

class DialogExitApp(
    internal val onAccept:()->Unit = {},
    onDismiss: () -> Unit = {},
    ) : BaseDialogFragment<MainViewModel, DialogExitAppBinding>(MainViewModel::class) {

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // Inflated with a null parent and not attached, so the container argument goes unused.
        return DialogExitAppBinding.inflate(inflater, null, false)
    }

    override fun initialize() {
        val binding = binding
        binding.viewRoot.setSafeClick {
            dismiss()
        }

        binding.btnCancel.setSafeClick {

            dismiss()
        }

        // onAccept runs before dismiss(), so the callback executes while the fragment is still
        // attached.
        binding.btnConfirm.setSafeClick {
            onAccept.invoke()
            dismiss()

        }

    }

    companion object
}
