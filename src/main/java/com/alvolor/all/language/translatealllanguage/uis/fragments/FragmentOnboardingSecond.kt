/*
 * Shows the second onboarding page, which has no ad slot, and invokes navigator when its start
 * button is tapped so the host can move on.
 */
package com.alvolor.all.language.translatealllanguage.uis.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.sysara.basedevgoogle.commons.utils.setSafeClick
import com.alvolor.all.language.translatealllanguage.base.fragment.BaseFragment
import com.alvolor.all.language.translatealllanguage.databinding.FragmentWelcomeSecondBinding
import com.alvolor.all.language.translatealllanguage.uis.viewmodels.MainViewModel
import unnamed.OnboardingNextTabAction

class FragmentOnboardingSecond : BaseFragment<MainViewModel, FragmentWelcomeSecondBinding>(
    MainViewModel::class
) {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding =
        FragmentWelcomeSecondBinding.inflate(inflater)

    /**
     * As a lateinit property, this must be set before the button is tapped or the tap throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigator: OnboardingNextTabAction

    override fun initViews() {
        binding.btnGetStart.setSafeClick {
            navigator.invoke()
        }
    }

    companion object
}
