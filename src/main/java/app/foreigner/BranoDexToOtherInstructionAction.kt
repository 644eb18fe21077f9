/*
 * Navigation directions object that carries a BranoDexIndicator and an optional
 * WorkPermitInstructionParcel to the destination named by actionId. The navigation library reads
 * actionId and arguments, and arguments builds a new Bundle on each read. equals and hashCode
 * compare both fields, so two actions with equal arguments count as the same.
 */
package app.foreigner

import android.os.Bundle
import android.os.Parcelable

import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.BranoDexIndicator
import com.ralremex.passenger.data.model.parcelable.WorkPermitInstructionParcel

import androidx.navigation.NavDirections

import java.io.Serializable

class BranoDexToOtherInstructionAction(
    val branoDexIndicator: BranoDexIndicator,
    val workPermitInstructionParcel: WorkPermitInstructionParcel?
) : NavDirections {

    override val actionId: Int get() =
        R.id.action_BranoDexTypeSelectionFragment_to_OtherDocumentInstructionFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        // The Parcelable or Serializable choice is made from the declared class, not the runtime
        // value, so it works even when the parcel is null.
        val isParcelable: Boolean = Parcelable::class.java.isAssignableFrom(WorkPermitInstructionParcel::class.java)
        val isSerializable: Boolean = Serializable::class.java.isAssignableFrom(WorkPermitInstructionParcel::class.java)
        if (isParcelable) {
            // The cast allows null, so a null parcel is stored under the key as null rather than
            // left out.
            result.putParcelable("workPermitInstructionParcel", this.workPermitInstructionParcel as Parcelable?)
        } else if (isSerializable) {
            result.putSerializable("workPermitInstructionParcel", this.workPermitInstructionParcel as Serializable?)
        }
        val isParcelable1: Boolean = Parcelable::class.java.isAssignableFrom(BranoDexIndicator::class.java)
        val isSerializable1: Boolean = Serializable::class.java.isAssignableFrom(BranoDexIndicator::class.java)
        if (isParcelable1) {
            result.putParcelable("branoDexIndicator", this.branoDexIndicator as Parcelable)
        } else if (isSerializable1) {
            result.putSerializable("branoDexIndicator", this.branoDexIndicator as Serializable)
        } else {
            // This is reached only when the indicator's class implements neither interface. The
            // optional parcel above has no such branch and is silently left out instead.
            throw UnsupportedOperationException(BranoDexIndicator::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    override fun hashCode(): Int {
        var result = this.branoDexIndicator.hashCode()
        // This uses the usual multiplier-31 combination, and a null parcel adds 0. A null parcel
        // and a parcel whose hash is 0 can therefore collide, but equals still tells them apart.
        result = 31 * result + (this.workPermitInstructionParcel?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is BranoDexToOtherInstructionAction) {
            return false
        } else {
            if (this.branoDexIndicator != other.branoDexIndicator) {
                return false
            }

            if (this.workPermitInstructionParcel == other.workPermitInstructionParcel) {
                return true
            }

            return false
        }
    }

    override fun toString(): String {
        return "ActionBranoDexTypeSelectionFragmentToOtherDocumentInstructionFragment(branoDexIndicator=" + this.branoDexIndicator + ", workPermitInstructionParcel=" + this.workPermitInstructionParcel + ")"
    }
}
