/*
 * Runs the app's onboarding flow as a ViewPager2 of three onboarding pages, with up to two
 * full-screen native ad pages placed between them depending on remote config flags and the premium
 * preference. Before the pager is built, native ads for later screens are preloaded through
 * diComponent.newNativeForApp. The pager's adapter is filled and assigned first, and only then are
 * the dots indicator and tab layout bound to it. A page-change listener then sets the title text
 * and asks for notification permission based on the selected index.
 */
package com.alvolor.all.language.translatealllanguage.uis.activities

import android.Manifest
import android.content.pm.PackageManager
import android.view.LayoutInflater
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.cscmobi.trasnlator.aitranslate.translator.R
import com.google.android.material.tabs.TabLayoutMediator
import com.sysara.basedevgoogle.ads.natives.FragmentAdsOnboarding
import com.sysara.basedevgoogle.ads.utils.BannerCallBack
import com.sysara.basedevgoogle.ads.utils.PositionNativeOnboarding
import com.sysara.basedevgoogle.commons.utils.SLog
import com.alvolor.all.language.translatealllanguage.base.BaseActivity
import com.alvolor.all.language.translatealllanguage.commons.firebase.remote.RemoteConfigValue
import com.alvolor.all.language.translatealllanguage.databinding.ActivityOnboardingBinding
import com.alvolor.all.language.translatealllanguage.uis.adapters.ViewPagerAdapter
import com.alvolor.all.language.translatealllanguage.uis.fragments.FragmentOnboardingOne
import com.alvolor.all.language.translatealllanguage.uis.fragments.FragmentOnboardingSecond
import com.alvolor.all.language.translatealllanguage.uis.fragments.FragmentOnboardingThird
import com.alvolor.all.language.translatealllanguage.uis.viewmodels.MainViewModel
import unnamed.DelegatingLambda
import unnamed.OnboardingNextTabAction

class OnboardingActivity : BaseActivity<MainViewModel, ActivityOnboardingBinding>(MainViewModel::class) {

    companion object {
        const val initialPageIndex = 0
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return ActivityOnboardingBinding.inflate(inflater)
    }

    /**
     * Starts two native ad preloads from the same newNativeForApp provider, each with its own
     * callback object; neither callback acts on load, failure, click or impression, so this method
     * only starts the loading.
     */
    override fun onPrepareLoadData() {
        val requestAssistantModel = diComponent.newNativeForApp

        val assistantCallBack = object : BannerCallBack {
            override fun onAdLoaded() {
            }

            override fun onAdFailedToLoad(adError: String) {
            }

            override fun onAdClicked() {
            }

            override fun onAdImpression() {
            }

        }
        requestAssistantModel.preloadNativeAssistant(this, assistantCallBack)

        val chooseModeCallBack = object : BannerCallBack {
            override fun onAdLoaded() {
            }

            override fun onAdFailedToLoad(adError: String) {
            }

            override fun onAdClicked() {
            }

            override fun onAdImpression() {
            }

        }
        diComponent.newNativeForApp.preloadNativeChooseModeFull(this, chooseModeCallBack)

    }

    override fun loadData() {
        binding.apply {
            //doNothing
        }
    }

    override fun initialize() {
        binding.apply {

            viewPager2.apply {
                // Pages are added in display order: first onboarding page, optional FIRST ad,
                // second onboarding page, optional SECOND ad, third onboarding page.
                val viewPagerAdapter = ViewPagerAdapter(this@OnboardingActivity)
                viewPagerAdapter.addFragment(FragmentOnboardingOne().also {
                    it.navigator = OnboardingNextTabAction(binding, 0)
                })

                SLog.log("native_onboarding_full_1: ${RemoteConfigValue.nativeOnboardingFull1}, native_onboarding_full_2: ${RemoteConfigValue.nativeOnboardingFull2} native_full_choose_translate_mode: ${RemoteConfigValue.nativeFullChooseTranslateMode}")

                // Full-screen native ad pages are skipped for premium users
                if (!diComponent.appPreferences().isPremium() && RemoteConfigValue.nativeOnboardingFull1) {
                    // The first lambda moves the pager one page forward, so with this ad at index
                    // 1, finishing it shows index 2, the second onboarding page.
                    viewPagerAdapter.addFragment(FragmentAdsOnboarding.newInstance(PositionNativeOnboarding.FIRST, { viewPager2.currentItem += 1 }, {}, {}, {}))
                }

                viewPagerAdapter.addFragment(FragmentOnboardingSecond().also {
                    it.navigator = OnboardingNextTabAction(binding, 0)
                })

                // Same rule as the first ad slot but with its own flag, so the pager holds three
                // pages (premium user, or both flags off), four, or five (both flags on).
                if (!diComponent.appPreferences().isPremium() && RemoteConfigValue.nativeOnboardingFull2) {
                    viewPagerAdapter.addFragment(FragmentAdsOnboarding.newInstance(PositionNativeOnboarding.SECOND, { viewPager2.currentItem += 1 }, {}, {}, {}))
                }

                viewPagerAdapter.addFragment(FragmentOnboardingThird().also {
                    it.navigator = DelegatingLambda(this@OnboardingActivity, 14)
                })
                // The adapter must be set before the indicator and mediator below are attached,
                // because TabLayoutMediator.attach throws when the pager has no adapter.
                adapter = viewPagerAdapter
            }
            dotsIndicator.setViewPager2(viewPager2)


            // The empty configuration lambda creates one tab per page but sets no text or icon on
            // any of them.
            TabLayoutMediator(tabLayout, viewPager2) { _, _ -> }.attach()


            viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Positions are indexes into the page list built above, not fixed screens: for
                    // a non-premium user with nativeOnboardingFull1 on, index 1 is the first ad
                    // page, otherwise it is FragmentOnboardingSecond.
                    when (position) {
                        0 -> {
                            // The nativeOnboarding1 value is only logged; the title text is the
                            // only thing this branch changes.
                            val native1 = RemoteConfigValue.nativeOnboarding1
                            SLog.log("native_onboarding_1: $native1")
                            val nextString = getString(R.string.next)
                            titleText.text = nextString
                        }

                        1 -> {
                            // The request is issued again each time index 1 is selected while the
                            // permission is still not granted, so swiping back to that page can
                            // trigger it again.
                            if (ContextCompat.checkSelfPermission(this@OnboardingActivity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(this@OnboardingActivity, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 11255)
                            }
                        }
                    }
                }
            })

        }
    }
}
