package c.h

/**
 * The ranges of [input] between the matches that [getNextMatch] finds, from [startIndex] on.
 * [getNextMatch] gets the text and the index to search from and gives the match's index and
 * length, or null when there is none. A [limit] above zero caps the number of ranges; the last
 * one then runs to the end of the text. An empty match moves the search on by one character.
 */
internal class d_2(
        private val input: CharSequence,
        private val startIndex: Int,
        private val limit: Int,
        private val getNextMatch: (CharSequence, Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {

    override fun iterator(): Iterator<IntRange> = object : Iterator<IntRange> {
        // -1: not worked out yet, 0: no more ranges, 1: nextItem is ready
        var nextState = -1
        var currentStartIndex = startIndex.coerceIn(0, input.length)
        var nextSearchIndex = currentStartIndex
        var nextItem: IntRange? = null
        var counter = 0

        private fun calcNext() {
            if (nextSearchIndex < 0) {
                nextState = 0
                nextItem = null
                return
            }
            if (limit > 0 && ++counter >= limit || nextSearchIndex > input.length) {
                nextItem = currentStartIndex..input.lastIndex
                nextSearchIndex = -1
            } else {
                val match = getNextMatch(input, nextSearchIndex)
                if (match == null) {
                    nextItem = currentStartIndex..input.lastIndex
                    nextSearchIndex = -1
                } else {
                    val (index, length) = match
                    nextItem = currentStartIndex until index
                    currentStartIndex = index + length
                    nextSearchIndex = currentStartIndex + if (length == 0) 1 else 0
                }
            }
            nextState = 1
        }

        override fun hasNext(): Boolean {
            if (nextState == -1) calcNext()
            return nextState == 1
        }

        override fun next(): IntRange {
            if (nextState == -1) calcNext()
            if (nextState == 0) throw NoSuchElementException()
            val result = nextItem as IntRange
            nextItem = null
            nextState = -1
            return result
        }
    }
}
