/*
 * Deletes one recipient when run as a no-argument function. It calls the list view model's
 * repository deleteRecipient with the recipient's id. An error goes to the view model's _error
 * subject through ErrorHandlerFunction, and success goes to a NavBackStackEntryProvider built from
 * the row position. The subscription is then registered through addDisposable.
 */
package app.recipientlist

import app.checkrate.NavBackStackEntryProvider
import app.ui.recipient2.SimpleRecipientUiModel
import app.util2.subscribeBy
import com.ralremex.passenger.ui.main.recipient.list.RecipientListFragment

class DeleteRecipientAction(val fragment: RecipientListFragment,
                            val recipient: SimpleRecipientUiModel,
                            val position: Int) : () -> Unit {

    override fun invoke() {
        val fragment = fragment
        val recipient = recipient
        val position = position
        val viewModel = fragment.viewModel.inputs
        val recipientId = recipient.recipientId

        val deleteDisposable = viewModel.repository.deleteRecipient(recipientId).subscribeBy(
            ErrorHandlerFunction(viewModel._error, 0), NavBackStackEntryProvider(position, 11, viewModel))

        viewModel.addDisposable(deleteDisposable)
    }
}
