/*
 * Builds the request body that wraps one Quotation under the "quotation" key, through four
 * companion factories. The send and receive forms differ only in which amount they fill, leaving
 * the other null; both map termination to the payout method, keep benefactorType at its
 * "individual" default, and turn an optional code into a one-item list. The wallet factories fill
 * only the send amount and currency, use method "account_credit" and pass a null benefactorType.
 */
package com.ralremex.passenger.common.service.request.quotation

import com.ralremex.passenger.common.service.request.quotation.model.Quotation
import com.ralremex.passenger.common.service.request.quotation.model.QuotationPayout
import com.squareup.moshi.Json as JsonName

data class QuotationRequest(
    @field:JsonName(name = "quotation")
    val quotation: Quotation
) {
    companion object {
        /**
         * A code of "A1" yields codes ["A1"], while a null code leaves codes null rather than an
         * empty list.
         */
        internal fun createSendForm(
            amount: String,
            currency: String,
            identifier: String,
            termination: String,
            countryCode: String,
            beneficiaryType: String,
            code: String?
        ) = QuotationRequest(
            Quotation(
                sendAmount = amount,
                quotationPayout = QuotationPayout(
                currency = currency,
                identifier = identifier,
                method = termination,
                countryCode = countryCode,
                beneficiaryType = beneficiaryType
            ),
                codes = code?.let { listOf(it) }
            )
        )

        /**
         * Unlike the internal send form, this one is public and fills receiveAmount instead of
         * sendAmount.
         */
        fun createReceiveForm(
            amount: String,
            currency: String,
            identifier: String,
            termination: String,
            countryCode: String,
            beneficiaryType: String,
            code: String?
        ) = QuotationRequest(
            Quotation(
                receiveAmount = amount,
                quotationPayout = QuotationPayout(
                currency = currency,
                identifier = identifier,
                method = termination,
                countryCode = countryCode,
                beneficiaryType = beneficiaryType
            ),
                codes = code?.let { listOf(it) }
            )
        )

        internal fun createWalletTopUp(amount: String, currency: String) = QuotationRequest(
            Quotation(
                sendAmount = amount,
                quotationPayout = QuotationPayout(
                    currency = currency,
                    method = "account_credit",
                    benefactorType = null,
                ),
            )
        )

        /**
         * Identical to the top-up apart from depositMethod "wallet".
         */
        internal fun createWalletWithdrawal(amount: String, currency: String) = QuotationRequest(
            Quotation(
                sendAmount = amount,
                quotationPayout = QuotationPayout(
                    currency = currency,
                    method = "account_credit",
                    depositMethod = "wallet",
                    benefactorType = null,
                ),
            )
        )
    }
}
