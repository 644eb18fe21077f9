@file:JvmName("RecipientFormInputKtExt")

package com.ralremex.passenger.data.model.form

import com.ralremex.passenger.data.error.beneficiaries.BeneficiaryError

// Kotlin extension forms of the static functions of RecipientFormInputKt (its Java facade), under the
// names the Kotlin callers import.
fun RecipientFormInput?.getValidatedFields() = RecipientFormInputKt.getValidatedFields(this)
fun RecipientFormInput?.toCreateBeneficiaryUseCaseInput(map: Map<String, String>?) = RecipientFormInputKt.toCreateBeneficiaryUseCaseInput(this, map)
fun BeneficiaryError.InvalidFieldBeneficiaryError?.toRecipientFormFields() = RecipientFormInputKt.toRecipientFormFields(this)
fun RecipientFormInput?.toUpdateBeneficiaryUseCaseInput(str: String?, map: Map<String, String>?) = RecipientFormInputKt.toUpdateBeneficiaryUseCaseInput(this, str, map)
