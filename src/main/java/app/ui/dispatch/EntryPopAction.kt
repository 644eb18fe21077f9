/*
 * Deferred pop that asks the manager to pop the captured entry, passing saveState through.
 */
package app.ui.dispatch

class EntryPopAction(
    private val controller: BackStackManager,
    private val entry: NavBackStackEntry,
    private val saveState: Boolean
) : () -> Unit {

    override fun invoke() {
        controller.pop(entry, saveState)
    }
}
