/*
 * Gives the app's dialogs a view binding that exists only while their view does, a view model
 * scoped to the dialog, and a full-screen transparent window. Android calls onCreateView, which
 * stores the subclass's binding, then onViewCreated, which hands over to initialize. onStart sizes
 * the window each time the dialog starts, and onDestroyView drops the binding.
 */
package com.alvolor.all.language.translatealllanguage.base.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.createViewModelLazy
import androidx.viewbinding.ViewBinding
import com.sysara.basedevgoogle.commons.koin.DIComponent
import com.alvolor.all.language.translatealllanguage.base.viewmodel.BaseViewModel
import kotlin.reflect.KClass

/**
 * Base of the app's dialogs, the dialog counterpart of [BaseFragment]: the subclass inflates its
 * binding in [inflateBinding] and sets up its views in [initialize], which runs once the view
 * exists. The dialog's window fills the screen with a transparent background, so the layout's own
 * root (which the dialogs close on a tap) is what the user sees around the content.
 */
abstract class BaseDialogFragment<viewModel : BaseViewModel, viewBinding : ViewBinding>(
    viewModelClass: KClass<viewModel>
) : DialogFragment() {
    /**
     * Null before onCreateView and after onDestroyView; reading binding in those periods throws a
     * NullPointerException.
     */
    private var bindingOrNull: viewBinding? = null

    /** The view's binding, between onCreateView and onDestroyView. */
    val binding: viewBinding get() = bindingOrNull!!

    /** Lives in this dialog's own viewModelStore. */
    val viewModel by createViewModelLazy(viewModelClass, { viewModelStore })

    /** Dependencies, built on first use. */
    val diComponent by lazy { DIComponent() }

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding

    abstract fun initialize()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The type parameter is erased, so this cast checks nothing at runtime; inflateBinding
        // must return the binding class the subclass declares.
        bindingOrNull = inflateBinding(inflater, container) as viewBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the binding is stored, so initialize can use binding and the view.
        initialize()
    }

    override fun onStart() {
        super.onStart()
        // dialog is null when the fragment does not show as a dialog, and then no window is
        // changed.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bindingOrNull = null
    }
}
