/*
 * Supplies the ViewModelStore of a lazily resolved navigation back stack entry, so the entry is
 * resolved only on first access. The lazy's value must be a NavBackStackEntry, or the cast throws.
 */
package app.checkrate

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.jvm.internal.Lambda

/** Viewmodel store provider. */
class ViewModelStoreProvider(val lazyEntry: Lazy<*>, val actionId: Int) :
    Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any = value()

    fun value(): ViewModelStore {
        val backStackEntry = lazyEntry.value as NavBackStackEntry
        return backStackEntry.viewModelStore
    }
}
