/*
 * Describes navigation from the withdraw screen to the withdrawal payment screen, carrying one
 * WithdrawParcel under the key "withdrawParcel".
 */
package wallet.withdraw

import android.os.Bundle
import android.os.Parcelable
import com.ralremex.passenger.R
import com.ralremex.passenger.wallet.data.model.parcelable.withdraw.WithdrawParcel
import androidx.navigation.NavDirections
import java.io.Serializable

data class WithdrawToPaymentAction(val withdrawParcel: WithdrawParcel) : NavDirections {

    private val actionIdValue: Int = R.id.action_WithdrawFragment_to_WithdrawPaymentFragment

    /**
     * A fresh Bundle is built on every read, with the parcel stored as a Parcelable when its class
     * allows it, else as a Serializable. A class that is neither throws
     * UnsupportedOperationException instead of giving an empty bundle.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(WithdrawParcel::class.java)) {
            result.putParcelable("withdrawParcel", this.withdrawParcel as Parcelable)
        } else {
            if (Serializable::class.java.isAssignableFrom(WithdrawParcel::class.java)) {
                result.putSerializable(
                    "withdrawParcel",
                    this.withdrawParcel as Serializable
                )
            } else {
                throw UnsupportedOperationException(WithdrawParcel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
        return result
    }

    /**
     * Returns the fixed id held in actionIdValue.
     */
    override val actionId: Int get() = actionIdValue

    override fun toString(): String =
        "ActionWithdrawFragmentToWithdrawPaymentFragment(withdrawParcel=$withdrawParcel)"
}
