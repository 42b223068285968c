package kotlin.text

/**
 * Finds the next delimiter for a split: a selects the form of c (0 means a CharArray, anything
 * else a List<String>) and b is passed on as the ignore-case flag.
 */
public class a_2(
    @JvmField val a: Int,
    @JvmField val c: Any?,
    @JvmField val b: Boolean,
) : Function2<CharSequence, Int, Pair<Int, Int>?> {

    override fun invoke(sequence: CharSequence, startIndex: Int): Pair<Int, Int>? {
        when (a) {
            0 -> {
                val index =
                    sequence.indexOfAny(c as CharArray, startIndex, b)
                // Char delimiters always match exactly one character, so the length is 1.
                return if (index < 0) null else index to 1
            }
            else -> {
                val strings = c as List<String>
                // first delimiter occurring at or after startIndex, with the delimiter that matched
                val result: Pair<Int, String>? =
                    if (!b && strings.size == 1) {
                        val string = strings.single()
                        val index = sequence.indexOf(string, startIndex)
                        if (index < 0) null else index to string
                    } else {
                        // Negative starts are clamped to 0. The range includes length, so an empty
                        // delimiter still matches at the end.
                        val indices = startIndex.coerceAtLeast(0)..sequence.length
                        var found: Pair<Int, String>? = null
                        if (sequence is String) {
                            for (index in indices) {
                                // The earliest index wins. At one index, list order decides, not
                                // length: with "a--b" and ["-", "--"], the result is (1, 1).
                                val match = strings.firstOrNull {
                                    it.regionMatches(0, sequence, index, it.length, b)
                                }
                                if (match != null) {
                                    found = index to match
                                    break
                                }
                            }
                        } else {
                            for (index in indices) {
                                val match = strings.firstOrNull {
                                    it.regionMatchesImpl(0, sequence, index, it.length, b)
                                }
                                if (match != null) {
                                    found = index to match
                                    break
                                }
                            }
                        }
                        found
                    }
                // Reduced to (index, matched length). An empty delimiter gives length 0.
                return result?.let { it.first to it.second.length }
            }
        }
    }
}
