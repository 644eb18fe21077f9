/*
 * Callback for an inserted back-stack entry. It sets a shared flag so the caller can tell it ran,
 * then adds the entry for the captured destination and arguments with an empty list of preceding
 * entries.
 */
package app.ui.dispatch

import android.os.Bundle
import kotlin.jvm.internal.Ref

class EntryNavigateAction(
    private val handled: Ref.BooleanRef,
    private val navigator: NavController,
    private val destination: NavDestination,
    private val args: Bundle?
) : (NavBackStackEntry) -> Unit {

    override fun invoke(inserted: NavBackStackEntry) {
        handled.element = true
        val entries = emptyList<NavBackStackEntry>()
        navigator.addEntryToBackStack(destination, args, inserted, entries)
    }
}
