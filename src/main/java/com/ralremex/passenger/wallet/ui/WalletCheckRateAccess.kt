package com.ralremex.passenger.wallet.ui

import app.ui.binding2.AdvanceCheckRateBinding
import com.ralremex.passenger.common.ui.custom.ProgressButton
import com.ralremex.passenger.wallet.ui.custom.AdvanceCheckRate

// The bill-payment check-rate screen reads its binding's views under their layout ids.

val AdvanceCheckRateBinding.clCheckRate: AdvanceCheckRate
    get() = rateCheck

val AdvanceCheckRateBinding.btAdvancedCheckRateFromRecipientSendMoney: ProgressButton
    get() = submitButton
