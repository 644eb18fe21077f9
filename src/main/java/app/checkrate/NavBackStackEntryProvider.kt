/*
 * Yields a value on demand from index and holder. For actionId 0 to 10 it looks up the back stack
 * entry whose destination id is index in the holder fragment's nav controller. Otherwise it emits
 * index on a recipient list view model's event subject and returns Unit.
 */
package app.checkrate

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import com.ralremex.passenger.ui.main.recipient.list.RecipientListViewModel
import kotlin.jvm.internal.Lambda

/** Provides navigation back stack entries. */
class NavBackStackEntryProvider(
    val index: Int,
    val actionId: Int,
    val holder: Any,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? =
        if (actionId in 0..10) {
            getNavBackStackEntry()
        } else {
            val viewModel = holder as RecipientListViewModel
            viewModel.eventSubject.onNext(index)
            Unit
        }

    fun getNavBackStackEntry(): NavBackStackEntry {
        val fragment = holder as Fragment
        // getBackStackEntry throws IllegalArgumentException if no entry with that destination id
        // is on the back stack.
        return fragment.findNavController().getBackStackEntry(index)
    }
}
