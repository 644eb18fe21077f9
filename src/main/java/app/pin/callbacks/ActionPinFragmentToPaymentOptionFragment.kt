/*
 * Describes the navigation action from the PIN screen to the payment option screen, carrying one
 * SendMoneyParcel argument. The navigation component reads actionId for the destination and
 * arguments for the data, and each read of arguments builds a new Bundle.
 */
package app.pin.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.SendMoneyParcel
import java.io.Serializable

data class ActionPinFragmentToPaymentOptionFragment(
    val sendMoneyParcel: SendMoneyParcel
) : NavDirections {
    override val actionId: Int get() = R.id.action_PinFragment_to_PaymentOptionFragment
    override val arguments: Bundle get()
        {
            val result = Bundle()
            // The check is made on the class, not on the value, so the same branch runs on every
            // call. Parcelable is tried first, so a type that implements both interfaces is stored
            // as a Parcelable.
            if (Parcelable::class.java.isAssignableFrom(SendMoneyParcel::class.java)) {
                // The receiving screen must read the same key, sendMoneyParcel.
                result.putParcelable("sendMoneyParcel", this.sendMoneyParcel)
            } else if (Serializable::class.java.isAssignableFrom(SendMoneyParcel::class.java)) {
                result.putSerializable("sendMoneyParcel", this.sendMoneyParcel as Serializable)
            } else {
                throw UnsupportedOperationException(
                    SendMoneyParcel::class.java.name
                        .toString() + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
}
