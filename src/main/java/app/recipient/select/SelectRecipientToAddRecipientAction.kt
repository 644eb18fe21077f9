/*
 * Navigation directions from the select-recipient screen to the add-recipient screen, carrying a
 * parcel and an indicator. Each read of arguments builds a new Bundle and stores each value under
 * its own key. A value goes in as Parcelable if its class implements that, otherwise as
 * Serializable, and otherwise an exception is thrown. equals, hashCode and toString all use both
 * values, so two actions with equal arguments compare equal.
 */
package app.recipient.select

import android.os.Bundle
import android.os.Parcelable
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.AddRecipientIndicator
import com.ralremex.passenger.data.model.parcelable.AddRecipientParcel
import androidx.navigation.NavDirections
import java.io.Serializable

class SelectRecipientToAddRecipientAction(
    val addRecipientIndicator: AddRecipientIndicator,
    val addRecipientParcel: AddRecipientParcel
) : NavDirections
{
    override val actionId: Int = R.id.action_SelectRecipientFragment_to_AddRecipientFragment

    // The checks test the declared classes rather than the instances, so the chosen branch is
    // fixed by type. When a class implements both interfaces, Parcelable wins.
    override val arguments: Bundle get() {
        with(receiver = Bundle()) {
            when {
                Parcelable::class.java.isAssignableFrom(AddRecipientParcel::class.java) -> putParcelable("addRecipientParcel", addRecipientParcel as Parcelable)
                Serializable::class.java.isAssignableFrom(AddRecipientParcel::class.java) -> putSerializable("addRecipientParcel", addRecipientParcel as Serializable)
                else -> throw UnsupportedOperationException(
                    AddRecipientParcel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            when {
                Parcelable::class.java.isAssignableFrom(AddRecipientIndicator::class.java) -> putParcelable("addRecipientIndicator", addRecipientIndicator as Parcelable)
                Serializable::class.java.isAssignableFrom(AddRecipientIndicator::class.java) -> putSerializable("addRecipientIndicator", addRecipientIndicator as Serializable)
                else -> throw UnsupportedOperationException(
                    AddRecipientIndicator::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // The label returns the filled Bundle rather than the result of the when blocks.
            return this@with
        }
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SelectRecipientToAddRecipientAction) {
            return false
        }
        if (addRecipientParcel != other.addRecipientParcel) {
            return false
        }
        return addRecipientIndicator == other.addRecipientIndicator
    }

    // Uses the usual 31-multiplier combination with the parcel as the first term, in the same
    // order equals compares the fields.
    override fun hashCode(): Int = addRecipientParcel.hashCode() * 31 + addRecipientIndicator.hashCode()

    override fun toString(): String =
        "ActionSelectRecipientFragmentToAddRecipientFragment(addRecipientParcel=" + addRecipientParcel +
            ", addRecipientIndicator=" + addRecipientIndicator + ")"
}
