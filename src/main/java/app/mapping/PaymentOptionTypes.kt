@file:JvmName("PaymentOptionTypes")

package app.mapping

import com.ralremex.passenger.common.data.model.uimodel.PaymentOptionType

/**
 * The payment option of a pay-in method code, as CompatUtils.toPaymentOptionType maps it: a code
 * containing "thai_qr", "scb" or "kplus" is that option; any other code is UNKNOWN.
 */
fun String.toPaymentOptionType(): PaymentOptionType = when {
    contains("thai_qr") -> PaymentOptionType.QR_CODE
    contains("scb") -> PaymentOptionType.SCB_EASY
    contains("kplus") -> PaymentOptionType.K_PLUS
    else -> PaymentOptionType.UNKNOWN
}
