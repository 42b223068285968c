/*
 * Base for screen fragments that own a typed view binding and a view model of a given class.
 * onCreateView stores the binding returned by the subclass's createBinding, and onDestroyView
 * clears it, so binding can be read only between those two callbacks. onViewCreated then calls
 * initViews, where subclasses may use the views.
 */
package com.alvolor.all.language.translatealllanguage.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.viewbinding.ViewBinding
import com.sysara.basedevgoogle.commons.koin.DIComponent
import com.alvolor.all.language.translatealllanguage.base.viewmodel.BaseViewModel
import com.alvolor.all.language.translatealllanguage.uis.dialogs.LoadingProgressDialog
import kotlin.reflect.KClass

abstract class BaseFragment<viewModel : BaseViewModel, viewBinding : ViewBinding>(viewModelClass: KClass<viewModel>) : Fragment() {
    var bindingOrNull: viewBinding? = null

    /** The view's binding, between onCreateView and onDestroyView. */
    val binding: viewBinding get() = bindingOrNull!!

    /** Dependencies, built on first use. */
    val lazyValue = lazy { DIComponent() }

    /**
     * The view model is created on first access from this fragment's own viewModelStore, so its
     * instance is scoped to the fragment rather than to the activity.
     */
    val viewModel by createViewModelLazy(viewModelClass, { viewModelStore })

    private val loadingDialog by lazy {
        LoadingProgressDialog()
    }

    protected abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // createBinding is typed as plain ViewBinding, so this cast to the subclass's type is
        // unchecked and depends on the subclass returning the matching class.
        bindingOrNull = createBinding(inflater, container) as viewBinding
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bindingOrNull = null
    }

    abstract fun initViews()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LoadingProgressDialog()
        initViews()

        viewModel.liveData.observe(viewLifecycleOwner) { }
    }

}
