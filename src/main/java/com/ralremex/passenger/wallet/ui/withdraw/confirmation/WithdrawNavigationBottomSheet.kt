package com.ralremex.passenger.wallet.ui.withdraw.confirmation

import android.content.Context
import android.content.Intent
import com.ralremex.passenger.ui.ActionActivity

/**
 * Added: the PIN check shown before a withdrawal is paid out. Its builder makes the intent that
 * starts ActionActivity in its PRE_AUTH flow (as WalletLoginNavigator does); the confirmation
 * screen launches it for a result.
 */
object WithdrawNavigationBottomSheet {
    class WithdrawConfirmationNavigationBuilder(private val context: Context) {
        fun build(): Intent =
            Intent(context, ActionActivity::class.java)
                .putExtra("ARG_ACTION_FLOW", ActionActivity.FlowIndicator.PRE_AUTH.value)
    }
}
