/*
 * A zero-argument callback for the PIN screen whose behaviour depends on kind. Kinds 0 and 1 set
 * up Rx subscriptions and add their disposables to the fragment's disposables. Kinds 2 to 7 and
 * the default show a dialog, navigate, or finish the activity. Kind 5 builds another instance with
 * kind 7, so confirming the invalid-session dialog navigates to the global onboarding graph.
 */
package app.pin.callbacks

import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.user.UserViewModel
import com.ralremex.passenger.data.model.parcelable.BackButtonBehavior
import com.ralremex.passenger.data.model.parcelable.OnboardingFlowIndicator
import com.ralremex.passenger.data.model.parcelable.PinFlowIndicator
import com.ralremex.passenger.ui.common.pin.PinFragment
import app.ui.dispatch.NavigateToAction
import app.navigation.actions.NavigationHelper
import app.onboarding.navigation.MainNavigator
import alertdialog.AlertDialogs
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Objects
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import rxdefaults.DefaultHandlers
import rxsubscribe.SubscribeHelpers
import app.pin.callbacks.PinActionListener as PinFragmentConsumer
import rxdelay.delayed as x0_2

class PinFragmentAction(
    private val fragment: PinFragment,
    private val kind: Int
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // R.id.pinFragment is passed as the second navigate argument by kinds 3, 4 and the
        // default.
        val integer = R.id.pinFragment
        when (kind) {
            0 -> {
                // Kind 0 reads only the first value of the biometric permission stream.
                // firstOrError emits an error instead if the stream completes empty, and that
                // error goes to DefaultHandlers.onError.
                val permitted = fragment.getPinViewModel().biometricViewModel._isBiometricAuthPermitted
                val first = permitted.firstOrError()
                // The result of getSchedulersProvider is unused. The schedulers applied are
                // Schedulers.io for subscription and the Android main thread for observation, so
                // PinPermissionHandler runs on the main thread.
                fragment.getSchedulersProvider()
                val subscribed = first.subscribeOn(Schedulers.io())
                fragment.getSchedulersProvider()
                val observed = subscribed.observeOn(AndroidSchedulers.mainThread())
                val disposable = SubscribeHelpers.subscribeSingle(
                    observed, DefaultHandlers.onError, PinPermissionHandler(fragment, 0)
                )
                fragment.disposables.add(disposable)
            }
            1 -> {
                // In kind 1, only the SIGN_IN flow observes the user alias stream, and the
                // resulting stream is passed to PinActionListener kind 7; every other flow
                // navigates back at once.
                if (fragment.getNavArgs().pinParcel.flowIndicator === PinFlowIndicator.SIGN_IN) {
                    val source = (fragment.userViewModelLazy.value as UserViewModel).selfAlias.observe()
                    val unit = TimeUnit.MILLISECONDS
                    val scheduler = Schedulers.computation()
                    Objects.requireNonNull(unit, "unit is null")
                    Objects.requireNonNull(scheduler, "scheduler is null")
                    val observable = x0_2(source, unit, scheduler)
                    fragment.getSchedulersProvider()
                    val subscribed = observable.subscribeOn(Schedulers.io())
                    fragment.getSchedulersProvider()
                    val disposable = subscribed
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            PinFragmentConsumer(fragment, 7)
                        )
                    fragment.disposables.add(disposable)
                    return
                }
                (fragment.getMainNavigator() as NavigationHelper).navigateBack()
            }
            2 -> {
                fragment.showPinDialog()
            }
            3 -> {
                // Kinds 3 and the default both pass RESET_PIN through the authentication
                // navigator, to the introduction flow and to phone entry. Kind 4 uses the main
                // navigator for the OTP and PIN validation flow.
                fragment.getAuthenticationNavigator().navigate(
                    ActionPinFragmentToIntroductionFlow(OnboardingFlowIndicator.RESET_PIN),
                    integer
                )
            }
            4 -> {
                (fragment.getMainNavigator() as MainNavigator).navigate(
                    ActionPinFragmentToValidateOtpAndPinFlow(OnboardingFlowIndicator.RESET_PIN),
                    integer
                )
            }
            5 -> {
                val context = fragment.requireContext()
                AlertDialogs.showAlertDialog(
                    context,
                    context.getString(R.string.error_pin_session_invalid_title),
                    context.getString(R.string.error_pin_session_invalid),
                    onPositiveClick = PinFragmentAction(fragment, 7)
                )
            }
            6 -> {
                // Kind 6: NAVIGATE_BACK pops the navigator, and EXIT_APP finishes the activity and
                // removes its task. Any other behaviour value does nothing.
                val backButtonBehavior = fragment.getNavArgs().pinParcel.backButtonBehavior
                if (backButtonBehavior === BackButtonBehavior.NAVIGATE_BACK) {
                    (fragment.getMainNavigator() as NavigationHelper).navigateBack()
                    return
                }
                if (backButtonBehavior === BackButtonBehavior.EXIT_APP) {
                    fragment.requireActivity().finishAndRemoveTask()
                }
            }
            7 -> {
                (fragment.getMainNavigator() as MainNavigator).navigate(
                    NavigateToAction(R.id.action_global_onboarding_graph)
                )
            }
            else -> {
                fragment.getAuthenticationNavigator().navigate(
                    ActionPinFragmentToEnterPhoneFragment(OnboardingFlowIndicator.RESET_PIN),
                    integer
                )
            }
        }
    }
}
