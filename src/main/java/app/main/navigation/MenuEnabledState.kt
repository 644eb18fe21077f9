package app.main.navigation

import androidx.fragment.app.activityViewModels
import com.ralremex.passenger.ui.main.MainFragment
import com.ralremex.passenger.ui.main.MainViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject

/*
 * The older forms MainFragmentHandler (the main screen's user-state
 * handling before MainViewModel.onUserChanged took it over; not started) reads.
 */

/** The activity's main view model as a lazy, the same instance as the fragment's own. */
val MainFragment.mainViewModel: Lazy<MainViewModel>
    get() = activityViewModels()

/** The financial-section flag set as a live value was (safeSetValue); it is now MainViewModel's subject. */
fun BehaviorSubject<Boolean>.safeSetValue(value: Boolean) {
    onNext(value)
}
