/*
 * Holds a Moshi-parsed quote made of the current invoice, an optional original and a signature,
 * and derives display values from them. Reads prefer the original when present, the discount
 * compares both deposit amounts, and the tax rate is searched in the chosen transaction's fees.
 */
package com.ralremex.passenger.common.service.response.invoice

import com.ralremex.passenger.common.service.response.payout.PayoutResponse
import com.ralremex.passenger.common.service.response.ticket.AmountResponse
import com.squareup.moshi.Json

data class QuotationResponse(
  @field:Json(name = "invoice") val invoice: TransactionInfoResponse,
  @field:Json(name = "original") private val original: TransactionInfoResponse?,
  @field:Json(name = "signature") val signature: String
) {

  /////////////////////////////////////////////////////////////////////////
  // Properties
  /////////////////////////////////////////////////////////////////////////

  val transactionInfo get() = original ?: invoice

  /**
   * Original deposit minus invoice deposit as BigDecimal text, e.g. "10.00" and "8.50" give
   * "1.50"; empty when there is no original or either amount fails to parse.
   */
  val discountedAmount
    get() = original?.let {
      try {
        it.depositAmount.amount.toBigDecimal().subtract(
            invoice.depositAmount.amount.toBigDecimal()
        ).toString()
      } catch (e: NumberFormatException) {
        ""
      }
    }.orEmpty()

  val containsNext get() = invoice.contract.identifier.equals("next", ignoreCase = true)

  /**
   * Looks only at the first fee with a non-empty tax list and takes the rate of its first tax
   * whose name contains "VAT"; later fees are never searched, and "7.0" is returned when nothing
   * matches.
   */
  val taxRate: String
    get() = transactionInfo.feesWithTaxes.firstOrNull {
      it.taxes.isNotEmpty()
    }?.taxes?.firstOrNull { it.name.contains("VAT") }?.rate ?: "7.0"
  /////////////////////////////////////////////////////////////////////////
  // Data Types
  /////////////////////////////////////////////////////////////////////////

  data class TransactionInfoResponse(
    @field:Json(name = "contract") val contract: ContractResponse,
    @field:Json(name = "deposit_amount") val depositAmount: AmountResponse,
    @field:Json(name = "rates") val rates: Map<String, String>,
    @field:Json(name = "send_amount") val sendAmount: AmountResponse,
    @field:Json(name = "receive_amount") val receiveAmount: AmountResponse,
    @field:Json(name = "fee_amount") val feeAmount: AmountResponse,
    @field:Json(name = "tax_amount") val taxAmount: AmountResponse,
    @field:Json(name = "payout") val payout: PayoutResponse,
    @field:Json(name = "modifiers") val modifiers: List<ModifierResponse>,
    @field:Json(name = "fees_with_taxes") val feesWithTaxes: List<FeeWithTaxesResponse>
  ) {

    /**
     * Case-insensitive substring match on each modifier description; false with no modifiers,
     * while an empty code matches any modifier.
     */
    fun isValidPromoCode(promoCode: String): Boolean = modifiers.any {
      it.description.contains(promoCode, ignoreCase = true)
    }
  }

  data class ContractResponse(
    @field:Json(name = "id") val id: String,
    @field:Json(name = "identifier") val identifier: String
  )
}
