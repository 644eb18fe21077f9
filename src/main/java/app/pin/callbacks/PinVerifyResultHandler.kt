/*
 * Acts as a callback whose behaviour is chosen by caseIndex. Case 0 ignores its argument and emits
 * false on errorSubject. Every other case takes the token from a VerifyTransactionalResponse and
 * emits it on dialogSubject.
 */
package app.pin.callbacks

import com.ralremex.passenger.common.service.response.auth.VerifyTransactionalResponse
import com.ralremex.passenger.ui.common.pin.PinViewModel

class PinVerifyResultHandler(
    private val pinViewModel: PinViewModel,
    private val caseIndex: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (caseIndex) {
            // Error callback: clears the error state
            0 -> {
                pinViewModel.errorSubject.onNext(false)
            }
            else -> {
                // An argument of any other type makes this cast throw ClassCastException.
                val verifyTransactionalResponse = p1 as VerifyTransactionalResponse
                pinViewModel.dialogSubject.onNext(verifyTransactionalResponse.token)
            }
        }
    }
}
