/*
 * Holds stateless helpers that build strings or combine hash values straight from their arguments.
 * The order in which the arguments are appended often differs from the order of the parameters.
 */
package unnamed

import android.util.Log
import java.util.Locale

object StringHelper {
    /**
     * The output is s, then i, then s2, so concatWithInt(3, "a", "b") gives "a3b".
     */
    fun concatWithInt(i: Int, s: String, s2: String): String {
        return StringBuilder(s).append(i).append(s2).toString()
    }

    fun newBuilderMixed(i: Int, i2: Int, s: String, s2: String, s3: String): StringBuilder {
        return StringBuilder(s).append(i).append(s2).append(i2).append(s3)
    }

    fun appendCharAndGet(builder: StringBuilder, s: String, c: Char): String {
        builder.append(s)
        builder.append(c)
        return builder.toString()
    }

    fun concatClass(c: Class<*>, s: String): String {
        return StringBuilder(s).append(c).toString()
    }

    fun appendAll(builder: StringBuilder, i: Int, s: String, i2: Int, s2: String) {
        builder.append(i)
        builder.append(s)
        builder.append(i2)
        builder.append(s2)
    }

    fun concat(s1: String, s2: String): String = s1 + s2

    fun concatAll(s1: String, s2: String, s3: String, s4: String): String = s1 + s2 + s3 + s4

    fun appendStrings(builder: StringBuilder, s1: String, s2: String): String {
        builder.append(s1)
        builder.append(s2)
        return builder.toString()
    }

    fun newBuilder(s1: String, s2: String): StringBuilder = StringBuilder().append(s1).append(s2)

    fun newBuilderWithLong(s1: String, l: Long, s2: String): StringBuilder =
        StringBuilder(s1).append(l).append(s2)

    /**
     * Adds the value's hash to seed and multiplies by prime, with Int overflow wrapping silently.
     * For example, combineHashString(0, 31, "a") is (0 + 97) * 31 = 3007.
     */
    fun combineHashLong(seed: Int, prime: Int, value: Long): Int = (seed + value.hashCode()) * prime

    fun combineHashString(seed: Int, prime: Int, value: String): Int = (seed + value.hashCode()) * prime

    /**
     * Boolean hashes are 1231 for true and 1237 for false, so combineHashBoolean(0, 31, true) is
     * 38161.
     */
    fun combineHashBoolean(seed: Int, prime: Int, value: Boolean): Int = (seed + value.hashCode()) * prime

    /**
     * An offset of 1 returns the last element. An offset of 0, or one larger than the size, gives
     * an out-of-range index and throws.
     */
    fun getFromEnd(offset: Int, list: List<*>): Any? {
        return list[list.size - offset]
    }

    fun concatMixed(i: Int, i2: Int, s1: String, s2: String, s3: String): String {
        return StringBuilder(s1)
            .append(i)
            .append(s2)
            .append(i2)
            .append(s3)
            .toString()
    }

    /**
     * Only the first count arguments are passed to the format. A count above args.size pads the
     * copy with nulls, and a negative count throws.
     */
    fun formatLocalized(
        args: Array<Any?>,
        count: Int,
        locale: Locale,
        format: String,
        newFormat: String
    ): String = String.format(locale, format, *args.copyOf(count))

    fun concatLong(s1: String, l: Long, s2: String): String =
        StringBuilder(s1).append(l).append(s2).toString()

    fun concatInt(i: Int, s: String): String =
        StringBuilder(s).append(i).toString()

    fun appendLongAndString(l: Long, s: String, builder: StringBuilder): String {
        builder.append(l)
        builder.append(s)
        return builder.toString()
    }

    /**
     * The message is s1 followed by i, and s2 is used as the log tag.
     */
    fun logWarning(i: Int, s1: String, s2: String) {
        Log.w(s2, StringBuilder(s1).append(i).toString())
    }

    /**
     * Stores i under key and value under tag, and if key equals tag, value overwrites i.
     */
    @JvmStatic
    fun putPair(i: Int, map: HashMap<String, Int>, key: String, value: Int, tag: String) {
        map[key] = i
        map[tag] = value
    }
}
