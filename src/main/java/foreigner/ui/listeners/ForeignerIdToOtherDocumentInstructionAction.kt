/*
 * Navigation action from the foreigner ID information screen to the other document instruction
 * screen. Reading arguments builds a new Bundle holding the optional work permit parcel and the
 * required indicator, each stored as Parcelable or Serializable according to its declared class.
 */
package foreigner.ui.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.BranoDexIndicator
import com.ralremex.passenger.data.model.parcelable.WorkPermitInstructionParcel
import java.io.Serializable

data class ForeignerIdToOtherDocumentInstructionAction(
    val branoDexIndicator: BranoDexIndicator,
    val workPermitInstructionParcel: WorkPermitInstructionParcel?,
) : NavDirections {
    override val actionId: Int =
        R.id.action_ForeignerIdInformationFragment_to_OtherDocumentInstructionFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Unlike the indicator below, the parcel has no error branch: if its class is neither
            // Parcelable nor Serializable, the key is left out and nothing is thrown. A null
            // parcel is still written under the key as null.
            if (Parcelable::class.java.isAssignableFrom(WorkPermitInstructionParcel::class.java)) {
                result.putParcelable(
                    "workPermitInstructionParcel",
                    this.workPermitInstructionParcel as Parcelable?
                )
            } else if (Serializable::class.java.isAssignableFrom(WorkPermitInstructionParcel::class.java)) {
                result.putSerializable(
                    "workPermitInstructionParcel",
                    this.workPermitInstructionParcel as Serializable?
                )
            }

            // The indicator is required, so a class that is neither Parcelable nor Serializable
            // makes reading arguments throw rather than leaving the key out.
            if (Parcelable::class.java.isAssignableFrom(BranoDexIndicator::class.java)) {
                result.putParcelable(
                    "branoDexIndicator",
                    this.branoDexIndicator as Parcelable
                )
            } else if (Serializable::class.java.isAssignableFrom(BranoDexIndicator::class.java)) {
                result.putSerializable(
                    "branoDexIndicator",
                    this.branoDexIndicator as Serializable
                )
            } else {
                throw UnsupportedOperationException("${BranoDexIndicator::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }

    override fun toString(): String =
        "ActionForeignerIdInformationFragmentToOtherDocumentInstructionFragment(branoDexIndicator=" +
            branoDexIndicator + ", workPermitInstructionParcel=" + workPermitInstructionParcel + ")"
}
