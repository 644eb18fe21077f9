package app.util.sequence

import java.util.NoSuchElementException

/**
 * Walks a GeneratorSequence, computing each item only when hasNext or next asks for it.
 */
internal class GeneratorSequenceIterator<T : Any>(private val generator: GeneratorSequence<T>) : Iterator<T> {
    private var nextItem: T? = null

    private var state = -2 // -2 for initial unknown, -1 for next unknown, 0 for done, 1 for continue.

    override fun hasNext(): Boolean {
        if (state < 0) {
            calcNext()
        }
        return state == 1
    }

    override fun next(): T {
        if (state < 0) {
            calcNext()
        }
        if (state == 0) {
            throw NoSuchElementException()
        }
        val result = nextItem
        // nextItem is kept: getNextValue needs it to compute the following item
        state = -1
        return result as T
    }

    private fun calcNext() {
        // The first call uses getInitialValue and later calls feed the previous item to
        // getNextValue. State -1 is set only after a non-null item was returned, so the !! holds.
        nextItem = if ((state == -2)) generator.getInitialValue.invoke() else generator.getNextValue.invoke(nextItem!!)
        // A null result ends the sequence for good, because state 0 never triggers another
        // computation.
        state = if (nextItem == null) 0 else 1
    }
}
