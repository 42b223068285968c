/*
 * A rating dialog that listens to its own rating bar. Ratings of 4 or higher hide the message
 * field and load a smiling image. Lower ratings show the field and load a sad image. The main
 * button hands the binding and this dialog to a RateAppListener, by default DialogRateAppCallback.
 * Taps on the outer layout or the cancel button dismiss the dialog.
 */
package com.alvolor.all.language.translatealllanguage.uis.dialogs

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.cscmobi.trasnlator.aitranslate.translator.R
import com.sysara.basedevgoogle.commons.utils.hide
import com.sysara.basedevgoogle.commons.utils.setOnClick
import com.sysara.basedevgoogle.commons.utils.show
import com.alvolor.all.language.translatealllanguage.base.fragment.BaseDialogFragment
import com.alvolor.all.language.translatealllanguage.databinding.DialogCustomRatebarBinding
import com.alvolor.all.language.translatealllanguage.uis.activities.DialogRateAppCallback
import com.alvolor.all.language.translatealllanguage.uis.activities.RateAppListener
import com.alvolor.all.language.translatealllanguage.uis.viewmodels.MainViewModel

/**
 * Both constructor parameters have defaults, so Kotlin also provides a no-argument constructor; an
 * instance built with it gets a null activity and the default listener.
 */
class RateDialogNew(
    private val activity: Activity? = null,
    private val onClickRateDialog: RateAppListener = DialogRateAppCallback()
) : BaseDialogFragment<MainViewModel, DialogCustomRatebarBinding>(MainViewModel::class),
    RatingBar.OnRatingBarChangeListener {
    /**
     * Always true, so initialize always sets the button text to the rating string.
     */
    val showRatingMode: Boolean = true
    /**
     * The comparison is >=, so exactly 4.0 counts as a high rating.
     */
    val ratingThreshold: Float = 4.0f

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        return DialogCustomRatebarBinding.inflate(inflater)
    }

    override fun initialize() {
        binding.apply {
            ratingBar.onRatingBarChangeListener = this@RateDialogNew
            // Setup UI based on mode
            if (showRatingMode) {
                btnExit.text = getString(R.string.rating)
            } else {
                btnExit.text = getString(R.string.exit)
            }
            btnCancel.setOnClick { dismiss() }
            layoutMain.setOnClick { dismiss() }
            // The empty listener makes the popup consume its own taps, so taps inside it don't
            // dismiss the dialog the way taps on layoutMain do.
            layoutPopup.setOnClick { }
            btnExit.setOnClick {
                // What happens next, including any dismissal, is left to the RateAppListener.
                onClickRateDialog.onClickRate(binding, this@RateDialogNew)
            }

        }
    }


    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        binding.apply {
            val threshold = ratingThreshold
            // A rating of 3.5 is below 4.0, so the message field is shown with the sad image; a
            // rating of 4.5 hides the field and shows the smile.
            if (rating >= threshold) {
                edtMessage.hide()
                Glide.with(requireContext()).load(R.drawable.imv_rate_smile_rate).into(imvStatus)
            } else {
                edtMessage.show()
                Glide.with(requireContext()).load(R.drawable.imv_rate_sad_rate).into(imvStatus)
            }
        }
    }
}
