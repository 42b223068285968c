/*
 * Shows the first onboarding page, fills its bottom slot with a native ad already held in the ad
 * pool when allowed, and hands control back through navigator when the start button is tapped.
 * initViews checks a remote config flag and the premium state, puts a shimmer placeholder in the
 * slot, and then either displays the pooled ad or hides the slot. The fragment only reads the pool
 * and never requests an ad, so an empty pool means no ad on this page. Whoever creates the
 * fragment must set navigator before the button can be tapped.
 */
package com.alvolor.all.language.translatealllanguage.uis.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.cscmobi.trasnlator.aitranslate.translator.R
import com.sysara.basedevgoogle.ads.natives.ShowNativeAds
import com.sysara.basedevgoogle.ads.utils.BannerCallBack
import com.sysara.basedevgoogle.ads.utils.PositionNativeOnboarding
import com.sysara.basedevgoogle.commons.utils.dpToPx
import com.sysara.basedevgoogle.commons.utils.hide
import com.sysara.basedevgoogle.commons.utils.isNetworkAvailable
import com.sysara.basedevgoogle.commons.utils.setSafeClick
import com.sysara.basedevgoogle.commons.utils.show
import com.alvolor.all.language.translatealllanguage.base.fragment.BaseFragment
import com.alvolor.all.language.translatealllanguage.commons.firebase.remote.RemoteConfigValue
import com.alvolor.all.language.translatealllanguage.commons.firebase.tracking.FirebaseUtils
import com.alvolor.all.language.translatealllanguage.databinding.FragmentWelcomeBinding
import com.alvolor.all.language.translatealllanguage.uis.viewmodels.MainViewModel
import unnamed.OnboardingNextTabAction

class FragmentOnboardingOne :
    BaseFragment<MainViewModel, FragmentWelcomeBinding>(MainViewModel::class) {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding =
        FragmentWelcomeBinding.inflate(inflater)

    /**
     * Because this is lateinit and never set here, a tap before the creator assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigator: OnboardingNextTabAction

    override fun initViews() {
        if (RemoteConfigValue.nativeOnboarding1) {
            val ads = lazyValue.value.showNativeAds
            val context = requireContext()
            val adsPlaceHolder = binding.layoutAdsBottom
            // Only onAdImpression does anything: it posts the view event. The object is not handed
            // to any ad call and is triggered directly below.
            val bannerCallBack = object : BannerCallBack {
                override fun onAdClicked() {
                }

                override fun onAdFailedToLoad(adError: String) {
                }

                override fun onAdImpression() {
                    FirebaseUtils.postFirebaseEvent("native_onboarding_1_view")
                }

                override fun onAdLoaded() {
                }
            }
            if (!ads.adsManager.premiumState.isPremium) {
                // Clearing the slot first means a second run of initViews replaces the shimmer
                // instead of stacking another one.
                adsPlaceHolder.removeAllViews()
                adsPlaceHolder.show()
                // Shimmer placeholder shown until the native ad is attached
                val shimmer = LayoutInflater.from(context)
                    .inflate(R.layout.layout_shimmer_load_ads_native_small, null)
                // The shimmer is inflated with a null parent, so its layout params are set here:
                // full width and 186dp tall.
                shimmer.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, context.dpToPx(186f)
                )
                adsPlaceHolder.addView(shimmer)
                try {
                    // Premium is checked again at this point. With no network or a premium user,
                    // the slot is hidden along with its shimmer.
                    if (context.isNetworkAvailable() && !ads.adsManager.premiumState.isPremium) {
                        adsPlaceHolder.show()
                        if (ads.adsManager.adsPool.nativeOnboardingFirst == null) {
                            // An empty pool hides the slot so the shimmer does not stay on screen
                            // with nothing to replace it.
                            adsPlaceHolder.hide()
                        } else {
                            // The view event is posted as soon as a pooled ad is found, before
                            // displayNativeAd runs, so it is logged even if displaying then fails.
                            ads.adsManager.adsPool.nativeOnboardingFirst?.let { nativeAd ->
                                bannerCallBack.onAdImpression()
                                ShowNativeAds.displayNativeAd(
                                    context, PositionNativeOnboarding.FIRST, nativeAd, adsPlaceHolder
                                )
                            }
                        }
                    } else {
                        adsPlaceHolder.hide()
                    }
                } catch (e: Exception) {
                    // If checking or displaying throws, the slot is hidden rather than left half
                    // built, and the error is only printed.
                    adsPlaceHolder.hide()
                    e.printStackTrace()
                }
            }
        }

        binding.btnGetStart.setSafeClick {
           navigator.invoke()
        }
    }

    companion object
}
