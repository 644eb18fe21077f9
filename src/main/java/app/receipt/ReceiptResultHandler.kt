/*
 * Handles results from the user-state stream for the receipt screen: kind 0 forwards a Throwable
 * to the fragment's handleError, and every other kind expects a user state.
 */
package app.receipt

import com.ralremex.passenger.ui.transaction.receipt.TransactionReceiptFragment
import app.auth.session.LoggedInVerified as ActiveUserState
import app.auth.session.LoggedInNonVerified as PendingUserState
import app.auth.session.ExpiredOrRevoked as SuspendedUserState
import app.auth.session.ImageFile as UserState

class ReceiptResultHandler(
    private val fragment: TransactionReceiptFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(p0: Any?) {
        when (this.kind) {
            0 -> {
                val throwable = p0 as Throwable
                fragment.handleError(throwable)
            }
            else -> {
                val state = p0 as UserState
                // Active, pending and suspended states each pass their userProfile to
                // renderUserState; any other user state is ignored.
                if (state is ActiveUserState) {
                    TransactionReceiptFragment.renderUserState(fragment, state.userProfile)
                } else if (state is PendingUserState) {
                    TransactionReceiptFragment.renderUserState(fragment, state.userProfile)
                } else if (state is SuspendedUserState) {
                    TransactionReceiptFragment.renderUserState(fragment, state.userProfile)
                }
            }
        }
    }
}
