package com.ralremex.passenger.wallet.ui

import android.app.Activity
import android.os.Bundle
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import com.ralremex.passenger.R

/**
 * Added: "back to wallet" from a receipt, through the activity: the wallet graph's controller
 * (WalletActivity's fcvWallet host) pops back to the wallet dashboard.
 */
fun Activity.backToDeeWallet() {
    Navigation.findNavController(this, R.id.fcvWallet).popBackStack(R.id.walletDashBoardFragment, false)
}

/**
 * Added: the receipt's invoice link, through the activity: the wallet graph goes back to a new
 * wallet dashboard with the ticket id as its "ticketId" argument, and the dashboard opens that
 * ticket (WalletDashboardFragment's navigator.openTicket).
 */
fun Activity.backToInvoice(ticketId: String?) {
    val arguments = Bundle()
    arguments.putString("ticketId", ticketId)
    Navigation.findNavController(this, R.id.fcvWallet).navigate(
        R.id.walletDashBoardFragment,
        arguments,
        NavOptions.Builder().setPopUpTo(R.id.walletDashBoardFragment, true).build(),
    )
}
