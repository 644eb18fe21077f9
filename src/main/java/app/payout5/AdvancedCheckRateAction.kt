/*
 * Navigation directions from the recipient-type screen to the advanced check-rate screen, carrying
 * a rate parcel and a flow indicator. A new Bundle is built on each read of arguments. Equality,
 * hash and string form cover both values, so two actions with equal arguments compare equal.
 */
package app.payout5

import android.os.Bundle
import android.os.Parcelable
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.AdvancedCheckRateParcel
import com.ralremex.passenger.data.model.parcelable.SelectPayoutMethodIndicator
import androidx.navigation.NavDirections
import java.io.Serializable

class AdvancedCheckRateAction(
    private val parcel: AdvancedCheckRateParcel,

    private val flowIndicator: SelectPayoutMethodIndicator

) : NavDirections {
    // Navigation action id
    override val actionId: Int get() = R.id.action_SelectRecipientTypeFragment_to_AdvancedCheckRateFragment

    // Navigation arguments
    override val arguments: Bundle get() {
        val result = Bundle()
        // The type checks depend only on the declared classes, so every call takes the same
        // branch; the keys must match the names the destination reads.
        if (Parcelable::class.java.isAssignableFrom(AdvancedCheckRateParcel::class.java)) {
            result.putParcelable("advancedCheckRateParcel", this.parcel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AdvancedCheckRateParcel::class.java)) {
            result.putSerializable("advancedCheckRateParcel", this.parcel as Serializable)
        } else {
            // Reached only if the type is neither Parcelable nor Serializable; the bundle is then
            // never returned.
            throw UnsupportedOperationException(AdvancedCheckRateParcel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(SelectPayoutMethodIndicator::class.java)) {
            result.putParcelable("flowIndicator", this.flowIndicator as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectPayoutMethodIndicator::class.java)) {
            result.putSerializable("flowIndicator", this.flowIndicator as Serializable)
        } else {
            throw UnsupportedOperationException(SelectPayoutMethodIndicator::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AdvancedCheckRateAction) {
            return false
        }
        if (parcel != other.parcel) {
            return false
        }
        return flowIndicator == other.flowIndicator
    }

    override fun hashCode(): Int {
        var result = parcel.hashCode()
        // Combines the two hashes with a multiplier of 31: a parcel hash of 5 and an indicator
        // hash of 7 give 5 * 31 + 7 = 162.
        result = 31 * result + flowIndicator.hashCode()
        return result
    }

    override fun toString(): String {
        return (("ActionSelectRecipientTypeFragmentToAdvancedCheckRateFragment(" +
                "advancedCheckRateParcel=") + parcel + ", " +
                "flowIndicator=" + flowIndicator +
                ")")
    }
}
