package app.signup.helpers

import com.ralremex.passenger.common.data.model.parcelable.BrinoZaIndicator
import address.navigateToBrinoZa
import com.ralremex.passenger.common.ui.dialog.LoadingProgressDialogFragment
import com.ralremex.passenger.ui.signup.registration.form.RegistrationFormFragment

class RegistrationFormSupplier(
  val fragment: RegistrationFormFragment,
  val kind: Int,
) : Function0<Any> {

  /**
   * Kind 0 opens BrinoZa with the E_KYC indicator and returns Unit. Every other kind only builds a
   * dialog config.
   */
  override fun invoke(): Any = when(kind) {
    0 -> run {
      val cddOtherProfileEKycFragment = fragment
      val navigator = cddOtherProfileEKycFragment.documentNavigator
      val brinoZaIndicator = BrinoZaIndicator.E_KYC
      navigator.navigateToBrinoZa(brinoZaIndicator)
      Unit
    }
    else -> run {
      LoadingProgressDialogFragment.DialogConfig(false)
    }
  }
}
