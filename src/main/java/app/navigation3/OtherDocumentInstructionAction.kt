/*
 * Navigation action from the tertiary document type selection screen to the other-document
 * instruction screen, carrying an indicator and an optional work permit parcel. Its arguments
 * Bundle is rebuilt on each read and stores each value under its property name, as Parcelable or
 * Serializable depending on which one its class implements. Equality and hash code both cover the
 * two values.
 */
package app.navigation3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.BranoDexIndicator
import com.ralremex.passenger.data.model.parcelable.WorkPermitInstructionParcel
import java.io.Serializable

class OtherDocumentInstructionAction(
    val branoDexIndicator: BranoDexIndicator,
    val workPermitInstructionParcel: WorkPermitInstructionParcel?,
) : NavDirections {

    override val actionId: Int = R.id.action_TertiaryDocumentTypeSelectionFragment_to_OtherDocumentInstructionFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The work permit value may be null and is then stored as null. If its class is
            // neither Parcelable nor Serializable, it is left out of the Bundle without raising an
            // error.
            if (Parcelable::class.java.isAssignableFrom(WorkPermitInstructionParcel::class.java)) {
                result.putParcelable("workPermitInstructionParcel",
                        this.workPermitInstructionParcel as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(WorkPermitInstructionParcel::class.java)) {
                result.putSerializable("workPermitInstructionParcel",
                        this.workPermitInstructionParcel as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(BranoDexIndicator::class.java)) {
                result.putParcelable("branoDexIndicator",
                        this.branoDexIndicator as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BranoDexIndicator::class.java)) {
                result.putSerializable("branoDexIndicator",
                        this.branoDexIndicator as Serializable)
            } else {
                // Unlike the optional parcel, the required indicator must be storable, so reading
                // arguments throws here when its class is neither Parcelable nor Serializable.
                throw UnsupportedOperationException(BranoDexIndicator::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OtherDocumentInstructionAction) return false
        // The indicator is compared by reference, while the work permit parcel is compared with
        // equals.
        if (this.branoDexIndicator !== other.branoDexIndicator) {
            return false
        }
        if (this.workPermitInstructionParcel != other.workPermitInstructionParcel) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = branoDexIndicator.hashCode()
        // Combines the two hashes with the multiplier 31, and a null parcel contributes 0.
        result = 31 * result + (workPermitInstructionParcel?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionTertiaryDocumentTypeSelectionFragmentToOtherDocumentInstructionFragment(branoDexIndicator=$branoDexIndicator, workPermitInstructionParcel=$workPermitInstructionParcel)"
    }
}
