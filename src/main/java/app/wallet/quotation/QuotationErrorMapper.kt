/*
 * Turns a failed quotation request into a failed Single that carries a flow-specific error. Kind 0
 * selects bill payment, kind 1 selects top-up, and any other value selects withdrawal. For an
 * ApiHttpException, the HTTP error body is parsed into a QuotationErrorEntity and its amount
 * limits are checked in a fixed order. The first limit present becomes a typed limit error holding
 * a string resource and the limit value. If no limit is found, the flow's generic quotation error
 * is used instead. Any other throwable is passed through unchanged.
 */
package app.wallet.quotation

import com.ralremex.passenger.R
import com.ralremex.passenger.common.data.entity.QuotationErrorEntity
import com.ralremex.passenger.common.data.error.AppError
import com.ralremex.passenger.common.data.error.quotation.QuotationError
import com.ralremex.passenger.common.service.adapter.EnvelopedJsonAdapter
import com.ralremex.passenger.common.service.exception.ApiHttpException
import com.ralremex.passenger.wallet.data.error.quotation.TopUpQuotationError
import com.ralremex.passenger.wallet.data.error.quotation.WithdrawQuotationError
import io.reactivex.rxjava3.core.Single
import json.EnvelopeOption
import java.io.IOException

class QuotationErrorMapper(
    private val receiver: Any,
    private val kind: Int,
) : (Throwable) -> Single<Any> {
    /**
     * Delegates to mapError so the instance can serve directly as a (Throwable) -> Single
     * function.
     */
    override fun invoke(e: Throwable): Single<Any> = mapError(e)

    /**
     * Returns null for a null or empty body, and when parsing throws IOException. Other exceptions
     * from parsing propagate to the caller.
     */
    private fun parseEntity(s: String?): QuotationErrorEntity? {
        return if (!s.isNullOrEmpty()) {
            val option = EnvelopeOption(2)
            val adapter = org.bouncycastle.asn1.cms.a_2.c(
                EnvelopedJsonAdapter.Companion, option, option,
                QuotationErrorEntity::class.java
            )
            try {
                adapter.fromJson(s) as QuotationErrorEntity?
            } catch (e: IOException) {
                null
            }
        } else {
            null
        }
    }

    fun mapError(e: Throwable): Single<Any> {
        return when (kind) {
            0 -> {
                // The receiver is only type-checked here and is never used afterwards. If the kind
                // and the receiver disagree, a ClassCastException is thrown before any mapping
                // happens.
                receiver as BillPaymentQuotationUseCase
                var error: Throwable = e
                if (e is ApiHttpException) {
                    // The body may be absent. Then s is null, parseEntity returns null, and the
                    // generic error is chosen.
                    val s = e.response.errorBody()?.string()
                    val entity = parseEntity(s)
                    // Limits are checked in this order: receive minimum, receive maximum, send
                    // minimum, send maximum. The fourth argument marks the receive side and the
                    // fifth marks a minimum. For example, receiveAmount {maximum: 500} with
                    // sendAmount {minimum: 10} yields the maximum message with 500, true, false,
                    // and the send minimum is ignored.
                    val limitError: AppError? = if (entity != null) {
                        val errors = entity.errors
                        val receiveAmount = errors?.detail?.receiveAmount
                        val rMin = receiveAmount?.minimum
                        if (receiveAmount != null && rMin != null) {
                            QuotationError.GetReceiveQuotationError(
                                e, R.string.error_wallet_bill_payment_amount_minimum,
                                rMin, true, true
                            )
                        } else {
                            // This branch is reached only when the receive minimum is missing. A
                            // receive maximum is reported only in that case.
                            val receiveAmount1 = errors?.detail?.receiveAmount
                            val rMax = receiveAmount1?.maximum
                            if (receiveAmount1 != null && rMax != null) {
                                QuotationError.GetReceiveQuotationError(
                                    e, R.string.error_wallet_bill_payment_amount_maximum,
                                    rMax, true, false
                                )
                            } else {
                                val sendAmount = errors?.detail?.sendAmount
                                val sMin = sendAmount?.minimum
                                if (sendAmount != null && sMin != null) {
                                    QuotationError.GetReceiveQuotationError(
                                        e, R.string.error_wallet_bill_payment_amount_minimum,
                                        sMin, false, true
                                    )
                                } else {
                                    val sendAmount1 = errors?.detail?.sendAmount
                                    val sMax = sendAmount1?.maximum
                                    if (sendAmount1 != null && sMax != null) {
                                        QuotationError.GetReceiveQuotationError(
                                            e, R.string.error_wallet_bill_payment_amount_maximum,
                                            sMax, false, false
                                        )
                                    } else {
                                        null
                                    }
                                }
                            }
                        }
                    } else {
                        null
                    }
                    // Chosen when the body is missing or unparseable, or when it names no limit.
                    error = limitError ?: QuotationError.GetQuotationError(e)
                }
                // A non-HTTP throwable reaches this point unchanged.
                Single.error(error)
            }
            1 -> {
                // The top-up flow reads only sendAmount, so a receiveAmount limit in the body is
                // ignored here.
                receiver as TopUpQuotationUseCase
                var error: Throwable = e
                if (e is ApiHttpException) {
                    val s = e.response.errorBody()?.string()
                    val entity = parseEntity(s)
                    val limitError: AppError? = if (entity != null) {
                        val errors = entity.errors
                        val sendAmount = errors?.detail?.sendAmount
                        val sMin = sendAmount?.minimum
                        // If both limits are present, the minimum wins. For example, sendAmount
                        // {minimum: 5, maximum: 1000} yields the minimum message with 5 and true.
                        if (sendAmount != null && sMin != null) {
                            TopUpQuotationError.GetTopUpQuotationError(
                                e,
                                R.string.error_wallet_top_up_minimum_amount, sMin, true
                            )
                        } else {
                            val sendAmount1 = errors?.detail?.sendAmount
                            val sMax = sendAmount1?.maximum
                            if (sendAmount1 != null && sMax != null) {
                                TopUpQuotationError.GetTopUpQuotationError(
                                    e,
                                    R.string.error_wallet_top_up_maximum_amount, sMax, false
                                )
                            } else {
                                null
                            }
                        }
                    } else {
                        null
                    }
                    // Used when no sendAmount limit can be read from the body.
                    error = limitError ?: TopUpQuotationError.GetQuotationError(e)
                }
                Single.error(error)
            }
            else -> {
                // This branch covers every kind other than 0 and 1, for example 2 or -1.
                receiver as WithdrawalQuotationUseCase
                var error: Throwable = e
                if (e is ApiHttpException) {
                    val s = e.response.errorBody()?.string()
                    val entity = parseEntity(s)
                    val limitError: AppError? = if (entity != null) {
                        val errors = entity.errors
                        val sendAmount = errors?.detail?.sendAmount
                        val sMin = sendAmount?.minimum
                        // The withdrawal flow follows the same order as top-up: the send minimum
                        // comes first, and the final flag is true only for a minimum.
                        if (sendAmount != null && sMin != null) {
                            WithdrawQuotationError.GetWithdrawQuotationError(
                                e,
                                R.string.error_wallet_withdraw_minimum_amount, sMin, true
                            )
                        } else {
                            val sendAmount1 = errors?.detail?.sendAmount
                            val sMax = sendAmount1?.maximum
                            if (sendAmount1 != null && sMax != null) {
                                WithdrawQuotationError.GetWithdrawQuotationError(
                                    e,
                                    R.string.error_wallet_withdraw_maximum_amount, sMax, false
                                )
                            } else {
                                null
                            }
                        }
                    } else {
                        null
                    }
                    // Used when the body is absent, unparseable or has no sendAmount limit.
                    error = limitError ?: WithdrawQuotationError.GetQuotationError(e)
                }
                // A throwable that is not an HTTP error is re-emitted as it is.
                Single.error(error)
            }
        }
    }
}
