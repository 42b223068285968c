/*
 * Offers to unlock a translation by watching a rewarded ad, with a title and a message built from
 * two concatenated strings. The watch button calls showRewardedAds with the reward ad unit id and
 * a RewardAdsListener. That listener holds this dialog's binding and the fragment itself. Its
 * callbacks switch between the loading layout and the watch label. When the video completes, it
 * invokes rewardCallback and then dismisses. onCreateDialog attaches a window animation style to
 * the dialog.
 */
package com.alvolor.all.language.translatealllanguage.uis.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.cscmobi.trasnlator.aitranslate.translator.R
import com.sysara.basedevgoogle.ads.utils.RewardListener
import com.sysara.basedevgoogle.commons.utils.hide
import com.sysara.basedevgoogle.commons.utils.setOnClick
import com.sysara.basedevgoogle.commons.utils.show
import com.sysara.basedevgoogle.commons.utils.showToast
import com.alvolor.all.language.translatealllanguage.base.fragment.BaseDialogFragment
import com.alvolor.all.language.translatealllanguage.databinding.BottomSheetViewRewardAdsBinding
import com.alvolor.all.language.translatealllanguage.uis.viewmodels.MainViewModel

class DialogShowRewardAds :
    BaseDialogFragment<MainViewModel, BottomSheetViewRewardAdsBinding>(MainViewModel::class) {
    /**
     * Invoked only from RewardAdsListener.onRewardedVideoCompleted, before the dialog dismisses.
     */
    var rewardCallback: (() -> Unit)? = null

    override fun inflateBinding(
        inflater: LayoutInflater, parent: ViewGroup?
    ): ViewBinding {
        return BottomSheetViewRewardAdsBinding.inflate(inflater)
    }

    override fun initialize() {
        binding.apply {
            titleText.text = getString(R.string.watch_an_ad_to_unlock_translation)
            messageText.text =
                getString(R.string.we_ve_extracted_the_text_from_your_image) + getString(R.string.watch_a_short_ad_to_see_the_full_translation_instantly)

            btnWatchAd.setOnClick {
                showRewardedAds(
                    requireActivity(),
                    adUnitId = getString(R.string.reward_ads),
                    rewardListener = RewardAdsListener(this, this@DialogShowRewardAds)
                )
            }

            // Closes the dialog without invoking rewardCallback.
            btsReward.setOnClick { dismiss() }
        }
    }

    /**
     * Holds the binding from the click that started the ad, so its view changes apply to that
     * binding.
     */
    class RewardAdsListener(
        private val binding: BottomSheetViewRewardAdsBinding,
        private val fragment: DialogShowRewardAds
    ) :
        RewardListener {
        override fun onAdImpression() {

        }

        override fun onRewardedAdLoaded() {
            try {
                fragment.requireContext()
                    .showToast(fragment.getString(R.string.an_error_occurred_please_try_again_later))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onAdFailedToLoad() {
            binding.apply {
                layoutLoading.show()
                txtWatchAd.hide()

            }
        }

        override fun onAdClosed() {
            // Hides the loading layout and shows the watch label again after the ad is closed.
            binding.apply {
                layoutLoading.hide()
                txtWatchAd.show()
            }
        }

        override fun onRewardedVideoCompleted() {
            // Runs the reward action while the fragment is still attached, and only then
            // dismisses.
            fragment.rewardCallback?.invoke()
            fragment.dismiss()
        }

    }

    companion object {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog comes from the base implementation; only the window animation is changed.
        val dialog = super.onCreateDialog(savedInstanceState)
        // The safe calls mean no animation is set if the dialog has no window yet.
        dialog.window?.attributes?.windowAnimations = R.style.DialogChooseAsissistantAnimation

        return dialog
    }
}
