/*
 * Lets the user frame a region of an image, runs text recognition on that region and opens
 * ResultTranslateActivity with the recognized text. setupObservers hands the crop view a
 * placeholder bitmap and the shared cropOptions, and registers this activity as its listener. The
 * Done button passes control to CropImageAction, and each finished crop comes back through
 * onCropImageComplete. That method may mask the bitmap to an oval, picks a cached recognizer for
 * the configured provider and recognizes off the main thread. It then dismisses the loading dialog
 * and forwards the text, or shows a toast if the crop failed.
 */
package com.alvolor.all.language.translatealllanguage.uis.activities

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.net.Uri
import android.view.LayoutInflater

import com.sysara.basedevgoogle.ads.utils.BannerCallBack
import com.sysara.basedevgoogle.ads.utils.BannerType
import com.sysara.basedevgoogle.ads.utils.NativeType
import com.sysara.basedevgoogle.commons.utils.SLog
import com.sysara.basedevgoogle.commons.utils.setOnClick
import com.sysara.basedevgoogle.commons.utils.openActivity
import com.sysara.basedevgoogle.commons.utils.showToast
import com.alvolor.all.language.translatealllanguage.base.BaseActivity
import com.alvolor.all.language.translatealllanguage.commons.firebase.remote.RemoteConfigValue
import com.alvolor.all.language.translatealllanguage.databinding.ActivityCropImageBinding
import com.alvolor.all.language.translatealllanguage.uis.customview.cropper.CropImageOptions
import com.alvolor.all.language.translatealllanguage.uis.customview.cropper.CropImageView
import com.alvolor.all.language.translatealllanguage.uis.viewmodels.MainViewModel
import com.alvolor.all.language.translatealllanguage.utils.Constants
import com.alvolor.all.language.translatealllanguage.utils.recognition.GoogleMLKitTextRecognizer
import com.alvolor.all.language.translatealllanguage.utils.recognition.TesseractTextRecognizer
import com.alvolor.all.language.translatealllanguage.utils.recognition.TextRecognitionProviderType
import com.alvolor.all.language.translatealllanguage.utils.recognition.TextRecognizer
import com.alvolor.all.language.translatealllanguage.utils.recognition.RecognitionResult

