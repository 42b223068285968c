/*
 * Mutable settings holder given to CropImageView; the fields are plain JVM fields, so Java callers
 * set them directly.
 */
package com.alvolor.all.language.translatealllanguage.uis.customview.cropper

import android.graphics.Bitmap
import android.net.Uri

/**
 * How [CropImageView] places its crop window and what [CropImageView.cropImage] produces.
 */
class CropImageOptions {
    /** Initial inset of the crop window from each image side, as a fraction of that side. */
    @JvmField
    var cropWindowPaddingRatio: Float = 0.1f

    @JvmField
    var guideShowMode: CropImageView.Guidelines = CropImageView.Guidelines.ON_TOUCH

    @JvmField
    var outputCompressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG

    /**
     * Passed to Bitmap.compress, which takes 0 to 100 and ignores it for lossless PNG.
     */
    @JvmField
    var outputCompressQuality: Int = 90

    /** 0 means the cropped size is kept. */
    @JvmField
    var outputRequestWidth: Int = 0

    /**
     * Paired with outputRequestWidth; if either is 0 when passed to cropImage, there is no resize,
     * because resize needs both to be positive.
     */
    @JvmField
    var outputRequestHeight: Int = 0

    @JvmField
    var outputRequestSizeOptions: CropImageView.RequestSizeOptions =
        CropImageView.RequestSizeOptions.NONE

    /** Where the cropped image is also written, compressed; null writes nothing. */
    @JvmField
    var outputUri: Uri? = null
}
