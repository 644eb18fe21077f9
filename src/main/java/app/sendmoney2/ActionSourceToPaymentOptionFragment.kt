package app.sendmoney2

import android.os.Bundle
import android.os.Parcelable
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.SendMoneyParcel
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * Navigation action from the source screen to the payment option screen.
 *
 * @param sendMoneyParcel NavArg.
 */
data class ActionSourceToPaymentOptionFragment(
    val sendMoneyParcel: SendMoneyParcel
) : NavDirections {
    /**
     * Builds the arguments of this navigation action.
     *
     * @return Args bundle to be sent with the navigation.
     */
    override val arguments: Bundle get() {
        // The key "sendMoneyParcel" is the argument name, so it must match the key the destination
        // reads.
        val result = Bundle()
        // The check tests the declared class, not the instance, so every call takes the same
        // branch. Parcelable is preferred over Serializable. A type that implements neither throws
        // UnsupportedOperationException every time.
        if (Parcelable::class.java.isAssignableFrom(SendMoneyParcel::class.java)) {
            result.putParcelable("sendMoneyParcel", sendMoneyParcel as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(SendMoneyParcel::class.java)) {
                throw UnsupportedOperationException(SendMoneyParcel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putSerializable("sendMoneyParcel", sendMoneyParcel as Serializable)
        }
        return result
    }

    /**
     * Gets the id of this navigation action.
     *
     * @return Action Id of a navigation action.
     */
    override val actionId: Int get() = R.id.action_SourceFragment_to_PaymentOptionFragment

    override fun toString(): String = "ActionSourceFragmentToPaymentOptionFragment(sendMoneyParcel=" + sendMoneyParcel + ")"
}
