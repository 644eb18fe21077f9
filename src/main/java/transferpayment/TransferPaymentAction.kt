/*
 * Runs one navigation from the transfer payment fragment, selected by code: codes 0, 1 and 2 open
 * wallet details, any other code launches login.
 */
package transferpayment

import com.ralremex.passenger.wallet.ui.billpayment.makepayment.TransferPaymentFragment

class TransferPaymentAction(val fragment: TransferPaymentFragment, val code: Int) : () -> Unit {

  fun performAction() {
    when (code) {
      0 -> {
        fragment.navigator.launchWalletDetails()
      }
      1 -> {
        fragment.navigator.launchWalletDetails()
      }
      2 -> {
        fragment.navigator.launchWalletDetails()
      }
      else -> {
        with(fragment){
          // Passes the fragment's loginResult; requireContext throws if the fragment is detached.
          appNavigator.launchLogin(loginResult, fragment.requireContext())
        }
      }
    }
  }

  override fun invoke() {
    performAction()
  }

}
