package com.ralremex.passenger.wallet.ui.reciept.topup

import app.wallet.receipt.TopUpReceiptFragmentArgs

/** The receipt was opened inside the wallet (dashboard or history), not from a deep link. */
val TopUpReceiptFragmentArgs.isFromWallet: Boolean
    get() = !fromDeeplink
