/*
 * Turns a failed enter-phone request into user feedback. An unknown-number identification error or
 * a user-not-found authentication error opens an alert dialog with a fixed string resource. Every
 * other error, including registration errors, shows a toast with the message built from the error.
 */
package app.enterphone.navigation

import toast.showToast
import alertdialog.AlertDialogs
import com.ralremex.passenger.R
import com.ralremex.passenger.data.error.auth.AuthenticationError
import com.ralremex.passenger.data.error.identification.IdentificationError
import com.ralremex.passenger.data.error.registration.RegistrationError
import com.ralremex.passenger.ui.common.enterphone.EnterPhoneFragment

class EnterPhoneErrorHandler(private val fragment: EnterPhoneFragment) : ((Throwable) -> Unit) {
  override fun invoke(error: Throwable) {
    // The message is built for every error, even though both dialog branches ignore it.
    // requireContext throws if the fragment is detached, so this handler must run while the
    // fragment is attached.
    val errorMessage = com.bumptech.glide.e_2.p(fragment.requireContext(), error)
    when (error) {
      is RegistrationError.RequestOtpRegistrationError -> fragment.showToast(errorMessage)
      is IdentificationError.UnknownNumberIdentificationError -> {
        val context = fragment.requireContext()
        AlertDialogs.showAlertDialog(
          context = context,
          message = context.getString(R.string.error_enter_phone_unknown_number)
        )
      }
      is AuthenticationError.UserNotFoundAuthenticationError -> {
        val context = fragment.requireContext()
        AlertDialogs.showAlertDialog(
          context = context,
          message = context.getString(R.string.error_reset_pin_enter_phone_unknown_number)
        )
      }
      else -> {
        // This fallback catches any error type not matched above, so no failure goes without
        // feedback.
        fragment.showToast(errorMessage)
      }
    }
  }
}
