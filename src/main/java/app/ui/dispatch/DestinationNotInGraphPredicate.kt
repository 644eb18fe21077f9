/*
 * Reports whether a destination lacks a back-stack record: the result is true when its id is not a
 * key in the controller's backStackMap.
 */
package app.ui.dispatch

class DestinationNotInGraphPredicate(
    private val navigator: NavController,
    private val kind: Int
) : (NavDestination) -> Boolean {

    /**
     * Both kinds run the same check, so kind has no effect on the result.
     */
    override fun invoke(destination: NavDestination): Boolean = when (kind) {
        0 -> isOutsideGraph(destination)
        else -> isOutsideGraph(destination)
    }

    fun isOutsideGraph(destination: NavDestination): Boolean {
        val navigator = navigator
        return when (kind) {
            0 -> !navigator.backStackMap.containsKey(destination.id)
            else -> !navigator.backStackMap.containsKey(destination.id)
        }
    }
}
