/*
 * Runs one of several screen and dialog actions as a no-argument function object, chosen by the
 * integer kind, with target and payload cast to the types that branch expects. Depending on kind,
 * it hands a history item to an item callback, shows a rewarded ad and then dismisses a sheet or
 * dialog, toggles the camera torch and its icon, opens the result screen, or acts on a submitted
 * rating. The caller must pair each kind with matching target and payload types, or the casts
 * throw ClassCastException. Nothing is kept between calls, so each invoke reads all its state from
 * target and payload.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.cscmobi.trasnlator.aitranslate.translator.R
import com.otaliastudios.cameraview.controls.Flash
import com.sysara.basedevgoogle.ads.rewards.NewRewardsUtils
import com.sysara.basedevgoogle.commons.utils.SLog
import com.sysara.basedevgoogle.commons.utils.sendFeedbackEmail
import com.sysara.basedevgoogle.commons.utils.openActivity
import com.alvolor.all.language.translatealllanguage.databinding.ActivityCameraBinding
import com.alvolor.all.language.translatealllanguage.databinding.DialogCustomRatebarBinding
import com.alvolor.all.language.translatealllanguage.datas.models.HistoryModel
import com.alvolor.all.language.translatealllanguage.datas.repos.OnItemAdapter
import com.alvolor.all.language.translatealllanguage.uis.activities.CameraActivity
import com.alvolor.all.language.translatealllanguage.uis.activities.MainActivity
import com.alvolor.all.language.translatealllanguage.uis.activities.ResultTranslateActivity
import com.alvolor.all.language.translatealllanguage.uis.dialogs.BottomsheetViewRewardAds
import com.alvolor.all.language.translatealllanguage.uis.dialogs.DialogShowRewardAds
import com.alvolor.all.language.translatealllanguage.uis.dialogs.RateDialogNew
import kotlin.jvm.internal.Ref

/** Actions of several screens and dialogs, selected by [kind]. */
class TaggedAction(
    val kind: Int,
    val target: Any,
    val payload: Any,
) : () -> Unit {
    override fun invoke() {
        // Every kind outside 0 to 5, negatives included, reaches the else branch, so its target
        // must be the rate-bar binding.
        when (kind) {
            0 -> (target as OnItemAdapter).onItemChosen(payload as HistoryModel)
            1 -> {
                val sheet = target as BottomsheetViewRewardAds
                // rewardsUtils is read as a Kotlin Lazy, so taking its value creates the rewards
                // helper if nothing has done so yet; closing the sheet is left to the callback
                // given to showRewardedAd, not done right after the call.
                val rewardsUtils = (sheet.diComponent.rewardsUtils as Lazy<*>).value as NewRewardsUtils
                rewardsUtils.showRewardedAd(sheet.requireActivity()) { sheet.dismiss() }
            }
            2 -> {
                (target as CameraActivity).let { act ->
                    val binding = payload as ActivityCameraBinding
                    // The flag is flipped before the check, so true means the torch was just
                    // turned on; flash mode and icon are set in the same branch to keep them in
                    // step.
                    act.isFlashOn = !act.isFlashOn
                    SLog.log( "btnFlash.setOnClickListener: ${act.isFlashOn}")
                    if(act.isFlashOn){
                        binding.cameraView.flash = Flash.TORCH
                        binding.flashIcon.setImageResource(
                            R.drawable.ic_camera_flash
                        )
                    }else{
                        binding.cameraView.flash = Flash.OFF
                        binding.flashIcon
                            .setImageResource(R.drawable.ic_camera_flash_off)
                    }
                }
            }
            3 -> {
                val dialog = target as DialogShowRewardAds
                val rewardsUtils = (dialog.diComponent.rewardsUtils as Lazy<*>).value as NewRewardsUtils
                // Same flow as kind 1, but for the dialog form of the reward prompt.
                rewardsUtils.showRewardedAd(dialog.requireActivity()) { dialog.dismiss() }
            }
            // Kinds 4 and 5 differ only in payload, a String here and a Ref.ObjectRef wrapper in
            // kind 5; each passes its own kind number to SwitchLambda with it.
            4 -> (target as MainActivity).openActivity(
                ResultTranslateActivity::class.java,
                SwitchLambda(payload as String, 4)
            )
            5 -> (target as MainActivity).openActivity(
                ResultTranslateActivity::class.java,
                SwitchLambda(payload as Ref.ObjectRef<*>, 5)
            )
            else -> {
                (target as DialogCustomRatebarBinding).let { binding ->
                    val dialog = payload as RateDialogNew
                    // The comparison is inclusive: with a threshold of 4.0, ratings of 4.0 or 4.5
                    // take the store branch, while 3.5 takes the feedback branch.
                    val valueRating: Float = binding.ratingBar.rating
                    val ratingThresHoldValue = dialog.ratingThreshold
                    val showRatingMode = dialog.showRatingMode

                    if (valueRating >= ratingThresHoldValue) {
                        // When showRatingMode is false, both rating outcomes only close the
                        // dialog.
                        if (showRatingMode) {
                            val context = dialog.requireContext()
                            val packageName = context.packageName
                            // Falls back to the web store page when no market app can handle the link.
                            try {
                                context.startActivity(
                                    Intent("android.intent.action.VIEW", Uri.parse("market://details?id=$packageName"))
                                )
                            } catch (e: ActivityNotFoundException) {
                                context.startActivity(
                                    Intent(
                                        "android.intent.action.VIEW",
                                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                                    )
                                )
                            }
                            // The rated flag is written only on this store path, after the launch
                            // attempt; apply saves it asynchronously, and the feedback path never
                            // sets it.
                            val editor = dialog.diComponent.sharedPreferenceUtils.preferences.edit()
                            editor.putBoolean("key_is_rated", true)
                            editor.apply()
                            dialog.dismiss()
                        } else {
                            dialog.dismiss()
                        }
                    } else {
                        if (showRatingMode) {
                            // trim leaves an empty string when the message box holds only spaces,
                            // and that string is still passed to sendFeedbackEmail.
                            dialog.requireActivity().sendFeedbackEmail(binding.edtMessage.text.toString().trim())
                            dialog.dismiss()
                        } else {
                            dialog.dismiss()
                        }
                    }
                }
            }
        }
    }
}
