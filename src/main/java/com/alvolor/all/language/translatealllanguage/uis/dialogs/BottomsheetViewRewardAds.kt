/*
 * Shows a bottom sheet that offers a rewarded ad in exchange for more AI uses, which are kept as
 * an int in shared preferences under "KEY_remain_use_AI". initialize() observes a
 * preference-backed int and closes the sheet once it is above zero. It also wires the watch button
 * to the activity's rewarded-video call. The ad callbacks toggle the loading layout and button
 * text, and completing the video adds 3 to the stored count and dismisses. A second button only
 * closes the sheet.
 */
package com.alvolor.all.language.translatealllanguage.uis.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.cscmobi.trasnlator.aitranslate.translator.R
import com.sysara.basedevgoogle.ads.utils.RewardListener
import com.sysara.basedevgoogle.commons.preferences.SharedPreferenceIntLiveData
import com.sysara.basedevgoogle.commons.utils.setSafeClick
import com.sysara.basedevgoogle.commons.utils.hide
import com.sysara.basedevgoogle.commons.utils.show
import com.sysara.basedevgoogle.commons.utils.showToast
import com.alvolor.all.language.translatealllanguage.base.fragment.BaseDialogFragment
import com.alvolor.all.language.translatealllanguage.databinding.BottomSheetViewRewardAdsBinding
import com.alvolor.all.language.translatealllanguage.uis.viewmodels.MainViewModel

class BottomsheetViewRewardAds :
    BaseDialogFragment<MainViewModel, BottomSheetViewRewardAdsBinding>(MainViewModel::class) {

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // Inflates with a null parent and no attach, so the container argument is not used here.
        return BottomSheetViewRewardAdsBinding.inflate(inflater, null, false)
    }

    override fun initialize() {
        val binding = binding
        val sharedPreferences = viewModel.sharedPreferenceUtils
        // Each emitted value above zero closes the sheet; zero or below leaves it open.
        SharedPreferenceIntLiveData(sharedPreferences.sharedPreferences).observe(this) { remainUseAI ->
            if (remainUseAI > 0) {
                dismiss()
            }
        }
        binding.btnWatchAd.setSafeClick {
            requireActivity().showRewardedVideo(
                preload = true,
                listener = object : RewardListener {
                    override fun onRewardedAdLoaded() {
                        try {
                            requireContext().showToast(
                                getString(R.string.an_error_occurred_please_try_again_later)
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onRewardedVideoCompleted() {
                        val sharedPreferencesManager =
                            viewModel.sharedPreferenceUtils
                        // A missing key counts as 3, so a first reward stores 6; a stored 0
                        // becomes 3 and a stored 2 becomes 5.
                        val numKey =
                            sharedPreferencesManager.sharedPreferences.getInt("KEY_remain_use_AI", 3) + 3
                        // apply() updates the in-memory preferences at once and writes to disk in
                        // the background, so the count is already raised when the sheet closes.
                        sharedPreferencesManager.sharedPreferences.edit().putInt(
                            "KEY_remain_use_AI",
                            numKey
                        ).apply()
                        dismiss()
                    }

                    override fun onAdClosed() {
                        binding.layoutLoading.hide()
                        binding.txtWatchAd.show()
                    }

                    override fun onAdFailedToLoad() {
                        binding.layoutLoading.show()
                        binding.txtWatchAd.hide()
                    }

                    override fun onAdImpression() {
                    }
                }
            )
        }

        binding.btsReward.setSafeClick {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // The window can be null, and the safe calls then skip setting the animation style.
        dialog.window?.attributes?.windowAnimations = R.style.DialogChooseAsissistantAnimation
        return dialog
    }
}