import kotlinx.coroutines.Dispatchers
import unnamed.CropImageAction
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CropImageActivity : BaseActivity<MainViewModel, ActivityCropImageBinding>(MainViewModel::class),
    CropImageView.OnSetImageUriCompleteListener,
    CropImageView.OnCropImageCompleteListener,
    CropImageView.OnSetCropWindowChangeListener,
    CropImageView.OnSetCropOverlayMovedListener,
    CropImageView.SetWindowAnimation {

    companion object {
        /**
         * Shared through the companion and mutable, so any code can swap in the bitmap that
         * setupObservers loads. The 128x128 ARGB_8888 image starts fully transparent and keeps the
         * crop view from being empty until a real image is set.
         */
        @JvmField
        var placeholderBitmap: Bitmap = Bitmap.createBitmap(128, 128, Bitmap.Config.ARGB_8888)
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityCropImageBinding =
        ActivityCropImageBinding.inflate(layoutInflater)

    override fun onLoadAds() {
        // Places the ad unit named by remote config into the bottom frame, as an adaptive banner
        // or a small native ad. The callback below ignores every ad event, so ad failures never
        // reach this screen.
        diComponent.frameAds.loadAdsToFrame(
            RemoteConfigValue.bottomCropImageAds,
            this,
            binding.layoutAdsBottom,
            BannerType.ADAPTIVE_BANNER,
            NativeType.SMALL,
            true,
            true,
            object : BannerCallBack {
                override fun onAdFailedToLoad(adError: String) {
                }

                override fun onAdClicked() {
                }

                override fun onAdImpression() {
                }

                override fun onAdLoaded() {
                }
            }
        )
    }

    override fun loadData() {
        binding.apply {
            btnBack.setOnClick {
                // Goes through the dispatcher rather than calling finish, so any registered back
                // callbacks still run first.
                onBackPressedDispatcher.onBackPressed()
            }
            btnDone.setOnClick {
                // Crops (after a rewarded ad when the remote flag asks for one); recognition follows.
                CropImageAction(this@CropImageActivity, if (RemoteConfigValue.ads_reward_crop_image) 1 else 2).invoke()
            }
        }
    }

    /**
     * One options instance that setupObservers changes in place; its values only reach the view
     * when setImageCropOptions is called.
     */
    @JvmField
    val cropOptions: CropImageOptions = CropImageOptions()

    override fun setupObservers() {
        binding.apply {
            cropOptions.apply {
                cropWindowPaddingRatio = 0.22f
                guideShowMode = CropImageView.Guidelines.OFF
            }
            cropView.apply {
                // A placeholder goes in first, so the crop view has a bitmap before any options or
                // listeners are attached.
                setImageBitmap(placeholderBitmap)
                setImageCropOptions(cropOptions)
                setOnSetImageUriCompleteListener(this@CropImageActivity)
                setOnCropImageCompleteListener(this@CropImageActivity)
                setOnCropWindowChangedListener(this@CropImageActivity)
                setOnSetCropOverlayMovedListener(this@CropImageActivity)
                // Every callback interface the class implements is wired here;
                // onSetImageUriComplete and onCropWindowChanged are left empty.
                setOnWindowScanChange(this@CropImageActivity)
            }
        }
    }

    /**
     * Nothing to do when a URI finishes loading, because cropping starts only from the Done
     * button.
     */
    override fun onSetImageUriComplete(view: CropImageView, uri: Uri) {
    }

    override fun onCropImageComplete(view: CropImageView, result: CropImageView.CropResult) {
        binding.apply {
            if (result.error == null) {
                var bitmap: Bitmap? = if (cropView.cropShape == CropImageView.CropShape.OVAL) {
                    // Mask the cropped image to an oval on a transparent background
                    result.bitmap?.let { source ->
                        val width = source.width
                        val height = source.height
                        val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(output)
                        val paint = Paint()
                        paint.isAntiAlias = true
                        // The canvas starts fully transparent. Drawing an opaque oval and then the
                        // source with SRC_IN keeps source pixels only inside the oval, so the
                        // corners stay transparent.
                        canvas.drawARGB(0, 0, 0, 0)
                        paint.color = 0xFF424242.toInt()
                        canvas.drawOval(RectF(0f, 0f, width.toFloat(), height.toFloat()), paint)
                        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                        canvas.drawBitmap(source, 0f, 0f, paint)
                        // The source is recycled right after it is drawn, so result.bitmap must
                        // not be used again on this path.
                        source.recycle()
                        output
                    }
                } else {
                    result.bitmap
                }
                if (bitmap == null) {
                    // A blank 64x64 bitmap stands in when there is no crop, so recognition still
                    // runs on a non-null image.
                    bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888)
                }
                val croppedBitmap: Bitmap = bitmap

                val provider: TextRecognitionProviderType =
                    Constants.textRecognitionProvider


                // getOrPut builds at most one recognizer per provider. Later crops with the same
                // provider reuse the cached instance instead of building it again.
                val recognizer = TextRecognizer.cache.getOrPut(provider) {
                    when (provider) {
                        TextRecognitionProviderType.GoogleMLKit -> {
                            GoogleMLKitTextRecognizer()
                        }

                        TextRecognitionProviderType.Tesseract -> TesseractTextRecognizer()
                    }
                }

                scope.launch {
                    // Reading the language and running recognition happen on Dispatchers.Default,
                    // so the heavy OCR work stays off the main thread. The language chosen must
                    // match both the saved OCR code and the current provider.
                    val result = withContext(Dispatchers.Default) {
                        val lang = diComponent.sharedPreferenceUtils.selectedOCRLang
                        val languageList = TextRecognizer.languages()
                        recognizer.recognize(
                            languageList.firstOrNull { it.code == lang && it.providerType == provider }!!, croppedBitmap
                        )
                    }

                    // Regroup the recognized words into one line per bounding box.
                    val words = result.result.split(" ") // Chia bởi khoảng trắng
                    val boundingBoxes = result.boundingBoxes
                    // With no bounding boxes, the recognizer result is used unchanged.
                    val dataResult = if (boundingBoxes.isEmpty()) {
                        result
                    } else {
                        val lines = mutableListOf<String>()
                        var currentIndex = 0
                        for (box in boundingBoxes) {
                            val lineBuilder = StringBuilder()
                            while (currentIndex < words.size) {
                                lineBuilder.append(words[currentIndex])
                                lineBuilder.append(" ")
                                currentIndex++

                                if (currentIndex == words.size || lines.size + 1 == boundingBoxes.size) {
                                    break
                                }
                            }
                            val lineText = lineBuilder.toString()
                            // One trimmed entry is added per box, so lines always has as many
                            // entries as there are boxes.
                            lines.add(lineText.trim())
                        }
                        RecognitionResult(
                            result.langCode,
                            lines.joinToString("\n"),
                            boundingBoxes
                        )
                    }
                    // The dialog is dismissed only after recognition returns, so it covers the
                    // whole recognition wait.
                    dismissLoadingDialog()
                    openActivity(ResultTranslateActivity::class.java) {
                        // The next screen gets the recognizer's raw text under this key, not the
                        // regrouped dataResult.
                        putString("data_intent_result_ocr", result.result)
                    }

                    SLog.log("result: $result")
                    SLog.log("dataResult: $dataResult")
                }
            } else {
                // A failed crop reports at once, before the loading dialog's show is committed.
                supportFragmentManager.executePendingTransactions()
                dismissLoadingDialog()
                // getString puts the error message into the crop_failed text. The message is read
                // from result.error, which is non-null on this branch.
                this@CropImageActivity.showToast(getString(com.cscmobi.trasnlator.aitranslate.translator.R.string.crop_failed, result.error!!.message))
            }
        }
    }

    /**
     * Changes to the crop window need no response here; the final rectangle is only used when a
     * crop result arrives.
     */
    override fun onCropWindowChanged(rect: RectF) {
    }

}
