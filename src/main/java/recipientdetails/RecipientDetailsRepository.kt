package recipientdetails

import io.reactivex.rxjava3.core.Single

/* Loads one recipient by its id for the send-money flow. */
interface RecipientDetailsRepository {
    fun getRecipient(recipientId: String): Single<Any>

    /** The quotation update the payment-option step sends through it (PaymentOptionCallback). */
    fun execute(input: Any?): Single<Any>
}
