package com.ralremex.passenger.wallet.ui.reciept.transfer

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralremex.passenger.R

/**
 * Safe Args output: the transfer receipt's directions. Back to the
 * wallet leaves the receipt for the wallet dashboard (wallet_nav_graph).
 */
class TransferReceiptFragmentDirections private constructor() {
    companion object {
        fun actionTransferReceiptFragmentToNavWallet(): NavDirections =
            ActionOnlyNavDirections(R.id.action_transferReceiptFragment_to_nav_wallet)
    }
}
