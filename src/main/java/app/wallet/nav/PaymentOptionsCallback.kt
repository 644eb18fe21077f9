package app.wallet.nav

import com.ralremex.passenger.wallet.ui.paymentoption.PaymentOptionsViewModel

/**
 * The callbacks app.dispatch4.DispatchLambda passes when a
 * payment option is chosen. Kind 1 is the SCB EASY success: the result (the bank-app deep link)
 * goes to navigationEvents, which the screen reads as finishGetDeeplinkForScbOption. Every other
 * kind (0: SCB EASY error, 5: K PLUS error) is an error handler: the Throwable goes to selectionEvents,
 * the error stream (as DispatchLambda's unsupported option), which the screen reads as error.
 */
class PaymentOptionsCallback(
    private val viewModel: PaymentOptionsViewModel,
    private val kind: Int,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any? {
        when (kind) {
            1 -> (viewModel.navigationEvents as io.reactivex.rxjava3.subjects.PublishSubject<Any>).onNext(obj!!)
            else -> (viewModel.selectionEvents as io.reactivex.rxjava3.subjects.PublishSubject<Any>).onNext(obj as Throwable)
        }
        return Unit
    }
}
