/*
 * No-argument callback that, when run, drives the fragment's navigator with the move picked by the
 * integer code fixed at construction.
 */
package app.bankaccount.actions

import com.ralremex.passenger.common.data.model.parcelable.BrinoZaIndicator
import com.ralremex.passenger.wallet.ui.bankaccount.management.BankAccountManagementFragment

/**
 * Each instance keeps one code, so repeated invocations always repeat the same navigation.
 */
class BankAccountManagementAction(
    private val fragment: BankAccountManagementFragment,
    private val action: Int
) : () -> Unit {

    override fun invoke() {
        // Action 1 opens BrinoZa with CLOSE; every other value, including unknown ones, navigates
        // back.
        when (action) {
            0 -> fragment.navigator.navigateBack()
            1 -> fragment.navigator.openBrinoZa(BrinoZaIndicator.CLOSE)
            2 -> fragment.navigator.navigateBack()
            else -> fragment.navigator.navigateBack()
        }
    }
}
