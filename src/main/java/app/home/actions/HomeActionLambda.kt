/*
 * A function object that runs one home-screen action, picked by the integer code fixed at
 * construction, each time it is invoked. Code 5 returns a dialog configuration, and every other
 * code runs performAction. Most codes navigate through the fragment's mainNavigator, which must be
 * a TransactionNavigator. The two reactive codes subscribe on the io scheduler, deliver on the
 * main thread, and register their disposables with the fragment. Results and errors from those
 * streams go to HomeCallbackFunction or HomeFragmentConsumer, each called with its own mode code.
 */
package app.home.actions

import com.ralremex.passenger.R
import com.ralremex.passenger.common.data.model.parcelable.BrinoZaIndicator
import com.ralremex.passenger.common.ui.dialog.LoadingProgressDialogFragment
import com.ralremex.passenger.data.model.parcelable.OnboardingFlowIndicator
import com.ralremex.passenger.ui.main.home.HomeFragment
import com.ralremex.passenger.usecase.tracking.AppsFlyerEvent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.navigation.actions.navigateSafe
import app.ui.dispatch.NavigateToAction
import app.onboarding.navigation.TransactionNavigator
import app.main.navigation.ActionMainFragmentToAuthenticationFlow
import app.ui.input.openDialer
import app.home.actions.HomeViewModelFunction
import app.home.actions.HomeFragmentConsumer as HomeFragmentConsumer2
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class HomeActionLambda(
    private val fragment: HomeFragment,
    private val action: Int
) : () -> Any {

    /**
     * Code 5 yields a LoadingProgressDialogFragment.DialogConfig built with false. Every other
     * code returns performAction's Unit, widened to Any.
     */
    override fun invoke(): Any =
        if (action == 5) LoadingProgressDialogFragment.DialogConfig(false)
        else performAction()

    fun performAction() {
        // The mainFragment id is passed as the second argument to every navigateSafe call below.
        val progress = R.id.mainFragment
        when (action) {
            // The cast throws ClassCastException if mainNavigator is not a TransactionNavigator.
            // The same holds for every navigator branch here.
            0 -> (fragment.mainNavigator as TransactionNavigator)
                .navigateSafe(NavigateToAction(R.id.action_MainFragment_to_UserProfileFragment), progress)
            1 -> {
                val model = fragment.homeViewModel.viewModelOwner
                // With no checkRateUiModel, the empty Observable completes without emitting, so
                // neither callback below runs. Otherwise destinations come from
                // destinationUseCase, fed by the state stream and HomeViewModelFunction in mode 2.
                val destinations =
                    if (model.checkRateUiModel == null) Observable.empty()
                    else model.destinationUseCase.observe(
                        model.stateObservable,
                        HomeViewModelFunction(model, 2)
                    )
                fragment.schedulerProvider
                val subscribed = destinations.subscribeOn(Schedulers.io())
                fragment.schedulerProvider
                val observed = subscribed.observeOn(AndroidSchedulers.mainThread())
                // Mode 9 passes errors to fragment.handleError. Mode 8 turns each destination into
                // payout-method navigation, a complete-registration dialog, or sign-up navigation.
                val disposable = observed.subscribeBy(
                    onError = HomeCallbackFunction(fragment, 9),
                    onNext = HomeCallbackFunction(fragment, 8)
                )
                // Holding the disposable in the fragment's composite ties this subscription to the
                // fragment's other subscriptions.
                fragment.disposables.add(disposable)
            }
            2 -> fragment.homeViewModel.sharedViewModel.refresh()
            3 -> fragment.showSelectPayoutMethodSheet(
                fragment.homeViewModel.viewModelOwner.payoutMethodUiModels,
                true
            )
            4 -> {
                val observable = fragment.homeViewModel.viewModelOwner.stateObservable
                fragment.schedulerProvider
                val subscribed = observable.subscribeOn(Schedulers.io())
                fragment.schedulerProvider
                // Each state emission reaches HomeFragmentConsumer in mode 8 on the main thread.
                val disposable = subscribed.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(HomeFragmentConsumer2(fragment, 8))
                fragment.disposables.add(disposable)
            }
            6 -> fragment.requireActivity().finish()
            7 -> (fragment.mainNavigator as TransactionNavigator).navigateSafe(
                ActionMainFragmentToAuthenticationFlow(OnboardingFlowIndicator.SIGN_UP),
                progress
            )
            8 -> (fragment.mainNavigator as TransactionNavigator).navigateSafe(
                ActionMainFragmentToAuthenticationFlow(OnboardingFlowIndicator.SIGN_IN),
                progress
            )
            // Codes 9 and 10, like any unlisted code, simply navigate back.
            9, 10 -> (fragment.mainNavigator as TransactionNavigator).navigateBack()
            11 -> (fragment.mainNavigator as TransactionNavigator)
                .openBrinoZa(BrinoZaIndicator.DEFAULT)
            12 -> {
                val model = fragment.homeViewModel.sharedViewModel
                // The shared view model owns this subscription. Mode 23 falls to dispatchError's
                // else branch, so a failure is published on model.errors. Completion is ignored,
                // and the overlay below is dismissed without waiting for the call.
                model.addDisposable(
                    model.dismissUseCase.execute(Unit).subscribeBy(
                        onError = HomeCallbackFunction(model.errors, 23),
                        onComplete = {}
                    )
                )
                fragment.dismissOverlay()
                // The flag is cleared only after the overlay has been dismissed.
                fragment.isOverlayShown = false
            }
            13 -> {
                val phone = fragment.getString(R.string.ralremex_phone)
                fragment.openDialer(phone)
            }
            14 -> {
                // The prompt event fires before the confirmation is handled. Code 16 fires the
                // same event and then drops the pending prompt instead.
                fragment.userViewModel.promptEvent.call()
                fragment.handlePromptConfirmed()
            }
            15 -> {
                val home = fragment.homeViewModel.sharedViewModel
                // The tracking call is subscribed but not awaited, so Explore More opens at once.
                home.addDisposable(
                    home.appsFlyerTracker.execute(AppsFlyerEvent.OWNDEE_CUSTOMER_DID_CLICK_EXPLORE_MORE)
                        .subscribe()
                )
                (fragment.mainNavigator as TransactionNavigator).openExploreMore()
            }
            16 -> {
                fragment.userViewModel.promptEvent.call()
                fragment.pendingPrompt = null
            }
            else -> (fragment.mainNavigator as TransactionNavigator).navigateBack()
        }
    }
}
