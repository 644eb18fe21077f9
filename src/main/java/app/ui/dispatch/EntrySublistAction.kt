/*
 * Adds back-stack entries in order. Each call takes the slice of the list from the last consumed
 * position through the current entry. A shared IntRef carries that position between calls.
 */
package app.ui.dispatch

import android.os.Bundle
import kotlin.jvm.internal.Ref

class EntrySublistAction(
    private val visited: Ref.BooleanRef,
    private val entries: ArrayList<NavBackStackEntry>,
    private val startIndex: Ref.IntRef,
    private val navigator: NavController,
    private val args: Bundle?
) : (NavBackStackEntry) -> Unit {

    override fun invoke(currentEntry: NavBackStackEntry) {
        visited.element = true
        val entries = entries
        val startIndex = startIndex
        val navigator = navigator
        val args = args
        val index = entries.indexOf(currentEntry)
        // Takes the entries from the last position up to and including this one
        val subList = if (index != -1) {
            // For entries [A, B, C, D] with startIndex 0: visiting C (index 2) passes [A, B, C]
            // and moves startIndex to 3, then visiting D passes [D]. Entries must come in
            // increasing index order, or subList throws because from exceeds to.
            val from = startIndex.element
            val to = index + 1
            startIndex.element = to
            entries.subList(from, to)
        } else {
            // An entry not in the list is added with no preceding entries and leaves startIndex
            // unchanged.
            emptyList()
        }
        val destination = currentEntry.destination
        navigator.addEntryToBackStack(destination, args, currentEntry, subList)
    }
}
