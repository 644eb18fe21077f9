package app.pin

import androidx.navigation.NavDirections
import app.otp.ui.ActionOtpToPinFragment
import com.ralremex.passenger.data.model.parcelable.PinParcel

/** Directions from the OTP screen to the PIN screen, with no send-money parcel. */
object PinDirections {
    @JvmStatic
    fun actionToPin(pinParcel: PinParcel): NavDirections = ActionOtpToPinFragment(pinParcel, null)
}
