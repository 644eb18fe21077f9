/*
 * Turns a clicked position into the adapter's item at that position in currentList and passes that
 * item to the adapter's listener.
 */
package app.ui.adapter2

import kotlin.jvm.functions.Function1

class ItemClickAction(private val adapter: NotificationAdapter, private val index: Int) :
    Function1<Int, Unit> {
    override operator fun invoke(pos: Int) {
        // Both branches act the same, so index does not change the result.
        when (index) {
            0 -> adapter.listener.invoke(adapter.currentList[pos])
            else -> adapter.listener.invoke(adapter.currentList[pos])
        }
    }
}
