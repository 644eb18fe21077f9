/*
 * Runs one fragment action chosen by kind: kinds 0 and 1 both subscribe to payout, kind 2
 * collapses the bottom sheet, and every other kind handles back.
 */
package app.recipient.select

import com.ralremex.passenger.ui.main.recipient.select.SelectRecipientFragment

class RecipientSheetLambda(private val fragment: SelectRecipientFragment, private val kind: Int) : () -> Unit? {

    override fun invoke() {
        when (kind) {
            0 -> fragment.subscribeToPayout()
            1 -> fragment.subscribeToPayout()
            // 4 is the collapsed sheet state
            2 -> fragment.standardBottomSheetBehavior.setState(4)
            else -> fragment.handleBack()
        }
    }
}
