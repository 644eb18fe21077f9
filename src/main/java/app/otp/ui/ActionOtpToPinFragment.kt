/*
 * Describes the navigation action from the OTP screen to the PIN screen. It carries a required
 * PinParcel and an optional SendMoneyParcel. Each read of arguments builds a new Bundle under the
 * keys pinParcel and sendMoneyParcel.
 */
package app.otp.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.PinParcel
import com.ralremex.passenger.data.model.parcelable.SendMoneyParcel
import java.io.Serializable

data class ActionOtpToPinFragment(
  val pinParcel: PinParcel,
  val sendMoneyParcel: SendMoneyParcel?,
) : NavDirections {
  override val actionId: Int get()
    = R.id.action_OtpFragment_to_PinFragment

  override val arguments: Bundle get() {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(PinParcel::class.java)) {
      result.putParcelable("pinParcel", this.pinParcel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PinParcel::class.java)) {
      result.putSerializable("pinParcel", this.pinParcel as Serializable)
    } else {
      throw UnsupportedOperationException(PinParcel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // A SendMoneyParcel type that is neither Parcelable nor Serializable is skipped without
    // throwing, unlike pinParcel. A null sendMoneyParcel is still stored as a null entry under its
    // key.
    if (Parcelable::class.java.isAssignableFrom(SendMoneyParcel::class.java)) {
      result.putParcelable("sendMoneyParcel", this.sendMoneyParcel as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SendMoneyParcel::class.java)) {
      result.putSerializable("sendMoneyParcel", this.sendMoneyParcel as Serializable?)
    }
    return result
  }

  override fun toString(): String =
      "ActionOtpFragmentToPinFragment(pinParcel=$pinParcel, sendMoneyParcel=$sendMoneyParcel)"
}
