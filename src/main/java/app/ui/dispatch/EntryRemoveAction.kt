/*
 * Callback run for each removed entry. It raises both shared flags so the caller knows at least
 * one pop happened, then pops the entry with the captured saveState. Every call shares one deque.
 */
package app.ui.dispatch

import kotlin.jvm.internal.Ref

class EntryRemoveAction(
    private val hasPopped: Ref.BooleanRef,
    private val hasRemoved: Ref.BooleanRef,
    private val navigator: NavController,
    private val saveState: Boolean,
    private val entriesToRemove: ArrayDeque<NavBackStackEntry>
) : (NavBackStackEntry) -> Unit {

    override fun invoke(entry: NavBackStackEntry) {
        hasPopped.element = true
        hasRemoved.element = true
        navigator.popEntryFromBackStack(entry, saveState, entriesToRemove)
    }
}
