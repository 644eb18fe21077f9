package app.velrobex

import android.view.View
import app.binding.AdvancedCheckRateBinding
import com.ralremex.passenger.wallet.ui.custom.AdvanceCheckRate

// The check-rate actions reach the rate inputs through these names.

val AdvanceCheckRate.rateBinding: AdvancedCheckRateBinding get() = binding

/** The amount the recipient gets (the payout input). */
val AdvancedCheckRateBinding.targetRateInput: View get() = payoutRate

/** The amount sent (the check-rate input). */
val AdvancedCheckRateBinding.sourceRateInput: View get() = checkRate
