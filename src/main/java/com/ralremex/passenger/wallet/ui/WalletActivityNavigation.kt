package com.ralremex.passenger.wallet.ui

import android.app.Activity
import androidx.navigation.Navigation
import com.ralremex.passenger.R

/**
 * Added: "back to wallet" from a receipt, through the activity: the wallet graph's controller
 * (WalletActivity's fcvWallet host) pops back to the wallet dashboard.
 */
fun Activity.backToDeeWallet() {
    Navigation.findNavController(this, R.id.fcvWallet).popBackStack(R.id.walletDashBoardFragment, false)
}
