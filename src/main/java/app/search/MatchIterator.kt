package app.search

/**
 * Yields the ranges between matches. For "a,b" with a one-character match at 1, it yields 0..0,
 * then 2..2.
 */
class MatchIterator(
    private val input: MatchSequence,
) : Iterator<IntRange> {

    // -1: next item not computed yet, 0: no more items, 1: nextItem is ready
    private var status = -1

    private var nextState = 0

    private var nextItem: IntRange? = null

    private var searchCursor = 0

    private var counter = 0

    init {
        // A start outside the text is clamped, so a negative start begins at 0.
        searchCursor = input.startIndex.coerceIn(0, input.input.length)
        nextState = searchCursor
    }

    private fun calculateNext() {
        if (nextState < 0) {
            status = 0
            nextItem = null
        } else {
            // Once limit items exist, the last one takes the rest of the text, so limit 2 yields
            // at most two ranges.
            if (input.limit > 0 && ++counter >= input.limit || nextState > input.input.length) {
                nextItem = searchCursor..(input.input.lastIndex)

                // calculation finished
                nextState = -1
            } else {
                val match = input.getNextMatch(input.input, nextState)

                if (match == null) {
                    // At least one range is always produced; empty input yields 0..-1.
                    nextItem = searchCursor..(input.input.lastIndex)

                    // calculation finished
                    nextState = -1
                } else {
                    val (index, length) = match

                    // The match itself is left out of every range.
                    nextItem = searchCursor until index

                    searchCursor = index + length

                    // Watch out for zero-length matches that consume no characters
                    // -- increment by 1 as a fallback to avoid infinite loop of zero-length matches at same position.
                    nextState = searchCursor + if (length == 0) 1 else 0
                }
            }

            status = 1
        }
    }

    override fun hasNext(): Boolean {
        if (status == -1) {
            calculateNext()
        }

        return status == 1
    }

    override fun next(): IntRange {
        if (status == -1) {
            calculateNext()
        }

        if (status == 0) {
            throw NoSuchElementException()
        } else {
            val result = nextItem as IntRange

            nextItem = null
            status = -1

            return result
        }
    }
}
