/*
 * Builds a ViewModel factory on demand for a fragment, tied to its activity and to one navigation
 * back stack entry that is only looked up when the factory is asked for.
 */
package app.checkrate

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider.Factory as c1_2
import app.util.reflect.NationalityTextFormatter
import androidx.navigation.NavBackStackEntry as n_2

internal class BackStackEntryOwnerInitializer(private val fragment: Fragment, private val backStackEntryLazy: Lazy<n_2>): Function0<c1_2> {
    override fun invoke(): c1_2 {
        val activity = this@BackStackEntryOwnerInitializer.fragment.requireActivity()
        // The lazy value is first read here, so the back stack entry is not resolved until the
        // factory is requested.
        val localEntry = this@BackStackEntryOwnerInitializer.backStackEntryLazy.value

        return HiltEntryFactories.forBackStackEntry(activity, localEntry)
    }
}
