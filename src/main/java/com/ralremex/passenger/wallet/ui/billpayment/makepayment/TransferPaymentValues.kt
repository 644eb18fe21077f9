package com.ralremex.passenger.wallet.ui.billpayment.makepayment

import com.ralremex.passenger.wallet.ui.billpayment.uimodel.CurrentRateUiModel
import com.ralremex.passenger.wallet.data.model.parcelable.BillPaymentParcel

// The transfer-payment screen reads these values under the names below.

/** The rate is quoted from THB (the buy rate), as the rate formatter takes it. */
val CurrentRateUiModel.isBuyRate: Boolean
    get() = isThaiRate

/** The transfer reasons the biller accepts. */
val BillPaymentParcel.transferReasons: List<String>
    get() = reason
