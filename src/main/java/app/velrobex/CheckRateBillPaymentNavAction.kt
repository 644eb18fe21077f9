/*
 * Describes the navigation from the check rate bill payment screen to the transfer payment screen,
 * with the combined CheckRateBillPaymentParcel as its only argument. Both actionId and arguments
 * are computed on each read. Equality, hashing and the text form all depend only on the parcel, so
 * two actions holding equal parcels count as the same action.
 */
package app.velrobex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R.id as ViewIds
import com.ralremex.passenger.wallet.data.model.parcelable.CheckRateBillPaymentParcel
import java.io.Serializable

class CheckRateBillPaymentNavAction(val parcel: CheckRateBillPaymentParcel) : NavDirections {
    public override val actionId: Int
        get() = ViewIds.action_CheckRateBillPaymentFragment_to_TransferPaymentFragment

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // The type check runs on every read: the parcel is stored as Parcelable if its class
            // implements that, otherwise as Serializable, and a class with neither makes each read
            // of arguments throw.
            if (Parcelable::class.java.isAssignableFrom(CheckRateBillPaymentParcel::class.java)) {
                result.putParcelable("checkRateBillPaymentParcel", parcel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CheckRateBillPaymentParcel::class.java)) {
                result.putSerializable("checkRateBillPaymentParcel", parcel as Serializable)
            } else {
                throw UnsupportedOperationException(CheckRateBillPaymentParcel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckRateBillPaymentNavAction) return false
        return this.parcel == other.parcel
    }

    public override fun hashCode(): Int {
        return this.parcel.hashCode()
    }

    public override fun toString(): String {
        return StringBuilder().append("ActionCheckRateBillPaymentFragmentToTransferPaymentFragment(").append("checkRateBillPaymentParcel=").append(this.parcel).append(")").toString()
    }
}
