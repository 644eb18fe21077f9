package com.ralremex.passenger.ui.main.sendmoney.option.qr

import androidx.navigation.NavDirections
import app.navigation.qrpayment.QrCodeInstructionNavAction
import com.ralremex.passenger.data.model.parcelable.QrCodeInstructionType

/** The QR payment screen's navigation actions, as Safe Args generates them (select_payout_method_nav_graph). */
class QrPaymentOptionFragmentDirections private constructor() {
    companion object {
        fun actionQrPaymentOptionFragmentToQrCodeInstructionFragment(qrCodeInstructionType: QrCodeInstructionType): NavDirections =
            QrCodeInstructionNavAction(qrCodeInstructionType)
    }
}
