/*
 * Handles two splash outcomes, chosen by switchfield. With 0, receiver is the SplashViewModel and
 * the argument is a login state: a LoggedOut user goes to the introduction after a delay, and
 * anyone else goes to the PIN flow at once. Any other switchfield treats receiver as the
 * SplashFragment and the argument as an error to show in a toast.
 */
package app.splash.switchmaps

import android.content.Context
import androidx.fragment.app.Fragment
import app.schedulers.SchedulersProvider
import app.ui.input.showToast
import app.util2.ObservableUtils
import com.bumptech.glide.e_2
import app.auth.session.LoggedOut
import app.auth.session.LoginState as UserState
import com.ralremex.passenger.ui.splash.SplashFragment
import com.ralremex.passenger.ui.splash.SplashViewModel
import com.ralremex.passenger.ui.splash.model.NavigationFlow
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import java.util.concurrent.TimeUnit

class SplashCallback constructor(
    private val receiver: Any,
    private val switchfield: Int
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        when (switchfield) {
            0 -> {
                var viewModel: SplashViewModel = receiver as SplashViewModel
                var userState: UserState = it as UserState
                if (userState is LoggedOut) {
                    val scheduler: Scheduler = viewModel.repository.scheduler()
                    // The one-second timer runs on the repository's scheduler, and its
                    // subscription is handed to addDisposable for the view model to hold.
                    viewModel.addDisposable(
                        ObservableUtils.subscribeBy(
                            Observable.timer(1, TimeUnit.SECONDS, scheduler),
                            null,
                            {
                                viewModel.navigationSubject.onNext(
                                    NavigationFlow.INTRODUCTION
                                )
                            }
                        )
                    )
                } else {
                    viewModel.navigationSubject.onNext(NavigationFlow.PIN)
                }
            }
            else -> {
                var t = it as Throwable
                val splashFragment: Fragment = receiver as SplashFragment
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so this branch needs an attached fragment.
                val context: Context = splashFragment.requireContext()
                splashFragment.showToast(e_2.p(context, t))
            }
        }
    }
}
