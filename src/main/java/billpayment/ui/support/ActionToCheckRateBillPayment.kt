/*
 * Wraps a bill payment parcel as a navigation action that leads from the bill payment screen to
 * the rate check screen. When its arguments are read, it puts the parcel into a Bundle under the
 * key "billPaymentParcel".
 */
package billpayment.ui.support

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.wallet.data.model.parcelable.BillPaymentParcel
import java.io.Serializable

data class ActionToCheckRateBillPayment(

    val billPaymentParcel: BillPaymentParcel
) : NavDirections {

    override val actionId: Int = R.id.action_BillPaymentFragment_to_CheckRateBillPaymentFragment

    override val arguments: Bundle
        get() {
            val dest = Bundle()
            // The check is made on the declared class, not the runtime object, so the branch is
            // the same every time. Parcelable is tried first and Serializable second; any other
            // type throws when arguments is read.
            if (Parcelable::class.java.isAssignableFrom(BillPaymentParcel::class.java)) {
                dest.putParcelable("billPaymentParcel", this.billPaymentParcel as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(BillPaymentParcel::class.java)) {
                    throw UnsupportedOperationException(
                        BillPaymentParcel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                dest.putSerializable("billPaymentParcel", this.billPaymentParcel as Serializable)
            }
            return dest
        }

    override fun toString(): String =
        "ActionBillPaymentFragmentToCheckRateBillPaymentFragment(billPaymentParcel=" + billPaymentParcel + ")"
}
