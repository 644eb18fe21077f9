package recipientdetails

import io.reactivex.rxjava3.core.Single

/* Loads one recipient by its id for the send-money flow. */
interface RecipientDetailsRepository {
    fun getRecipient(recipientId: String): Single<Any>
}
