/*
 * Every caseIndex calls the fragment's handleBack, so the callback behaves the same whichever case
 * it was built with.
 */
package app.payout5

import com.ralremex.passenger.ui.checkrate.select.recipienttype.SelectRecipientTypeFragment

class SelectRecipientTypeReset(
    private val fragment: SelectRecipientTypeFragment,
    private val caseIndex: Int
) : () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            0 -> { fragment.handleBack() }
            else -> fragment.handleBack()
        }
    }
}
