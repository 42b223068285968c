/*
 * A progress dialog that only inflates LayoutProgressDialogBinding against BaseViewModel.
 * initialize sets nothing up, so what it shows comes entirely from that layout.
 */
package com.alvolor.all.language.translatealllanguage.uis.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.alvolor.all.language.translatealllanguage.base.fragment.BaseDialogFragment
import com.alvolor.all.language.translatealllanguage.base.viewmodel.BaseViewModel
import com.alvolor.all.language.translatealllanguage.databinding.LayoutProgressDialogBinding

class LoadingProgressDialog :
    BaseDialogFragment<BaseViewModel, LayoutProgressDialogBinding>(BaseViewModel::class) {

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        // Inflated with no parent, so the layout's root is not given parent layout params here.
        return LayoutProgressDialogBinding.inflate(inflater)
    }

    override fun initialize() {

    }
}
