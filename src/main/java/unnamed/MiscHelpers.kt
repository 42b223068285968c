/*
 * Stateless static helpers that fold small arithmetic, string-building and map-filling steps into
 * single calls. Each method works only on its arguments, and the overloads taking a StringBuilder
 * or HashMap change that object in place.
 */
package unnamed

import java.util.ArrayList
import java.util.HashMap
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Intrinsics

object MiscHelpers {

    @JvmStatic
    fun scaleAndAdd(value: Int, numerator: Int, denominator: Int, base: Int): Int {
        return base + (value * numerator / denominator)
    }

    @JvmStatic
    fun sumOfFour(a: Int, b: Int, c: Int, d: Int): Int {
        return a + b + c + d
    }

    @JvmStatic
    fun sizeTimesPlus(items: List<*>, multiplier: Int, addend: Int): Int {
        return items.size * multiplier + addend
    }

    @JvmStatic
    fun getFromEnd(offsetFromEnd: Int, list: ArrayList<Any?>): Any? {
        return list[list.size - offsetFromEnd]
    }

    @JvmStatic
    fun createBuilder(capacity: Int, initialContent: String): String {
        return StringBuilder(capacity).append(initialContent).toString()
    }

    @JvmStatic
    fun concatIntChar(prefix: String, number: Int, character: Char): String {
        return StringBuilder(prefix).append(number).append(character).toString()
    }

    @JvmStatic
    fun concatClassName(suffix: String, instance: Number): String {
        return instance::class.java.getName() + suffix
    }

    @JvmStatic
    fun concatTwo(first: String, second: String): String {
        return StringBuilder(first).append(second).toString()
    }

    @JvmStatic
    fun concatThree(a: String, b: String, c: String): String {
        return StringBuilder(a).append(b).append(c).toString()
    }

    @JvmStatic
    fun appendFloatChar(builder: StringBuilder, value: Float, character: Char): String {
        builder.append(value)
        builder.append(character)
        return builder.toString()
    }

    @JvmStatic
    fun appendIntChar(builder: StringBuilder, value: Int, character: Char): String {
        builder.append(value)
        builder.append(character)
        return builder.toString()
    }

    @JvmStatic
    fun appendIntString(builder: StringBuilder, value: Int, text: String): String {
        builder.append(value)
        builder.append(text)
        return builder.toString()
    }

    @JvmStatic
    fun prependBuilder(builder: StringBuilder, prefix: String): String {
        return StringBuilder(prefix).append(builder).toString()
    }

    @JvmStatic
    fun appendBooleanChar(builder: StringBuilder, value: Boolean, character: Char): String {
        builder.append(value)
        builder.append(character)
        return builder.toString()
    }

    @JvmStatic
    fun appendBooleanString(builder: StringBuilder, value: Boolean, text: String): String {
        builder.append(value)
        builder.append(text)
        return builder.toString()
    }

    @JvmStatic
    fun newBuilderChecked(key: String?, keyFieldName: String): StringBuilder {
        Intrinsics.checkNotNullExpressionValue(key, keyFieldName)
        return StringBuilder()
    }

    @JvmStatic
    fun buildThreeParts(first: String, second: String, third: String): StringBuilder {
        return StringBuilder(first).append(second).append(third)
    }

    @JvmStatic
    fun singletonMap(key: String, value: String): HashMap<String, String> {
        // Each call yields a new mutable map holding exactly one pair.
        return HashMap<String, String>().apply {
            put(key, value)
        }
    }

    @JvmStatic
    fun putTwo(value1: Int, map: HashMap<String, Int>, key1: String, value2: Int, key2: String) {
        // key1 is written first, so if both keys are equal, value2 overwrites value1.
        map[key1] = value1
        map[key2] = value2
    }

    @JvmStatic
    fun appendFour(builder: StringBuilder, number: Int, first: String, second: String, third: String) {
        // Returns nothing; the only effect is the number and texts added to the caller's builder
        // in argument order.
        builder.append(number)
        builder.append(first)
        builder.append(second)
        builder.append(third)
    }

    @JvmStatic
    fun appendThree(builder: StringBuilder, first: String, second: String, third: String) {
        builder.append(first)
        builder.append(second)
        builder.append(third)
    }

    @JvmStatic
    fun appendFourStrings(builder: StringBuilder, first: String, second: String, third: String, fourth: String) {
        builder.append(first)
        builder.append(second)
        builder.append(third)
        builder.append(fourth)
    }
}
