package app.velrobex

import com.ralremex.passenger.wallet.data.model.parcelable.BillPaymentParcel

/**
 * The data-class copy that the Kotlin callers make of the Java BillPaymentParcel; only the
 * quotation is replaced, every other field is kept.
 */
fun BillPaymentParcel.copy(quotation: String = this.quotation): BillPaymentParcel =
    BillPaymentParcel(
        contractId, serviceTitle, serviceName, serviceDescriptorTitle, account, amount, name, prn,
        isValid, sssNumber, transactionDate, country, currency, identifier, depositMethod,
        currentValue, updatedAt, listVendorSpecification, encodedVendorValidation, quotation,
        reason, maximumAmountPerTransactionAmount
    )
