/*
 * Brings two image sources to the crop screen. A picked image comes back as an ActivityResult
 * whose URI is opened through the activity's content resolver and decoded here, while a camera
 * capture arrives already decoded through onBitmapReady. Both paths store the bitmap in the static
 * CropImageActivity.placeholderBitmap and only then open CropImageActivity.
 */
package unnamed

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.otaliastudios.cameraview.BitmapCallback
import com.sysara.basedevgoogle.commons.utils.openActivity
import com.alvolor.all.language.translatealllanguage.uis.activities.CameraActivity
import com.alvolor.all.language.translatealllanguage.uis.activities.CropImageActivity
import java.io.FileNotFoundException

/**
 * Handles the result of an image pick, and the camera's picture once it is decoded.
 */
class PickImageResultCallback(private val activity: CameraActivity) : ActivityResultCallback<Any>,
            BitmapCallback {

            override fun onActivityResult(result: Any) {
                (result as ActivityResult).apply {
                    // A cancelled or failed pick, or a result with no Intent or no URI, does
                    // nothing.
                    if (resultCode == Activity.RESULT_OK) {
                        data?.also {
                            it.data?.also { uri ->
                                try {
                                    val inputStream = activity.contentResolver.openInputStream(uri)
                                    // use closes the stream even if decoding throws;
                                    // openInputStream or decodeStream can yield null, and a null
                                    // bitmap skips the navigation.
                                    val bitmap = inputStream?.use { BitmapFactory.decodeStream(it) }

                                    bitmap?.also {
                                        CropImageActivity.placeholderBitmap = it
                                        activity.openActivity(CropImageActivity::class.java, ModuleRegistrar(16))
                                    }
                                } catch (e: FileNotFoundException) {
                                    // Only FileNotFoundException is caught here: its trace is
                                    // printed and the user stays on the camera screen.
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
            }

            override fun onBitmapReady(bitmap: Bitmap?) {
                // The camera's picture takes the gallery's way to the crop screen; the loading
                // dialog shown when the picture was taken closes either way.
                activity.dismissLoadingDialog()
                bitmap?.also {
                    CropImageActivity.placeholderBitmap = it
                    activity.openActivity(CropImageActivity::class.java, ModuleRegistrar(16))
                }
            }
        }
