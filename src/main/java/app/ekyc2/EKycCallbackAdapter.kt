/*
 * Routes Rx callbacks for the e-KYC profile form through one function object, where the integer
 * kind picks the action and decides what the receiver is cast to. Kind 0 starts the passport
 * lookup, and that lookup's result and failure come back through new instances of this class with
 * kinds 3 and 4.
 */
package app.ekyc2

import app.auth.session.LoginState as UserState
import app.auth.session.LoggedInNonVerified
import com.ralremex.passenger.data.model.parcelable.PassportMrzParcel
import com.ralremex.passenger.ui.signup.ekyc.profile.EKycProfileFormFragment
import com.ralremex.passenger.ui.signup.ekyc.profile.EKycProfileFormViewModel
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.jakewharton.rxrelay3.Relay as ErrorObserver
import com.jakewharton.rxrelay3.Relay as MutableValue

class EKycCallbackAdapter(
    private val receiver: Any,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // If the kind and the receiver or input do not match, a ClassCastException is thrown; any
        // kind other than 0 and 3 treats the input as a Throwable.
        when (kind) {
            0 -> fetchPassportMrzParcel(p1 as UserState)
            3 -> onPassportMrzParcelCreated(p1 as PassportMrzParcel)
            else -> onError(p1 as Throwable)
        }
    }

    private fun fetchPassportMrzParcel(state: UserState) {
        val viewModel = receiver as EKycProfileFormViewModel
        // Only a signed-in state not yet verified (a user in sign-up) starts the lookup
        val user = (state as? LoggedInNonVerified)?.userProfile ?: return
        viewModel.user = user
        // The subscription is held in the view model's disposables, and the response is turned
        // into a parcel using the same user that was just stored.
        viewModel.addDisposable(
            viewModel.eKycUseCase.execute(Unit)
                .map { response -> viewModel.toPassportMrzParcel(response, user) }
                .subscribeBy(
                    onError = EKycCallbackAdapter(viewModel._error, 4),
                    onSuccess = EKycCallbackAdapter(viewModel._passportMrzParcel, 3)
                )
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun onError(p1: Throwable) {
        // Kind 1 hands the error to the fragment; every other kind expects the receiver to be a
        // Throwable relay.
        when (kind) {
            1 -> (receiver as EKycProfileFormFragment).handleError(p1)
            else -> (receiver as ErrorObserver<Throwable>).onNext(p1)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun onPassportMrzParcelCreated(p1: PassportMrzParcel) {
        (receiver as MutableValue<PassportMrzParcel>).onNext(p1)
    }
}
