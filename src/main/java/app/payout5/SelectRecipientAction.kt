/*
 * Navigation directions from the recipient-type screen to the recipient selection screen, carrying
 * the flow indicator and two boolean flags. A new Bundle is built each time arguments is read, and
 * equals, hashCode and toString cover all three values.
 */
package app.payout5

import android.os.Bundle
import android.os.Parcelable
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.SelectPayoutMethodIndicator
import androidx.navigation.NavDirections
import java.io.Serializable

class SelectRecipientAction(
    private val flowIndicator: SelectPayoutMethodIndicator,
    private val hasOnlyIndividualType: Boolean,
    private val restartFlow: Boolean
) : NavDirections {
    // Navigation action id
    override val actionId: Int get() = R.id.action_SelectRecipientTypeFragment_to_SelectRecipientFragment

    // Navigation arguments
    override val arguments: Bundle get() {
        return Bundle().apply {
            // The indicator is stored as Parcelable if its class allows, otherwise as
            // Serializable; a class that is neither makes reading arguments throw.
            if (Parcelable::class.java.isAssignableFrom(SelectPayoutMethodIndicator::class.java)) {
                putParcelable("flowIndicator", this@SelectRecipientAction.flowIndicator as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SelectPayoutMethodIndicator::class.java)) {
                putSerializable(
                    "flowIndicator",
                    this@SelectRecipientAction.flowIndicator as Serializable
                )
            } else {
                throw UnsupportedOperationException(
                    SelectPayoutMethodIndicator::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // The boolean keys must match the argument names the destination reads; both flags are
            // always written, with no default here.
            putBoolean("hasOnlyIndividualType", this@SelectRecipientAction.hasOnlyIndividualType)
            putBoolean("restartFlow", this@SelectRecipientAction.restartFlow)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectRecipientAction) return false

        // Compares all three fields, the same ones the hash uses, so equal actions hash alike.
        return flowIndicator == other.flowIndicator && hasOnlyIndividualType == other.hasOnlyIndividualType && restartFlow == other.restartFlow
    }

    override fun hashCode(): Int {
        var _hash = flowIndicator.hashCode()
        // Booleans count as 1 or 0: an indicator hash of 2 with true and false gives (2 * 31 + 1)
        // * 31 + 0 = 1953.
        _hash = 31 * _hash + (if (hasOnlyIndividualType) 1 else 0)
        _hash = 31 * _hash + (if (restartFlow) 1 else 0)
        return _hash
    }

    override fun toString(): String {
        return ("ActionSelectRecipientTypeFragmentToSelectRecipientFragment("
                + "flowIndicator=" + flowIndicator
                + ", hasOnlyIndividualType=" + hasOnlyIndividualType
                + ", restartFlow=" + restartFlow
                + ")")
    }
}
