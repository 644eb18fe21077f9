package recipientvalidation

import io.reactivex.rxjava3.core.Single

/* Checks that a recipient can receive a transfer to the given destination. */
interface RecipientValidationRepository {
    fun validateRecipient(data: ValidateRecipientData): Single<Any>
}
