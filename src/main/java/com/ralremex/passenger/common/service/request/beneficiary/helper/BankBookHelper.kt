/*
 * Turns a BankBookForm into a CreateWalletBeneficiaryRequest: the form's beneficiary becomes a
 * BeneficiaryPerson, its payout becomes a string-keyed map and forOperation is copied as is, with
 * null parts left null.
 */
package com.ralremex.passenger.common.service.request.beneficiary.helper

import app.forms.BankBookForm
import app.forms.Payout
import com.ralremex.passenger.common.service.request.beneficiary.model.BeneficiaryPerson
import com.ralremex.passenger.common.service.request.wallet.bankaccount.Beneficiary
import com.ralremex.passenger.common.service.request.wallet.bankaccount.CreateWalletBeneficiaryRequest

fun BankBookForm.toCreateWalletBeneficiaryRequest(): CreateWalletBeneficiaryRequest = CreateWalletBeneficiaryRequest(
    Beneficiary(
        beneficiaryPerson = this.toBeneficiaryPerson(),
        payout = this.payout?.toPayoutMap(),
        forOperation = this.forOperation
    )
)

/**
 * Only first and last name carry over, so middle name and nationality are always null here.
 */
fun BankBookForm.toBeneficiaryPerson(): BeneficiaryPerson? = beneficiary?.let {
    BeneficiaryPerson(firstName = it.firstName, middleName = null, lastName = it.lastName, nationalityIsoCode = null)
}

fun Payout.toPayoutMap(): Map<String, Any> {
    val payout: MutableMap<String, Any> = mutableMapOf()
    // A null paymentMethod gives an empty map, and each key must be a String and each value
    // non-null or the casts throw.
    paymentMethod?.forEach { k ->  payout.put(k.key as String, k.value as Any) }
    return payout
}
