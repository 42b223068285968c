/*
 * Holds one process-wide set of bitmaps; each add, remove and lookup synchronizes.
 */
package tw.pelnora.onscreenocr.utils

import android.graphics.Bitmap
import java.util.Collections
import java.util.HashSet

object BitmapCache {
  @JvmField
  val cachedBitmaps: MutableSet<Bitmap> = Collections.synchronizedSet(HashSet())
}
