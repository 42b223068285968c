/*
 * Asks the user to confirm a switch to AI translation. Cancel or a tap on the root view only
 * closes the dialog. Confirm hands this fragment to ChangeToAiDialogCallback. A caller supplies
 * the retry action through setListener.
 */
package com.alvolor.all.language.translatealllanguage.uis.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.sysara.basedevgoogle.commons.utils.setSafeClick
import com.alvolor.all.language.translatealllanguage.base.fragment.BaseDialogFragment
import com.alvolor.all.language.translatealllanguage.databinding.DialogChangeToAiTranslateBinding
import com.alvolor.all.language.translatealllanguage.uis.viewmodels.MainViewModel
import unnamed.ChangeToAiDialogCallback

class DialogChangeToAITranslate :
    BaseDialogFragment<MainViewModel, DialogChangeToAiTranslateBinding>(MainViewModel::class) {

    /**
     * Runs on Confirm once the mode is "online" (retry the translation); may stay null.
     */
    @set:JvmName("assignListener")
    var listener: (() -> Unit)? = null

    fun setListener(listener: () -> Unit) {
        this.listener = listener
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        return DialogChangeToAiTranslateBinding.inflate(inflater, container, false)
    }

    override fun initialize() {
        binding.btnCancel.setSafeClick {
            dismiss()
        }

        binding.viewRoot.setSafeClick {
            dismiss()
        }

        // An empty handler makes the wrapper consume its own taps, so taps inside the menu do not
        // fall through to a dismissing parent.
        binding.viewMenuWrapper.setSafeClick {}

        binding.btnConfirm.setSafeClick {
            // Confirm switches the mode to online, runs the listener, then closes the dialog.
            ChangeToAiDialogCallback(this@DialogChangeToAITranslate, 2).invoke()
        }
    }

    companion object
}
