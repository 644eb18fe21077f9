/*
 * Models a ticket detail payload as nested Kotlin data classes whose fields Moshi fills from the
 * snake_case JSON keys named in the annotations. The outer response holds the activities, the
 * beneficiary and the invoice. From them it derives a "next" contract flag, the first deposit
 * activity in clearing state, and a tax rate. Every derived value is a getter that is recomputed
 * on each read, so it follows the stored data and keeps no state of its own. The tax rate looks
 * for VAT only in the first fee that has any taxes, so a VAT entry in a later fee is never used.
 */
package com.ralremex.passenger.common.service.response.ticket

import com.squareup.moshi.Json as JsonName
import com.ralremex.passenger.common.service.response.beneficiary.BeneficiaryType
import com.ralremex.passenger.common.service.response.fin.BranchResponse
import com.ralremex.passenger.common.service.response.invoice.FeeWithTaxesResponse
import com.ralremex.passenger.common.service.response.invoice.ModifierResponse
import com.ralremex.passenger.common.service.response.payout.PayoutResponse

/**
 * Top-level ticket with its activity history, payee and pricing. Across all these classes, only
 * middleName, branch, routing and modifiers are declared as nullable types.
 */
data class TicketDetailResponse(
    @field:JsonName(name = "activities")
    val activities: List<ActivityResponse>,
    @field:JsonName(name = "beneficiary")
    val beneficiary: BeneficiaryResponse,
    @field:JsonName(name = "current_state")
    val currentState: String,
    @field:JsonName(name = "id")
    val id: String,
    @field:JsonName(name = "inserted_at")
    val insertedAt: String,
    @field:JsonName(name = "invoice")
    val invoice: InvoiceResponse
) {
    /**
     * One processing step of the ticket, with its own state string and event log; the getters
     * below classify it by name and state.
     */
    data class ActivityResponse(
        @field:JsonName(name = "current_state")
        val currentState: String,
        @field:JsonName(name = "events")
        val events: List<EventResponse>,
        @field:JsonName(name = "id")
        val id: String,
        @field:JsonName(name = "inserted_at")
        val insertedAt: String,
        @field:JsonName(name = "name")
        val name: String,
        @field:JsonName(name = "rank")
        val rank: Int,
        @field:JsonName(name = "updated_at")
        val updatedAt: String
    ) {
        /**
         * True only when the id is non-empty and the name contains "deposit" in any case, so
         * "Bank_Deposit" passes and "payout" does not.
         */
        val isValidDepositActivity: Boolean
            get() {
                return id.isNotEmpty() && name.contains("deposit", ignoreCase = true)
            }
        /**
         * A whole-string, case-insensitive match, so "CLEARING" counts and "clearing_pending" does
         * not; the on-hold and failed checks below work the same way.
         */
        val isClearingState: Boolean
            get() {
                return currentState.equals("clearing", ignoreCase = true)
            }
        val isOnHoldState: Boolean
            get() {
                return currentState.equals("on_hold", ignoreCase = true)
            }
        val isFailedState: Boolean
            get() {
                return currentState.equals("failed", ignoreCase = true)
            }

    }

    /**
     * Payee record whose raw type string and uid are turned into a typed kind and a recipient id
     * by the getters below.
     */
    data class BeneficiaryResponse(
        @field:JsonName(name = "address")
        val address: AddressResponse,
        @field:JsonName(name = "bank")
        val bank: BankResponse,
        @field:JsonName(name = "date_of_birth")
        val dateOfBirth: String,
        @field:JsonName(name = "first_name")
        val firstName: String,
        @field:JsonName(name = "last_name")
        val lastName: String,
        @field:JsonName(name = "middle_name")
        val middleName: String?,
        @field:JsonName(name = "provider")
        val provider: String,
        @field:JsonName(name = "type")
        val type: String,
        @field:JsonName(name = "uid")
        val uid: String
    ) {
        /**
         * Maps type through BeneficiaryType.from. The !! throws NullPointerException when that
         * lookup returns null, so such a value fails when this getter is read, not when the JSON
         * is parsed.
         */
        val beneficiaryType: BeneficiaryType
            get() = BeneficiaryType.from(type)!!

        // Part of the uid after the first ':', or the whole uid when there is none
        val recipientId: String
            get() = uid.substringAfter(":", uid)
    }

    /**
     * Amounts, fees and payout of the transfer. Rates are kept as string-to-string pairs with no
     * numeric parsing, and modifiers is the only nullable field here.
     */
    data class InvoiceResponse(
        @field:JsonName(name = "contract")
        val contract: ContractResponse,
        @field:JsonName(name = "deposit_amount")
        val depositAmount: AmountResponse,
        @field:JsonName(name = "expires_at")
        val expiresAt: String,
        @field:JsonName(name = "fee_amount")
        val feeAmount: AmountResponse,
        @field:JsonName(name = "fees_with_taxes")
        val feesWithTaxes: List<FeeWithTaxesResponse>,
        @field:JsonName(name = "journey")
        val journey: JourneyResponse,
        @field:JsonName(name = "payout")
        val payout: PayoutResponse,
        @field:JsonName(name = "rates")
        val rates: Map<String, String>,
        @field:JsonName(name = "receive_amount")
        val receiveAmount: AmountResponse,
        @field:JsonName(name = "send_amount")
        val sendAmount: AmountResponse,
        @field:JsonName(name = "tax_amount")
        val taxAmount: AmountResponse,
        @field:JsonName(name = "modifiers")
        val modifiers: List<ModifierResponse>?
    )

    data class EventResponse(
        @field:JsonName(name = "comment")
        val comment: String,
        @field:JsonName(name = "id")
        val id: String,
        @field:JsonName(name = "inserted_at")
        val insertedAt: String,
        @field:JsonName(name = "name")
        val name: String,
        @field:JsonName(name = "updated_at")
        val updatedAt: String
    )

    data class AddressResponse(
        @field:JsonName(name = "address_lines")
        val addressLines: List<String>,
        @field:JsonName(name = "building_number")
        val buildingNumber: String,
        @field:JsonName(name = "country")
        val country: String,
        @field:JsonName(name = "country_sub_division")
        val countrySubDivision: String,
        @field:JsonName(name = "department")
        val department: String,
        @field:JsonName(name = "post_code")
        val postCode: String,
        @field:JsonName(name = "street_name")
        val streetName: String,
        @field:JsonName(name = "sub_department")
        val subDepartment: String,
        @field:JsonName(name = "town_name")
        val townName: String,
        @field:JsonName(name = "type")
        val type: String
    )

    /**
     * Bank details of the payee. Branch and routing are both nullable, so readers must handle
     * either one being null.
     */
    data class BankResponse(
        @field:JsonName(name = "account")
        val account: String,
        @field:JsonName(name = "branch")
        val branch: BranchResponse?,
        @field:JsonName(name = "code")
        val code: String,
        @field:JsonName(name = "country")
        val country: String,
        @field:JsonName(name = "name")
        val name: String,
        @field:JsonName(name = "routing")
        val routing: RoutingResponse?
    )

    data class RoutingResponse(
        @field:JsonName(name = "code")
        val code: String,
        @field:JsonName(name = "type")
        val type: String
    )

    data class ContractResponse(
        @field:JsonName(name = "id")
        val id: String,
        @field:JsonName(name = "identifier")
        val identifier: String
    )

    data class JourneyResponse(
        @field:JsonName(name = "id")
        val id: String,
        @field:JsonName(name = "identifier")
        val identifier: String
    )

    /**
     * Matching ignores case, so a contract identifier such as "NEXT_DAY" or "priority-next" yields
     * true.
     */
    val containsNext: Boolean
        get() = invoice.contract.identifier.contains("next", true)

    /**
     * Scans activities in list order and returns the first one that is a deposit activity in
     * clearing state, or null when the list is empty or nothing matches.
     */
    val clearingDepositActivity: ActivityResponse?
        get() = activities.find { it.isValidDepositActivity && it.isClearingState }

    // VAT rate of the first fee that has taxes, "7.0" when none is found
    val taxRate: String
        get() = invoice.feesWithTaxes.find { it.taxes.isNotEmpty() }?.taxes?.find { it.name.equals("VAT", false) }?.rate
            ?: "7.0"
}
