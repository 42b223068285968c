package com.alvolor.all.language.translatealllanguage.uis.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.sysara.basedevgoogle.commons.utils.clickWithDebounce
import com.alvolor.all.language.translatealllanguage.base.fragment.BaseDialogFragment
import com.alvolor.all.language.translatealllanguage.databinding.DialogChangeToAiTranslateBinding
import com.alvolor.all.language.translatealllanguage.uis.viewmodels.MainViewModel
import unnamed.ResultTranslateActions

class DialogChangeToAITranslate :
    BaseDialogFragment<MainViewModel, DialogChangeToAiTranslateBinding>(MainViewModel::class) {

    /**
     * Must be assigned before the confirm button is tapped, or the access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: ResultTranslateActions

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        return DialogChangeToAiTranslateBinding.inflate(inflater, container, false)
    }

    override fun initialize() {
        binding.btnCancel.clickWithDebounce {
            dismiss()
        }

        binding.viewRoot.clickWithDebounce {
            dismiss()
        }

        // An empty click handler consumes taps on the menu so they don't reach viewRoot and
        // dismiss the dialog.
        binding.viewMenuWrapper.clickWithDebounce {}

        binding.btnConfirm.clickWithDebounce {
            // Confirm leaves the dialog open; closing it is up to the listener.
            listener.changeToAITranslate()
        }
    }

    companion object
}
