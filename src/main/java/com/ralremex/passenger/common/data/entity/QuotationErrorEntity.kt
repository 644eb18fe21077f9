/*
 * Describes a quotation error response body as nested, nullable, Moshi-mapped classes. The path
 * runs from errors to detail, then to send_amount and receive_amount, and each of those holds a
 * minimum and a maximum limit made of an amount and a currency. Any level can be null, so callers
 * have to reach a limit through safe calls. Only AmountError adds behavior: it builds display text
 * for one limit.
 */
package com.ralremex.passenger.common.data.entity

import androidx.annotation.Keep

import com.squareup.moshi.Json as j_2

import com.bumptech.glide.c_2

/**
 * 报价错误实体类 - 表示报价过程中的错误信息
 * 包含详细的错误细节，如金额范围限制等
 */
@Keep
data class QuotationErrorEntity(
    @field:j_2(name = "errors")
    val errors: QuotationErrors?
) {

    /**
     * 报价错误，包含错误详情
     */
    @Keep
    data class QuotationErrors(
        @field:j_2(name = "detail")
        val detail: QuotationErrorDetail?
    )

    /**
     * 报价错误详细信息
     */
    @Keep
    data class QuotationErrorDetail(
        @field:j_2(name = "send_amount")
        val sendAmount: SendAmountError?,

        @field:j_2(name = "receive_amount")
        val receiveAmount: ReceiveAmountError?
    )

    /**
     * 发送金额错误信息
     */
    @Keep
    data class SendAmountError(
        @field:j_2(name = "minimum")
        val minimum: AmountError?,

        @field:j_2(name = "maximum")
        val maximum: AmountError?
    )

    /**
     * 接收金额错误信息
     */
    @Keep
    data class ReceiveAmountError(
        @field:j_2(name = "minimum")
        val minimum: AmountError?,

        @field:j_2(name = "maximum")
        val maximum: AmountError?
    )

    /**
     * 金额错误信息结构
     */
    @Keep
    data class AmountError(
        @field:j_2(name = "amount")
        val amount: String?,

        @field:j_2(name = "currency")
        val currency: String?
    ) {
        /**
         * 格式化显示金额
         */
        fun getDisplayAmount(): String {
            // A null amount gives the integer 0 and skips c_2.z, so in that case the amount part
            // always prints as 0.
            val formattedAmount = if (amount != null) c_2.z(amount, 2) else 0
            // A null currency leaves a trailing space, so a null amount with a null currency gives
            // "0 ", and a null amount with currency "USD" gives "0 USD".
            return "${formattedAmount} ${currency ?: ""}"
        }
    }
}
