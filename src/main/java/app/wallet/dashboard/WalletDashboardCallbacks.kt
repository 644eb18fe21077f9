/*
 * Routes a single value by action code. Code 0 treats it as a tapped transaction row and opens its
 * detail screen; code 1 emits it as a list and any other code as a throwable on the receiving
 * PublishSubject.
 */
package app.wallet.dashboard

import io.reactivex.rxjava3.subjects.PublishSubject as ErrorObserver
import com.ralremex.passenger.common.service.response.wallet.transaction.TransactionDirection
import com.ralremex.passenger.wallet.ui.dashboard.WalletDashboardFragment
import app.wallet.history2.WalletTransactionHistoryUiModel
import com.ralremex.passenger.wallet.ui.history.uimodel.WalletTransactionType

// 0 opens the receipt of a transaction; the others pass the value to the receiver's onNext.
class WalletDashboardCallbacks(val receiver: Any, val action: Int) : (Any) -> Unit {
  override fun invoke(any: Any) {
    when (action) {
      0 -> {
        val transaction = any as WalletTransactionHistoryUiModel

        val fragment: WalletDashboardFragment = receiver as WalletDashboardFragment
        val id = transaction.id
        when (transaction.transactionType) {
          WalletTransactionType.DEPOSIT -> fragment.navigator.navigateToIncomeHistory(id, transaction.paymentProvider, false)
          else -> {
            // Receipts get true only for incoming transactions; deposits instead open the income
            // history with false.
            val eq = transaction.direction == TransactionDirection.IN
            fragment.navigator.navigateToTransactionReceipt(id, transaction.transactionType, eq)
          }
        }
      }

      // A wrong receiver or value type fails here with ClassCastException.
      1 -> (receiver as ErrorObserver<Any>).onNext(any as List<*>)

      else -> (receiver as ErrorObserver<Any>).onNext(any as Throwable)
    }
  }
}
