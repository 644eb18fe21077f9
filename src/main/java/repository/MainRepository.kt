package repository

import io.reactivex.rxjava3.core.Maybe
import validation.ValidationResult

/** The remote check of one payout field value, used by recipient.BaseRecipientViewModel. */
interface MainRepository {
    fun validateField(name: String, value: String): Maybe<ValidationResult>
}
