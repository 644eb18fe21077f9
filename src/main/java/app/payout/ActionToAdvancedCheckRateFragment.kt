package app.payout

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.AdvancedCheckRateParcel
import com.ralremex.passenger.data.model.parcelable.SelectPayoutMethodIndicator
import java.io.Serializable

/**
 * toString reports the label ActionSelectPayoutMethodFragmentToAdvancedCheckRateFragment, not this
 * class's name.
 */
data class ActionToAdvancedCheckRateFragment(
    // The advancedCheckRateParcel.
    val advancedCheckRateParcel: AdvancedCheckRateParcel,

    // The flowIndicator that defines the user's flow for payout selection.
    val flowIndicator: SelectPayoutMethodIndicator,
) : NavDirections {
    override val actionId: Int get() = R.id.action_SelectPayoutMethodFragment_to_AdvancedCheckRateFragment

    // Returns a Bundle with the arguments of the action.
    // The parcel must be Parcelable or Serializable. Otherwise it'll throw an UnsupportedOperationException.
    // Same with the indicator.
    override val arguments: Bundle get() = argumentsBundle; private val argumentsBundle: Bundle
        get() = Bundle().apply {
            // Each read builds a fresh Bundle. The checks look at the declared classes, so every
            // instance takes the same branch, and putParcelable is chosen when a type is both.
            if (Parcelable::class.java.isAssignableFrom(AdvancedCheckRateParcel::class.java)) {
                putParcelable("advancedCheckRateParcel", this@ActionToAdvancedCheckRateFragment.advancedCheckRateParcel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AdvancedCheckRateParcel::class.java)) {
                putSerializable("advancedCheckRateParcel", this@ActionToAdvancedCheckRateFragment.advancedCheckRateParcel as Serializable)
            } else {
                throw UnsupportedOperationException(AdvancedCheckRateParcel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            // An enum indicator is Serializable, so it goes through putSerializable unless its
            // type also implements Parcelable.
            if (Parcelable::class.java.isAssignableFrom(SelectPayoutMethodIndicator::class.java)) {
                putParcelable("flowIndicator", this@ActionToAdvancedCheckRateFragment.flowIndicator as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SelectPayoutMethodIndicator::class.java)) {
                putSerializable("flowIndicator", this@ActionToAdvancedCheckRateFragment.flowIndicator)
            } else {
                throw UnsupportedOperationException(SelectPayoutMethodIndicator::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    // Whether or not the parameter equals the ActionToAdvancedCheckRateFragment.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionToAdvancedCheckRateFragment) return false

        // The parcel is compared first. A mismatch there returns without checking flowIndicator.
        if (advancedCheckRateParcel != other.advancedCheckRateParcel) return false
        return flowIndicator == other.flowIndicator
    }

    // Returns the hash code based on both arguments.
    override fun hashCode(): Int {
        // Uses the same two properties as equals, so equal actions hash equally. For example,
        // hashes 3 and 4 give 31 * 3 + 4 = 97.
        var result = advancedCheckRateParcel.hashCode()
        result = 31 * result + flowIndicator.hashCode()
        return result
    }

    // Describes the advancedCheckRateParcel and the flowIndicator.
    override fun toString(): String =
        "ActionSelectPayoutMethodFragmentToAdvancedCheckRateFragment(advancedCheckRateParcel=$advancedCheckRateParcel, flowIndicator=$flowIndicator)"
}
