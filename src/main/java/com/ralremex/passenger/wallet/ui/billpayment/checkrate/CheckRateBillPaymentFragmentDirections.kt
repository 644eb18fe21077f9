package com.ralremex.passenger.wallet.ui.billpayment.checkrate

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.wallet.data.model.parcelable.BillPaymentParcel

/**
 * The directions of the check-rate screen in wallet_nav_graph, as Safe Args would have generated
 * them: confirming goes on to the transfer-payment screen with the bill payment.
 */
class CheckRateBillPaymentFragmentDirections private constructor() {
    private data class ActionCheckRateBillPaymentPostToConfirm(val billPaymentParcel: BillPaymentParcel) : NavDirections {
        override val actionId: Int
            get() = R.id.action_CheckRateBillPaymentFragment_to_TransferPaymentFragment

        override val arguments: Bundle
            get() = Bundle().apply { putParcelable("billPaymentParcel", billPaymentParcel) }
    }

    companion object {
        fun actionCheckRateBillPaymentPostToConfirm(billPaymentParcel: BillPaymentParcel): NavDirections =
            ActionCheckRateBillPaymentPostToConfirm(billPaymentParcel)
    }
}
