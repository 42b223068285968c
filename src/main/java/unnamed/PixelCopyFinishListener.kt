package unnamed

import android.view.PixelCopy
import com.inmobi.media.S9
import kotlin.jvm.internal.Ref

/**
 * Forwards the result of a pixel copy request to [S9].
 */
class PixelCopyFinishListener(private val finished: Ref.BooleanRef, private val helper: S9) :
    PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(copyResult: Int) {
        // The PixelCopy result code is passed on unchanged, with the finished flag.
        S9.a(finished, helper, copyResult)
    }
}
