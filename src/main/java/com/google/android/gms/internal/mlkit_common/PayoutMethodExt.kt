@file:JvmName("PayoutMethodExt")

package com.google.android.gms.internal.mlkit_common

import app.payout2.PayoutMethodBottomSheetUiModel
import com.ralremex.passenger.ui.checkrate.select.payout.uimodel.PayoutMethodUiModel

/** The payout method of the check-rate model as the payout-method sheet shows it ([q_2.I]). */
fun PayoutMethodUiModel.I(): PayoutMethodBottomSheetUiModel = q_2.I(this)
