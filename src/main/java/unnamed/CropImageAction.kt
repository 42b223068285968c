/*
 * Runs one of three crop-screen steps, picked by mode: 0 closes the activity, 1 offers a reward-ad
 * dialog, and any other value starts the crop. Mode 1 hands the dialog a new mode-2 action as its
 * reward callback, so earning the reward is what starts cropping.
 */
package unnamed

import com.sysara.basedevgoogle.commons.utils.SLog
import com.alvolor.all.language.translatealllanguage.databinding.ActivityCropImageBinding
import com.alvolor.all.language.translatealllanguage.uis.activities.CropImageActivity
import com.alvolor.all.language.translatealllanguage.uis.customview.cropper.CropImageOptions
import com.alvolor.all.language.translatealllanguage.uis.dialogs.DialogShowRewardAds

class CropImageAction(private val activity: CropImageActivity, private val mode: Int) : () -> Unit {
    override fun invoke() {
        when(mode) {
            0 -> {
                activity.finish()
            }
            1 -> {
                // The crop activity, not the dialog's own (still null) activity.
                val activity = this.activity
                DialogShowRewardAds().apply {
                    // Mode 2 falls through to the else branch, which is the crop step.
                    rewardCallback = CropImageAction(activity , 2)
                    // Shows no dialog once the activity is finishing.
                    if(!activity.isFinishing)
                    show(activity.supportFragmentManager , "DialogShowRewardAds")
                }
            }
            else -> {
                activity.showLoadingDialog()
                SLog.log("cropImage()")
                (activity.binding as ActivityCropImageBinding).apply {
                    // The crop settings come from a newly constructed CropImageOptions. The output
                    // format, quality, requested size, size options and URI are therefore that
                    // object's initial values.
                    CropImageOptions().let { cropImageOptions ->
                        cropView.cropImage(cropImageOptions.outputCompressFormat ,
                            cropImageOptions.outputCompressQuality ,
                            cropImageOptions.outputRequestWidth ,
                            cropImageOptions.outputRequestHeight ,
                            cropImageOptions.outputRequestSizeOptions ,
                            cropImageOptions.outputUri)
                    }
                }
            }
        }
    }
}
