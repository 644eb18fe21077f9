/*
 * Runs one dashboard action chosen by the integer code: loading beneficiaries into the view model,
 * going back, or navigating to history, settings or bill payment, and otherwise building the
 * transaction history adapter. Actions run for their side effects and return Unit; only the
 * fallback returns an object.
 */
package app.wallet.dashboard

import androidx.navigation.ActionOnlyNavDirections
import app.util2.ObservableUtils
import app.wallet.WalletTransactionHistoryAdapter
import app.wallet.dashboard.ActionWalletDashBoardFragmentToWalletTransactionHistoryFragment as WalletHistoryDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.wallet.ui.dashboard.WalletDashboardFragment
import com.ralremex.passenger.wallet.ui.dashboard.WalletDashboardViewModel

// Dashboard actions selected by [action]; the last one builds the transaction history adapter.
class WalletDashboardActions(val fragment: WalletDashboardFragment, val action: Int) : () -> Any {
  override fun invoke(): Any {
    when (action) {
      0 -> {
        val viewModel: WalletDashboardViewModel = fragment.viewModelLazy.value.walletViewModel
        // The subscription is handed to the view model so it can be disposed along with it; errors
        // are pushed to _error and the fetched list to _beneficiaryList.
        viewModel.addDisposable(ObservableUtils.suspendWallet(
            viewModel.getBeneficiaryList.execute(Unit)
                .doOnSubscribe(WalletDashboardSignalConsumer(viewModel, 0))
                .doFinally(WalletDashboardSignalRunnable(viewModel, 0))

            , WalletDashboardCallbacks(viewModel._error, 2)
            , WalletDashboardCallbacks(viewModel._beneficiaryList, 1)
        ))
      }

      1 -> WalletDashboardFragment.onBackRequested(fragment)

      2 -> WalletDashboardFragment.onBackRequested(fragment)

      3 -> {
        // The history screen is opened for the wallet id held by the transaction view model.
        val walletId = fragment.transactionViewModel.walletId
        fragment.navigator.navigateTo(WalletHistoryDirections(walletId), R.id.walletDashBoardFragment)
      }

      4 -> fragment.navigator.navigateToWalletSettings(null)

      5 -> fragment.navigator.navigateTo(
          ActionOnlyNavDirections(R.id.action_WalletDashBoardFragment_to_BillPaymentFragment),
          R.id.walletDashBoardFragment)

      else -> return WalletTransactionHistoryAdapter(WalletDashboardCallbacks(fragment, 0))
    }
    return Unit
  }
}
