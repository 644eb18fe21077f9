/*
 * Describes a navigation action from the profile information review screen to the payment option
 * screen. It carries one send-money parcel, which the arguments getter stores in a Bundle under
 * the key "sendMoneyParcel".
 */
package app.profilereview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R.id as ViewIds
import com.ralremex.passenger.data.model.parcelable.SendMoneyParcel
import java.io.Serializable

public data class ActionToPaymentOptionFragment(
    public val sendMoneyParcel: SendMoneyParcel,
) : NavDirections {
  override val actionId: Int get() =
      ViewIds.action_ProfileInformationReviewFragment_to_PaymentOptionFragment

  /**
   * A new Bundle is built on each read. Parcelable is tried before Serializable, and a type with
   * neither makes the getter throw instead of returning a Bundle without the parcel.
   */
  override val arguments: Bundle get()
    {
      val `result` = Bundle()
      if (Parcelable::class.java.isAssignableFrom(SendMoneyParcel::class.java)) {
        result.putParcelable("sendMoneyParcel", this.sendMoneyParcel as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SendMoneyParcel::class.java)) {
        result.putSerializable("sendMoneyParcel", this.sendMoneyParcel as Serializable)
      } else {
        throw UnsupportedOperationException(SendMoneyParcel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override fun toString(): String =
      "ActionProfileInformationReviewFragmentToPaymentOptionFragment(sendMoneyParcel=" +
          sendMoneyParcel + ")"
}
