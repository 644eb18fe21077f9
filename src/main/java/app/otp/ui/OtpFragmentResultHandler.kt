/*
 * Handles OTP verification results for OtpFragment, with the branch fixed by the mode given at
 * construction. Success branches hide the keyboard and navigate from the OTP destination to the
 * PIN screen. They pass a PinParcel flagged SIGN_IN or SIGN_UP. Error branches go through
 * handleError.
 */
package app.otp.ui

import app.ui.input.showToast
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.data.UpdateIdentification
import com.ralremex.passenger.data.model.data.UpdateRegistration
import com.ralremex.passenger.data.model.parcelable.PinFlowIndicator
import com.ralremex.passenger.data.model.parcelable.PinParcel
import com.ralremex.passenger.ui.common.otp.OtpFragment
import pin.PinDirections
import fragmentbinding.binding

class OtpFragmentResultHandler(
  private val fragment: OtpFragment,
  private val mode: Int
) : (Any?) -> Unit {

  // Modes 0 and 2 report errors; mode 1 continues sign-in, any other mode continues sign-up.
  override fun invoke(p1: Any?) {
    when (mode) {
      0 -> handleError(p1 as Throwable)
      1 -> {
        val updateIdentification = p1 as UpdateIdentification
        fragment.hideKeyboard()
        fragment.authenticationNavigator.navigate(
            PinDirections.toPin(
                PinParcel(
                    registrationOrIdentificationId = updateIdentification.identificationId,
                    flowIndicator = PinFlowIndicator.SIGN_IN
                )
            ),
            R.id.otpFragment
        )
      }
      2 -> handleError(p1 as Throwable)
      else -> {
        val updateRegistration = p1 as UpdateRegistration
        fragment.hideKeyboard()
        // Sign-up passes the registration's authorization token, registration id and expiry time
        // by position. Sign-in sets only the identification id and flow indicator by name.
        fragment.authenticationNavigator.navigate(
            PinDirections.toPin(
                PinParcel(
                    updateRegistration.authorizationToken,
                    updateRegistration.registrationId,
                    updateRegistration.expiresAt.time,
                    PinFlowIndicator.SIGN_UP
                )
            ),
            R.id.otpFragment
        )
      }
    }
  }

  /**
   * Clears focus from the OTP input before the other steps. It then shows as a toast the text that
   * e_2.p returns for the fragment's context and the error.
   */
  fun handleError(error: Throwable) {
    fragment.binding.etOtpInput.clearFocus()
    com.bumptech.glide.d_2.a(fragment.binding.etOtpInput)
    fragment.showToast(com.bumptech.glide.e_2.p(fragment.requireContext(), error))
  }
}
