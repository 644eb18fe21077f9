/*
 * A one-argument callback whose behaviour is chosen by a mode code; it serves as the onNext or
 * onError handler of reactive subscriptions. The receiver is typed Any and is cast per mode to
 * HomeFragment, HomeViewModel, BehaviorSubject or PublishSubject, so a receiver of the wrong type
 * throws ClassCastException on the first call. Error modes go through dispatchError, which either
 * hands the throwable to the fragment or publishes it on a subject. Value modes cast the incoming
 * value to the type that mode expects and forward it.
 */
package app.home.actions

import com.ralremex.passenger.R
import app.auth.session.ImageFile as UserState
import com.ralremex.passenger.data.model.parcelable.OnboardingFlowIndicator
import com.ralremex.passenger.data.model.parcelable.SelectPayoutMethodIndicator
import com.ralremex.passenger.ui.main.home.HomeFragment
import com.ralremex.passenger.ui.main.home.HomeViewModel
import app.campaign.recipient.CheckRateEvent as Destination
import app.campaign.recipient.NoRecipientType
import app.campaign.recipient.SignUpEvent
import app.campaign.recipient.ToSelectRecipientType
import app.analytics2.SelectPayoutFactory
import app.onboarding.navigation.TransactionNavigator
import app.main.navigation.ActionMainFragmentToAuthenticationFlow
import app.navigation.actions.navigateSafe
import app.alertdialog.showAlertDialog
import io.reactivex.rxjava3.subjects.BehaviorSubject as MutableValue
import io.reactivex.rxjava3.subjects.PublishSubject as ErrorObserver

class HomeCallbackFunction(
    private val receiver: Any,
    private val mode: Int
) : (Any?) -> Unit {

    /**
     * Modes 0, 1, 3–7 and 9 go to the fragment's handleError, and any other mode publishes on a
     * PublishSubject. For example, mode 23, used for dismiss failures, publishes on that subject.
     */
    fun dispatchError(error: Throwable) {
        when (mode) {
            0, 1, 3, 4, 5, 6, 7, 9 -> (receiver as HomeFragment).handleError(error)
            else -> (receiver as ErrorObserver<Any>).onNext(error)
        }
    }

    override fun invoke(value: Any?) {
        when (mode) {
            // These modes, and every unlisted mode through the else branch, need a non-null
            // Throwable, or the cast fails.
            0, 1, 3, 4, 5, 6, 7, 9, 15, 18, 20, 21, 22, 23 -> dispatchError(value as Throwable)
            2 -> (receiver as HomeViewModel).onResult(value as UserState)
            8 -> {
                // Only the three subtypes below are handled. A destination of any other type does
                // nothing.
                val destination = value as Destination
                val fragment = receiver as HomeFragment
                when (destination) {
                    is ToSelectRecipientType -> {
                        val navigator = fragment.mainNavigator as TransactionNavigator
                        // The parcel and advanced check-rate model carried by the event are
                        // forwarded as navigation arguments.
                        navigator.navigateSafe(
                            SelectPayoutFactory.selectPayoutMethodDirections(
                                SelectPayoutMethodIndicator.SEND_MONEY_FROM_HOME,
                                payoutMethodParcel = destination.payoutMethodParcel,
                                advancedCheckRateUiModel = destination.advancedCheckRateUiModel
                            ),
                            R.id.mainFragment
                        )
                    }
                    is NoRecipientType -> {
                        val context = fragment.requireContext()
                        val title = fragment.getString(
                            R.string.home_check_rate_banner_dialog_complete_registration_title
                        )
                        val message = fragment.getString(
                            R.string.home_check_rate_banner_dialog_complete_registration_message
                        )
                        val ok = fragment.getString(R.string.action_ok)
                        // The alert shows a single OK action with the complete-registration title
                        // and message.
                        showAlertDialog(context, title, message, ok)
                    }
                    is SignUpEvent -> (fragment.mainNavigator as TransactionNavigator).navigateSafe(
                        ActionMainFragmentToAuthenticationFlow(OnboardingFlowIndicator.SIGN_UP),
                        R.id.mainFragment
                    )
                }
            }
            // Mode 10 needs a String and pushes it into a BehaviorSubject, which keeps it as the
            // latest value.
            10 -> (receiver as MutableValue<Any>).onNext(value as String)
            14, 16 -> {
                val flag = value as Boolean
                // Both modes need a Boolean. Mode 14 sends it to a BehaviorSubject and mode 16 to
                // a PublishSubject.
                if (mode == 14) (receiver as MutableValue<Any>).onNext(flag)
                else (receiver as ErrorObserver<Any>).onNext(flag)
            }
            // Mode 19 forwards a whole list as one emission to a BehaviorSubject.
            19 -> (receiver as MutableValue<Any>).onNext(value as List<*>)
            else -> dispatchError(value as Throwable)
        }
    }
}
