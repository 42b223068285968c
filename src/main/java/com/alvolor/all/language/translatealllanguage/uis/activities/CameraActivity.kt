/*
 * Runs a photo capture screen: a CameraView tied to this activity's lifecycle takes a picture and
 * hands its bitmap to a PickImageResultCallback, while a launcher routes activity results through
 * another instance of that callback. The screen overrides the setupObservers, setupViews and
 * loadData hooks of BaseActivity. Torch state lives in isFlashOn, which two click handlers share.
 * The camera is opened in onResume, closed in onPause and destroyed in onDestroy.
 */
package com.alvolor.all.language.translatealllanguage.uis.activities

import android.view.LayoutInflater
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import com.cscmobi.trasnlator.aitranslate.translator.R
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Flash
import com.sysara.basedevgoogle.ads.utils.BannerCallBack
import com.sysara.basedevgoogle.ads.utils.BannerType
import com.sysara.basedevgoogle.ads.utils.NativeType
import com.sysara.basedevgoogle.commons.utils.setOnClick
import com.alvolor.all.language.translatealllanguage.base.BaseActivity
import com.alvolor.all.language.translatealllanguage.commons.firebase.remote.RemoteConfigValue
import com.alvolor.all.language.translatealllanguage.databinding.ActivityCameraBinding
import com.alvolor.all.language.translatealllanguage.uis.viewmodels.MainViewModel
import unnamed.MultiClickListener
import unnamed.PickImageResultCallback

class CameraActivity : BaseActivity<MainViewModel, ActivityCameraBinding>(MainViewModel::class) {

    /**
     * This is a property initializer, so the launcher is registered before the activity starts, as
     * registerForActivityResult requires.
     */
    internal val pickImageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), PickImageResultCallback(this)::onActivityResult
    )

    /**
     * Both btnFlash and flashIcon read and flip this flag, so either control stays in step with
     * the other.
     */
    var isFlashOn = false


    override fun inflateBinding(inflater: LayoutInflater) = ActivityCameraBinding.inflate(inflater)


    override fun setupObservers() {

        // The callback is bound to this activity, so it is removed automatically when the activity
        // is destroyed.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showInterBack()
            }
        })
        binding.headerTitle.text = getString(R.string.camera)
        binding.cameraView.apply {
            setLifecycleOwner(this@CameraActivity)
            addCameraListener(object : com.otaliastudios.cameraview.CameraListener() {
                override fun onPictureTaken(result: PictureResult) {
                    // The dialog is shown first because toBitmap decodes in the background and
                    // delivers the bitmap to the callback later.
                    showLoadingDialog()
                    result.toBitmap(PickImageResultCallback(this@CameraActivity))
                }
            })
        }


    }

    override fun setupViews() {
        // The callback bodies below are empty, so ad load, impression, click and failure events
        // trigger no action on this screen.
        diComponent.frameAds.loadAdsToFrame(
            RemoteConfigValue.bottomCameraAds,
            this,
            binding.layoutAdsBottom,
            BannerType.ADAPTIVE_BANNER,
            NativeType.SMALL,
            true,
            true,
            object : BannerCallBack{
                override fun onAdLoaded() {                }

                override fun onAdImpression() {                }

                override fun onAdClicked() {                }

                override fun onAdFailedToLoad(adError: String) {                }

            }
        )
    }

    override fun loadData() {
        binding.btnBack.setOnClick {
            showInterPlus(3) {
                finish()
            }
        }

        binding.btnFlash.setOnClick {
            // For example, with isFlashOn false the tap sets TORCH and the on icon, then the flag
            // becomes true; the next tap reverses both.
            if (!isFlashOn) {
                binding.cameraView.flash = Flash.TORCH
                binding.flashIcon.setImageResource(R.drawable.ic_flash_on)
            } else {
                binding.cameraView.flash = Flash.OFF
                binding.flashIcon.setImageResource(R.drawable.ic_flash_off)
            }
            isFlashOn = !isFlashOn
        }
        binding.flashIcon.setOnClickListener {
            if (!isFlashOn) {
                binding.cameraView.flash = Flash.TORCH
                // After this cast, it is smart-cast to ImageView for the rest of the branch; a
                // view of any other type would throw ClassCastException.
                it as ImageView
                it.setImageResource(R.drawable.ic_flash_on)
            } else {
                binding.cameraView.flash = Flash.OFF
                it as ImageView
                it.setImageResource(R.drawable.ic_flash_off)
            }
            isFlashOn = !isFlashOn
        }
        binding.takePictureButton.setOnClickListener {
            // The photo arrives in the onPictureTaken listener added in setupObservers, not here.
            binding.cameraView.takePicture()
        }
        // The gallery: the picked image goes to the crop screen like a taken photo.
        binding.libraryButton.setOnClickListener(MultiClickListener(this, 1))
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.cameraView.destroy()
    }

    override fun onPause() {
        super.onPause()
        // The camera is closed while the screen is paused; onResume reopens it.
        binding.cameraView.close()
    }

    override fun onResume() {
        super.onResume()
        binding.cameraView.open()
    }

    companion object {
        const val REQUEST_CODE = 0
    }

}
