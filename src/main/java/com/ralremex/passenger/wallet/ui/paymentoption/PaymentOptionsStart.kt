package com.ralremex.passenger.wallet.ui.paymentoption

/** The named-argument form the screen calls; hands the top-up's arguments to the view model. */
fun PaymentOptionsViewModel.initialize(contractId: String, signature: String, reason: String) =
    start(contractId, signature, reason)
