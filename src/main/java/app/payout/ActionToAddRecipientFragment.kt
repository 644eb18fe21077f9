package app.payout

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.AddRecipientIndicator
import com.ralremex.passenger.data.model.parcelable.AddRecipientParcel
import java.io.Serializable

/**
 * toString reports the label ActionSelectPayoutMethodFragmentToAddRecipientFragment, not this
 * class's name.
 */
data class ActionToAddRecipientFragment(
    // The addRecipientIndicator that defines the type of recipient selection flow.
    val addRecipientIndicator: AddRecipientIndicator,

    // The addRecipientParcel.
    val addRecipientParcel: AddRecipientParcel,
) : NavDirections {
    // The R.id.action_SelectPayoutMethodFragment_to_AddRecipientFragment.
    override val actionId: Int get() = R.id.action_SelectPayoutMethodFragment_to_AddRecipientFragment

    // Returns a Bundle with the arguments of the action.
    // The parcel must be Parcelable or Serializable. Otherwise it'll throw an UnsupportedOperationException.
    // Same with the indicator.
    override val arguments: Bundle get()
        = Bundle().apply {
            // Each read builds a fresh Bundle, so changes to one copy never reach later reads. The
            // checks look at the declared classes, so every instance takes the same branch, and
            // Parcelable wins when a type is both.
            if (Parcelable::class.java.isAssignableFrom(AddRecipientParcel::class.java)) {
                putParcelable("addRecipientParcel", this@ActionToAddRecipientFragment.addRecipientParcel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AddRecipientParcel::class.java)) {
                putSerializable("addRecipientParcel", this@ActionToAddRecipientFragment.addRecipientParcel as Serializable)
            } else {
                throw UnsupportedOperationException(AddRecipientParcel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            if (Parcelable::class.java.isAssignableFrom(AddRecipientIndicator::class.java)) {
                putParcelable("addRecipientIndicator", this@ActionToAddRecipientFragment.addRecipientIndicator as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AddRecipientIndicator::class.java)) {
                putSerializable("addRecipientIndicator", this@ActionToAddRecipientFragment.addRecipientIndicator)
            } else {
                throw UnsupportedOperationException(AddRecipientIndicator::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    // Whether or not the parameter equals the ActionToAddRecipientFragment.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionToAddRecipientFragment) return false

        // The parcel is compared first. A mismatch there returns without checking the indicator.
        if (addRecipientParcel != other.addRecipientParcel) return false
        return addRecipientIndicator == other.addRecipientIndicator
    }

    // Returns the hash code based on both arguments.
    override fun hashCode(): Int {
        // Uses the same two properties as equals, so equal actions hash equally. For example,
        // hashes 2 and 5 give 31 * 2 + 5 = 67.
        var result = addRecipientParcel.hashCode()
        result = 31 * result + addRecipientIndicator.hashCode()
        return result
    }

    // Describes the addRecipientParcel and the addRecipientIndicator.
    override fun toString(): String =
        "ActionSelectPayoutMethodFragmentToAddRecipientFragment(addRecipientParcel=$addRecipientParcel, addRecipientIndicator=$addRecipientIndicator)"
}
