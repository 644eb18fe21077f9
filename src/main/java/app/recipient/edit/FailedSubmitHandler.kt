/*
 * Passes a submit failure's Throwable to the view model's onSubmitRecipientFailed, for use as an
 * Rx error callback.
 */
package app.recipient.edit

import com.ralremex.passenger.ui.main.recipient.edit.EditRecipientViewModel

class FailedSubmitHandler(private val receiver: EditRecipientViewModel) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        receiver.onSubmitRecipientFailed(it)
    }
}
