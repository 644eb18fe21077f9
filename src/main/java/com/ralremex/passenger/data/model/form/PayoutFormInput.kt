/*
 * Collects a payout form's fixed bank and branch fields plus free-form key/value entries, checks
 * that they are complete and flattens them into one request map. Descriptor mappings fill
 * inputFromDynamicPayoutForm through updateFormInputValueByMapping, and
 * addDynamicInputWithTermination fills dynamicInput from a chosen bank. isValidated reads the
 * fixed fields and the form map, while mapFormat merges all three sources. Both maps are mutable
 * and shared by copy().
 */
package com.ralremex.passenger.data.model.form

import com.ralremex.passenger.common.service.response.fin.BankResponse

data class PayoutFormInput(
    val payoutMethod: String = "",
    val bankCode: String = "-",
    val bankName: String = "-",
    val branchCode: String = "-",
    val branchName: String = "-",
    val inputFromDynamicPayoutForm: MutableMap<String, String> = mutableMapOf(),
    val dynamicInput: MutableMap<String, String> = mutableMapOf(),
    /** The last segment of the first form descriptor's mapping (the account-number field), as the edit-recipient screen copies it in. */
    val accountNumberMapping: String = "",
) {
    /**
     * Without braces the whole string is returned, because both substring calls fall back to their
     * input: "{iban}" gives "iban", and "iban" stays "iban".
     */
    private fun takeValueFromOpenCloseBraces(content: String): String {
        return content.substringAfter("{").substringBefore("}")
    }

    private fun updateDynamicInput(key: String, value: String?) {
        if (value != null) {
            dynamicInput[key] = value
        }
    }

    /**
     * Only "wallet" and "cash" add entries; any other termination leaves dynamicInput unchanged.
     */
    fun addDynamicInputWithTermination(termination: String, selectedBank: BankResponse) {
        when (termination) {
            "wallet" -> updateDynamicInput("wallet.provider", selectedBank.code)
            "cash" -> {
                updateDynamicInput("cash.location", selectedBank.code)
                updateDynamicInput("cash.provider", selectedBank.name)
            }
        }
    }

    fun isValidated(
        includeBank: Boolean,
        includeBranch: Boolean,
    ): Boolean {
        val otherVals = mutableListOf(this.payoutMethod)
        if (includeBank) {
            otherVals.add(this.bankCode)
            otherVals.add(this.bankName)
        }
        if (includeBranch) {
            otherVals.add(this.branchCode)
            otherVals.add(this.branchName)
        }
        // "-" is the default for the bank and branch fields, so it counts as unfilled, just like a
        // blank value.
        val doOtherValsProper =
            otherVals.all { !it.isBlank() && it != "-" }
        // check to ensure all the input field required is inserted
        val doDynamicFormInsertedProper =
            inputFromDynamicPayoutForm.values.isNotEmpty() &&
            inputFromDynamicPayoutForm.values.all { !it.isBlank() }
        // dynamicInput is not checked here, and an empty form map fails validation.
        return (doOtherValsProper && doDynamicFormInsertedProper)
    }

    fun mapFormat(): Map<String, String> {
        val defaultPayoutRequest = mapOf(
            "${this.payoutMethod}.code" to this.bankCode,
            "${this.payoutMethod}.name" to this.bankName,
            "${this.payoutMethod}.branch.code" to this.branchCode,
            "${this.payoutMethod}.branch.name" to this.branchName,
        )
        // On duplicate keys the right-hand map wins, so dynamicInput overrides form input, which
        // overrides the defaults; with payoutMethod "bank" the default keys look like "bank.code".
        return defaultPayoutRequest + inputFromDynamicPayoutForm + dynamicInput
    }

    /**
     * type: {field}-{field}-{field}
     */
    fun updateFormInputValueByMapping(
        mapping: String,
        value: String,
    ) {
        if (mapping.contains("-")) { // one mapping to many field
            val tempMappingList = mapping.split("-")
            val tempValuesList = value.split("-")
            // Fields pair with value parts by position, so "{a}-{b}" with value "12" gives a =
            // "12" and b = "", and any extra value parts are dropped.
            tempMappingList.forEachIndexed { index, mappedField ->
                val mappedFieldFiltered = takeValueFromOpenCloseBraces(mappedField)
                val mappedFieldValue =
                    if (index in 0..tempValuesList.lastIndex) {
                        tempValuesList[index]
                    } else {
                        ""
                    }
                inputFromDynamicPayoutForm[mappedFieldFiltered] = mappedFieldValue
            }
        } else { // one mapping to one field
            this.inputFromDynamicPayoutForm[takeValueFromOpenCloseBraces(mapping)] = value
        }
    }
}
