/*
 * Maps any throwable to a DefaultPaymentOptionError that wraps it, for use wherever a
 * Throwable-to-error function is expected.
 */
package payment.option

import com.ralremex.passenger.data.error.paymentoption.PaymentOptionError

object PaymentOptionErrorFactory : (Throwable) -> PaymentOptionError {
    override fun invoke(p1: Throwable): PaymentOptionError {
        return PaymentOptionError.DefaultPaymentOptionError(p1)
    }
}
