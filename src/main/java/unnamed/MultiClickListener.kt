/*
 * Routes a view click to a handler chosen by kind, casting target to the type that handler
 * expects. Kind 1 treats target as a CameraActivity and launches a system chooser for any image
 * type through its pickImageLauncher. The other kinds pass target and the clicked view to static
 * methods of ad library classes.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.inmobi.media.E8
import com.alvolor.all.language.translatealllanguage.uis.activities.CameraActivity

class MultiClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            1 -> {
                val activity = target as CameraActivity
                fun openAlbumLauncher() {
                    val pickIntent = Intent(Intent.ACTION_GET_CONTENT)
                    pickIntent.setType("image/*")
                    val chooserIntent = Intent.createChooser(pickIntent, "Select Picture")
                    activity.pickImageLauncher.launch(chooserIntent)
                }
                openAlbumLauncher()
            }
            2 -> {
                E8.a(target as E8, v)
            }
            4 -> {
                MaxNativeAdView.b(target as MaxNativeAd, v)
            }
            5 -> {
                com.applovin.impl.j1.a(target as com.applovin.impl.j1, v)
            }
            6 -> {
                com.applovin.impl.r1.e(target as com.applovin.impl.r1, v)
            }
            7 -> {
                com.inmobi.media.x2.a(target as com.inmobi.media.x2, v)
            }
            else -> {
                // Kind 3 has no branch of its own and falls here with kinds 0 and 8 and above; a
                // target of the wrong type throws ClassCastException at the cast.
                com.applovin.impl.z0.g(target as com.applovin.impl.z0, v)
            }
        }
    }
}
