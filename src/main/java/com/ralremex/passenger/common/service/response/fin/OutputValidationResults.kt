package com.ralremex.passenger.common.service.response.fin

import belmevo.OutputValidationResult

/**
 * Builds belmevo.OutputValidationResult (a Java class, so Kotlin cannot pass it named arguments)
 * from the named arguments the BelmeVo validation callers use. A field not passed stays null;
 * accountName is the account holder's name, kept in the result's name field.
 */
fun OutputValidationResult(
    isValid: Boolean,
    bankName: String? = null,
    bankCode: String? = null,
    accountName: String? = null,
    name: String? = accountName,
    account: String? = null,
    amount: String? = null,
    prn: String? = null,
    sssNumber: String? = null,
    transactionDate: String? = null,
    encodedVendorValidation: String? = null,
    type: String? = null
): OutputValidationResult = belmevo.OutputValidationResult(
    isValid, bankName, bankCode, null, name, account, amount, prn, sssNumber,
    transactionDate, encodedVendorValidation, type, 0
)
