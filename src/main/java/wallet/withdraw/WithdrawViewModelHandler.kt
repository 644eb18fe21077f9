/*
 * Routes a value into the WithdrawViewModel, chosen by switchdata: with 0 a Throwable is emitted
 * on errorEvents, otherwise ContractDetails are emitted on walletInfo, and a mismatched argument
 * throws ClassCastException.
 */
package wallet.withdraw

import contract.ContractDetails
import com.ralremex.passenger.wallet.ui.withdraw.WithdrawViewModel

class WithdrawViewModelHandler(
    private val withdrawViewModel: WithdrawViewModel,
    private val switchdata: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (switchdata) {
            0 -> {
                var it = p1 as Throwable
                withdrawViewModel.errorEvents.onNext(it)
            }
            else -> {
                val it = p1 as ContractDetails
                withdrawViewModel.walletInfo.onNext(it)
            }
        }
    }
}
