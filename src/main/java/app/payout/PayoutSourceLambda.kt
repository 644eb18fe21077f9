package app.payout

import androidx.lifecycle.ViewModelStoreOwner
import app.store.flow.ViewModelUtils
import com.ralremex.passenger.ui.payoutmethod.SelectPayoutMethodBottomSheetFragment
import ui.payout.PayoutMethodAdapter

// Supplies, by kind, the PayoutMethodAdapter for SelectPayoutMethodBottomSheetFragment,
// the ViewModelStoreOwner from an owner producer, or the owner's ViewModelStore.
internal class PayoutSourceLambda(
    private val source: Any?,
    private val kind: Int,
) : () -> Any {
    /**
     * The type of source must match kind. Kind 0 needs a SelectPayoutMethodBottomSheetFragment,
     * kind 1 an owner producer, and any other kind a Lazy. A mismatch fails at the cast with
     * ClassCastException.
     */
    override fun invoke(): Any = when (kind) {
        // Builds the adapter that reports a selected item to the bottom sheet.
        0 -> PayoutMethodAdapter(
            PayoutItemSelectedHandler(source as SelectPayoutMethodBottomSheetFragment, 2)
        )

        // Returns the ViewModelStoreOwner given by the owner producer.
        1 -> (source as () -> ViewModelStoreOwner).invoke()

        // Returns the ViewModelStore of the lazily resolved owner.
        else -> ViewModelUtils.viewModelStoreOf(
            source as Lazy<*>, "owner.viewModelStore"
        )
    }
}
