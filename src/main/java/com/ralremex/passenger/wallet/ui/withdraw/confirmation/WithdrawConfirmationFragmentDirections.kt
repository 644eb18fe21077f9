package com.ralremex.passenger.wallet.ui.withdraw.confirmation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralremex.passenger.R

/**
 * The directions of the withdraw confirmation screen in wallet_nav_graph, as Safe Args would have
 * generated them: leaving the confirmation (toolbar back, system back or cancel) goes back to the
 * wallet dashboard.
 */
class WithdrawConfirmationFragmentDirections private constructor() {
    companion object {
        fun withdrawConfirmationFromWithdrawConfirmation(): NavDirections =
            ActionOnlyNavDirections(R.id.action_WithdrawConfirmationFragment_to_WalletDashBoardFragment)
    }
}
