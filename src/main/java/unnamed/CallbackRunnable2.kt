/*
 * Defers one of three library calls behind a Runnable. The four untyped slots and the flag are
 * cast, at run time, to the parameter types of the call that type selects, so what each slot must
 * hold depends on type. Type 0 and any type above 1 forward the values unchanged, and type 1 wraps
 * them in an ImageResponse first.
 */
package unnamed

import android.graphics.Bitmap
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.facebook.internal.ImageRequest
import com.facebook.internal.ImageResponse
import com.inmobi.media.X1

class CallbackRunnable2(
    private val first: Any?,
    private val second: Any?,
    private val flag: Boolean,
    private val third: Any?,
    private val fourth: Any?,
    private val type: Int,
) : Runnable {

    override fun run() {
        // Slots filled for a different type throw ClassCastException here; nulls pass only the
        // nullable casts.
        when (type) {
            0 -> {
                MaxFullscreenAdImpl.b.c(
                    first as MaxFullscreenAdImpl.b?,
                    second as MaxAd?,
                    flag,
                    third as com.applovin.impl.t2?,
                    fourth as MaxError?
                )
            }
            1 -> {
                (fourth as ImageRequest.Callback).e(ImageResponse(first as ImageRequest, second as Exception?, flag, third as Bitmap?))
            }
            else -> {
                com.inmobi.media.u2.a(first as String?, second as Map<*, *>?, flag, third as com.inmobi.media.f5?, fourth as X1?)
            }
        }

    }

}
