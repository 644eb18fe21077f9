/*
 * Navigation action that carries a work permit parcel, which may be null, and an indicator.
 * actionId gives the fixed action resource, and arguments builds a new Bundle on each read. Each
 * value is stored under its property name as a Parcelable or a Serializable, chosen by its
 * declared class.
 */
package myanmar

import android.os.Bundle
import android.os.Parcelable
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.BranoDexIndicator
import com.ralremex.passenger.data.model.parcelable.WorkPermitInstructionParcel
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * Navigation action from the Myanmar document type selection screen to the
 * other document instruction screen, carrying its arguments.
 */
data class ActionMyanmarDocumentTypeSelectionFragmentToOtherDocumentInstructionFragment(
    val branoDexIndicator: BranoDexIndicator,
    val workPermitInstructionParcel: WorkPermitInstructionParcel?
) : NavDirections {
    override val actionId: Int get() =
        R.id.action_MyanmarDocumentTypeSelectionFragment_to_OtherDocumentInstructionFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        // The check is made on the class, not the value, so a null parcel is still put as a null
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(WorkPermitInstructionParcel::class.java)) {
            result.putParcelable("workPermitInstructionParcel",
                workPermitInstructionParcel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WorkPermitInstructionParcel::class.java)) {
            result.putSerializable("workPermitInstructionParcel",
                workPermitInstructionParcel as Serializable?)
        }
        // Unlike the parcel, the indicator has no silent fallback: a class that is neither
        // Parcelable nor Serializable throws.
        if (Parcelable::class.java.isAssignableFrom(BranoDexIndicator::class.java)) {
            result.putParcelable("branoDexIndicator", branoDexIndicator as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BranoDexIndicator::class.java)) {
            result.putSerializable("branoDexIndicator", branoDexIndicator as Serializable)
        } else {
            // Thrown when arguments is read, not when the action is constructed.
            throw UnsupportedOperationException(
                "${BranoDexIndicator::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}
