/*
 * Provides static string-search helpers on CharSequence: forward and backward index-of for one
 * string, a search for the first or last of several strings, a bounds-checked region comparison, a
 * contains test and a lazy delimiter split. The public entry points take a fast path when the
 * receiver is a String and the search is case-sensitive. Otherwise they fall back to a private
 * scan that tests each candidate position with a region comparison. The split passes a
 * next-delimiter lookup to d_2 and cuts a substring for each range it yields.
 */
package c.h

internal class m : l() {
    companion object {
        @JvmStatic
        fun a(sequence: CharSequence, collection: Collection<String>, startIndex: Int, ignoreCase: Boolean, last: Boolean): Pair<Int, String>? {
            return sequence.b(collection, startIndex, ignoreCase, last)
        }
        @JvmStatic
        fun a(receiver: CharSequence): Int = receiver.length - 1
        @JvmStatic
        fun a(receiver: CharSequence, range: IntRange): String = receiver.subSequence(range.start, range.endInclusive.toInt() + 1).toString()
        @JvmStatic
        fun a(receiver: CharSequence, index: Int, other: CharSequence, otherIndex: Int, length: Int, ignoreCase: Boolean): Boolean {
            if (otherIndex < 0 || index < 0 || index > receiver.length - length || otherIndex > other.length - length)
                return false

            for (i in 0 until length)
                if (!receiver[index + i].equals(other[otherIndex + i], ignoreCase))
                    return false

            return true
        }

        /**
         * Searches for sequence1 inside sequence, visiting indices from range.first toward range.last
         * by range.step. It returns the first index where the whole of sequence1 matches, or -1.
         */
        private fun a(sequence: CharSequence, sequence1: CharSequence, startIndex: Int, endIndex: Int, ignoreCase: Boolean, last: Boolean = false): Int {
            val range = if (!last) {
                // A forward range may end at sequence.length, one past the last index, so an empty
                // target still matches at the very end; a backward range starts no later than the
                // last index.
                IntRange(startIndex.coerceAtLeast(0), endIndex.coerceAtMost(sequence.length))
            } else {
                startIndex.coerceAtMost(sequence.lastIndex) downTo endIndex.coerceAtLeast(0)
            }

            if (sequence is String && sequence1 is String) {
                var index = range.first
                var end = range.last
                var step = range.step
                // An empty range, such as a start beyond the end, skips the loop and returns -1.
                // Backward example: finding "ab" in "abcab" from 4 first tries 4, where the region
                // runs past the end and fails, then 3, which matches.
                if (if (step > 0) index <= end else index >= end) {
                    while (!sequence1.regionMatches(0, sequence, index, sequence1.length, ignoreCase)) {
                        if (index == end) {
                            return -1
                        }
                        index += step
                    }
                    return index
                }
            } else {
                var index = range.first
                var end = range.last
                var step = range.step
                if (if (step > 0) index <= end else index >= end) {
                    // The target is the receiver here and the searched text is the other side, so
                    // a position too close to the end fails the bounds check rather than throwing.
                    while (!a(sequence1 as CharSequence, 0, sequence, index, sequence1.length, ignoreCase)) {
                        if (index == end) {
                            return -1
                        }
                        index += step
                    }
                    return index
                }
            }

            return -1
        }

        /**
         * Finds the first occurrence (or, when [last] is set, the last one) of any of the specified [strings]
         * in this char sequence, starting from [startIndex] and optionally ignoring the case.
         *
         * @return A pair with an index of the found occurrence and the string from [strings] or null if none of [strings]
         * occur.
         */
        private fun CharSequence.b(strings: Collection<String>, startIndex: Int, ignoreCase: Boolean, last: Boolean): Pair<Int, String>? {
            if (!ignoreCase && strings.size == 1) {
                val string = strings.single()
                val index = if (!last) indexOf(string, startIndex, false) else lastIndexOf(string, startIndex, false)
                return if (index < 0) null else index to string
            }

            // An empty collection, or an empty index range such as a forward start past the end,
            // falls through to the final null.
            val indices: IntProgression = if (!last) IntRange(startIndex.coerceAtLeast(0), length) else startIndex.coerceAtMost(lastIndex) downTo 0

            if (this is String) {
                for (index in indices) {
                    // Strings are tried in collection order, so when several match at one index
                    // the earlier one wins: with ["a", "ab"], searching "xab" returns 1 to "a".
                    val matchingString = strings.firstOrNull { it.regionMatches(0, this, index, it.length, ignoreCase) }
                    if (matchingString != null)
                        return index to matchingString
                }
            } else {
                for (index in indices) {
                    val matchingString = strings.firstOrNull { a(it, 0, this, index, it.length, ignoreCase) }
                    if (matchingString != null)
                        return index to matchingString
                }
            }

            return null
        }

        /**
         * A case-sensitive search on a String uses Java's indexOf; any other combination scans
         * forward from startIndex to the end.
         */
        @JvmStatic
        fun a(sequence: CharSequence, string: String, startIndex: Int = 0, ignoreCase: Boolean = false): Int =
                if (!ignoreCase && sequence is String)
                    (sequence as java.lang.String).indexOf(string, startIndex)
                else
                    a(sequence, string, startIndex, sequence.length, ignoreCase)

        /**
         * When the fast path does not apply, the search scans backward from startIndex down to 0.
         */
        @JvmStatic
        fun b(sequence: CharSequence, string: String, startIndex: Int = a(sequence), ignoreCase: Boolean = false): Int =
                if (!ignoreCase && sequence is String)
                    (sequence as java.lang.String).lastIndexOf(string, startIndex)
                else
                    a(sequence, string, startIndex, 0, ignoreCase, true)
        @JvmStatic
        fun a(receiver: CharSequence, other: CharSequence, ignoreCase: Boolean = false): Boolean {
            if (other is String)
                return a(receiver, other, 0, ignoreCase) >= 0
            else
                return a(receiver, other, 0, receiver.length, ignoreCase) >= 0
        }

        private fun a(sequence: CharSequence, delimiters: Array<out String>, startIndex: Int, ignoreCase: Boolean, limit: Int): Sequence<IntRange> {
            require(limit >= 0) { "Limit must be non-negative, but was $limit." }

            val delimitersList = delimiters.asList()

            // The lookup lambda returns the index of the next delimiter at or after currentIndex,
            // paired with that delimiter's length, or null when none is left.
            return d_2(sequence, startIndex, limit, { receiver: CharSequence, currentIndex: Int ->
                val match = a(receiver, delimitersList, currentIndex, ignoreCase = ignoreCase, last = false)
                if (match != null)
                    match.first to match.second.length
                else
                    null
            })
        }

        /**
         * Splits this char sequence into a lazy sequence of substrings around occurrences of the specified [delimiters].
         */
        @JvmStatic
        fun CharSequence.a(vararg delimiters: String, ignoreCase: Boolean = false, limit: Int = 0): Sequence<String> =
            a(this, delimiters, startIndex = 0, ignoreCase = ignoreCase, limit = limit).map({ range: IntRange -> this.substring(range) })
    }


}
