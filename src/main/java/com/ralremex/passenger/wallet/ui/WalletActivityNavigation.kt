package com.ralremex.passenger.wallet.ui

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import com.ralremex.passenger.R
import com.ralremex.passenger.wallet.ui.reciept.BaseReceiptFragment

/**
 * "back to wallet" from a receipt, through the activity: the wallet graph's controller
 * (WalletActivity's fcvWallet host) pops back to the wallet dashboard.
 */
fun Activity.backToDeeWallet() {
    Navigation.findNavController(this, R.id.fcvWallet).popBackStack(R.id.walletDashBoardFragment, false)
}

/**
 * The receipt's invoice link, through the activity: the receipt screen the wallet graph
 * shows (WalletActivity's fcvWallet host) downloads the ticket's document (ReceiptViewModel.loadReceipt,
 * the platform's document/tickets/{id}); its openPdfFile stream opens the saved file.
 */
fun Activity.backToInvoice(ticketId: String?) {
    val host = (this as FragmentActivity).supportFragmentManager.findFragmentById(R.id.fcvWallet)
    val receipt = host?.childFragmentManager?.primaryNavigationFragment as? BaseReceiptFragment<*>
    if (receipt != null && ticketId != null) {
        receipt.receiptViewModel.loadReceipt(ticketId)
    }
}
