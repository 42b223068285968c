/*
 * Stateless helpers for building strings, combining hash values, rescaling a float, creating a
 * synchronized map, logging and adding a RelativeLayout rule.
 */
package unnamed

import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import java.util.Collections

object UtilHelpers {
    fun addPair(a: String, b: String, list: ArrayList<Pair<*, *>>) { list.add(Pair<Any, Any>(a, b)) }
    /**
     * Subtracts base, scales, then adds offset. For example, v=5, base=1, scale=2 and offset=3
     * give (5-1)*2+3 = 11.
     */
    fun scaleOffset(v: Float, base: Float, scale: Float, offset: Float): Float = (v - base) * scale + offset
    /**
     * Float.hashCode is the float's bit pattern. The product wraps on Int overflow.
     */
    fun combineFloatHash(lhs: Float, initial: Int, multiplier: Int): Int = ((lhs.hashCode()) + initial).times(multiplier)
    /**
     * Int.hashCode is the value itself. For example, lhs=3, initial=31 and multiplier=17 give
     * (3+31)*17 = 578.
     */
    fun combineIntHash(lhs: Int, initial: Int, multiplier: Int): Int = ((lhs.hashCode()) + initial).times(multiplier)
    fun formatIntPair(a: Int, b: Int, prefix: String, mid: String): String = StringBuilder(prefix).append(a).append(mid).append(b).toString()
    fun concatLong(v: Long, prefix: String): String = StringBuilder(prefix).append(v).toString()
    @JvmStatic
    fun concatObject(obj: Any?, prefix: String): String = StringBuilder(prefix).append(obj).toString()
    fun concatFragment(prefix: String, f: Fragment, suffix: String): String = StringBuilder(prefix).append(f).append(suffix).toString()
    /**
     * copyOf(count) passes only the first count arguments. If count exceeds the array, it pads
     * with nulls, which format as "null". A negative count throws. Formatting uses the default
     * locale.
     */
    fun formatArgs(fmt: String, n: String, count: Int, args: Array<Any?>): String = String.format(fmt, *args.copyOf(count))
    fun concatThree(a: String, b: String, c: String): String = "$a$b$c"
    fun concatFour(a: String, b: String, c: String, d: String): String = StringBuilder(a).append(b).append(c).append(d).toString()
    fun concatFive(a: String, b: String, c: String, d: String, e: String): String = StringBuilder(a).append(b).append(c).append(d).append(e).toString()
    fun appendLongChar(sb: StringBuilder, v: Long, ch: Char): String = sb.append(v).append(ch.toString()).toString()
    /**
     * Appends to the caller's builder, changing it, and returns its whole content.
     */
    fun appendThree(sb: StringBuilder, a: String, b: String, c: String): String = sb.append(a).append(b).append(c).toString()
    fun appendFour(sb: StringBuilder, a: String, b: String, c: String, d: String): String = sb.append(a).append(b).append(c).append(d).toString()
    /**
     * Returns the builder rather than a String, so the caller can keep appending.
     */
    fun newBuilderWithInt(v: Int, prefix: String, suffix: String): StringBuilder = StringBuilder(prefix).append(v).append(suffix)
    fun newBuilder(start: String): StringBuilder = StringBuilder().append(start)
    fun newBuilderFive(a: String, b: String, c: String, d: String, e: String): StringBuilder = StringBuilder(a).append(b).append(c).append(d).append(e)
    /**
     * Each single call is synchronized, but iterating the map still needs a lock on the map
     * itself.
     */
    fun newSynchronizedMap(): MutableMap<Any?, Any?> = Collections.synchronizedMap(HashMap<Any?, Any?>())
    fun logDebug(code: Int, prefix: String, tag: String) { Log.d(tag, StringBuilder(prefix).append(code).toString()) }
    /**
     * Uses the hash of str from offset onward as the anchor id. For example, "idfoo" with offset 2
     * uses "foo".hashCode(). An offset past the end throws.
     */
    fun addRuleHash(str: String, offset: Int, params: RelativeLayout.LayoutParams, rule: Int) = params.addRule(rule, str.substring(offset).hashCode())
}
