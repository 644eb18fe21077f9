package app.payout

import com.ralremex.passenger.ui.payoutmethod.SelectPayoutMethodFragment
import ui.payout.PayoutMethodAdapter

// Supplies, by kind, back navigation for SelectPayoutMethodFragment or its PayoutMethodAdapter.
internal class PayoutSheetDismissLambda(
    private val fragment: SelectPayoutMethodFragment,
    private val kind: Int,
) : () -> Any? {
    /**
     * Shared by kinds 0 and 1, which both navigate up. The result of navigateUp is returned to the
     * caller.
     */
    private inline fun handle_click() = fragment.navigator().navigateUp()
    override fun invoke(): Any? = when (kind) {
        0 -> handle_click()

        1 -> handle_click()

        // Builds the adapter that reports a selected item to SelectPayoutMethodFragment.
        else -> PayoutMethodAdapter(PayoutItemSelectedHandler(fragment, 1))
    }
}
