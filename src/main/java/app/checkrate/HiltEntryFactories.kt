package app.checkrate

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

/**
 * The view-model factory for a navigation graph's back-stack entry, as Hilt's
 * HiltViewModelFactory.create(activity, entry) gives it (hilt-navigation is not served; see
 * stubs/androidx/hilt/navigation): the entry's own default factory.
 */
object HiltEntryFactories {
    @JvmStatic
    fun forBackStackEntry(activity: FragmentActivity, entry: NavBackStackEntry): ViewModelProvider.Factory =
        entry.defaultViewModelProviderFactory
}
