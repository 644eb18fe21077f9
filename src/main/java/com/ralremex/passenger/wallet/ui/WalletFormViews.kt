package com.ralremex.passenger.wallet.ui

import app.ui.binding2.FormWithToolbarBinding
import com.ralremex.passenger.wallet.data.model.BankAccountInputForm

// The add-bank-account form's views under their layout ids, and the data-class copy of the
// Java form model that the form's handlers make (accountName is the account holder's first name).

val FormWithToolbarBinding.aactilAddBankAccountSelected get() = autoCompleteInput
val FormWithToolbarBinding.aetilAddBankAccountNumber get() = firstInput
val FormWithToolbarBinding.aetilAddBankAccountName get() = secondInput
val FormWithToolbarBinding.aetilLastName get() = thirdInput
val FormWithToolbarBinding.pbAddBankAccount get() = submitButton

// The bank drop-down under the name the bank item click handler (ItemClickListener) reads.
val FormWithToolbarBinding.bankInput get() = autoCompleteInput

fun BankAccountInputForm?.copy(
    accountNumber: String? = this?.accountNumber,
    accountName: String? = this?.firstName,
    lastName: String? = this?.lastName,
    bankBookImagePath: String? = this?.bankBookImagePath,
): BankAccountInputForm =
    BankAccountInputForm(this?.bankCode, this?.bankName, accountNumber, accountName, lastName, bankBookImagePath)
