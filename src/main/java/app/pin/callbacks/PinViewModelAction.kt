/*
 * Runs one of several no-argument actions on a PinViewModel, chosen by caseIndex and run each time
 * the object is invoked. The actions emit on the view model's error, toast, loading or navigation
 * subjects, or start tracking work. Any index other than 0, 1 or 2 falls through to navigation.
 */
package app.pin.callbacks

import com.ralremex.passenger.data.model.parcelable.PinFlowIndicator
import com.ralremex.passenger.ui.common.pin.PinViewModel
import com.ralremex.passenger.usecase.tracking.FacebookEvent
import com.ralremex.passenger.usecase.tracking.FirebaseEvent

class PinViewModelAction(
    private val pinViewModel: PinViewModel,
    private val caseIndex: Int
) : () -> Unit {

    override fun invoke() {
        execute()
    }

    private fun execute() {
        when (caseIndex) {
            // Error state is shown for every flow except send money, reset pin and pre-authentication
            0 -> {
                // For example, a null flowIndicator differs from all four values, so true is
                // emitted.
                pinViewModel.errorSubject.onNext(
                    pinViewModel.flowIndicator != PinFlowIndicator.SEND_MONEY && pinViewModel.flowIndicator != PinFlowIndicator.RESET_PIN && pinViewModel.flowIndicator != PinFlowIndicator.PRE_AUTHENTICATE && pinViewModel.flowIndicator != PinFlowIndicator.PRE_AUTHENTICATE_NEO
                )
            }
            1 -> {
                pinViewModel.toastSubject.onNext(Unit)
            }
            2 -> {
                // Loading is signalled before the tracking work is subscribed.
                pinViewModel.loadingSubject.onNext(Unit)
                // Both completions are merged and subscribed with no handlers. The resulting
                // Disposable is kept through addDisposable, which ties its lifetime to the view
                // model.
                pinViewModel.addDisposable(
                    pinViewModel.lockoutUseCase
                        .execute(FirebaseEvent.CAPTURED_PHONE_NUMBER)
                        .mergeWith(pinViewModel.biometricUseCase.execute(FacebookEvent.CAPTURED_PHONE_NUMBER))
                        .subscribe()
                )
            }
            else -> {
                pinViewModel.navigationSubject.onNext(Unit)
            }
        }
    }

}
