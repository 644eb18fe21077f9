/*
 * Navigation directions that carry a payout-method indicator and an optional payment input to the
 * destination bound to one fixed action id. The navigation component reads actionId to pick the
 * transition and arguments to build the Bundle the destination receives. Each value is stored
 * under a key equal to its property name. toString prints both fields.
 */
package app.recipient.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R.id as ViewIds
import com.ralremex.passenger.data.model.parcelable.PaymentInputParcel
import com.ralremex.passenger.data.model.parcelable.SelectPayoutMethodIndicator
import java.io.Serializable

data class ActionObbeRexToSelectPayoutFlow(
    val flowIndicator: SelectPayoutMethodIndicator,
    val paymentInputParcel: PaymentInputParcel?
) : NavDirections {
    override val actionId: Int get() =
        ViewIds.action_ObbeRexFragment_to_SelectPayoutFlow

    override val arguments: Bundle get()
        {
            val result = Bundle()
            // The branch is chosen from the declared class, not the runtime value. If
            // SelectPayoutMethodIndicator implements Parcelable, putParcelable is used; otherwise,
            // if it implements Serializable, putSerializable is used. If it implements neither,
            // the key is left out of the Bundle.
            if (Parcelable::class.java.isAssignableFrom(SelectPayoutMethodIndicator::class.java)) {
                result.putParcelable("flowIndicator", this.flowIndicator as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(
                    SelectPayoutMethodIndicator::class.java
                )
            ) {
                result.putSerializable("flowIndicator", this.flowIndicator as Serializable)
            }
            if (Parcelable::class.java.isAssignableFrom(PaymentInputParcel::class.java)) {
                // The nullable cast lets a null paymentInputParcel be stored as a null entry under
                // its key instead of failing the cast.
                result.putParcelable("paymentInputParcel", this.paymentInputParcel as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(PaymentInputParcel::class.java)) {
                result.putSerializable(
                    "paymentInputParcel",
                    this.paymentInputParcel as Serializable?
                )
            }
            return result
        }

    override fun toString() =
        "ActionObbeRexFragmentToSelectPayoutFlow(flowIndicator=$flowIndicator, paymentInputParcel=$paymentInputParcel)"
}
