@file:JvmName("AddressFormInputKtExt")

package com.ralremex.passenger.data.model.form

// Kotlin extension forms of the static functions of AddressFormInputKt (its Java facade), under the
// names the Kotlin callers import.
fun AddressFormInput?.getValidatedFields() = AddressFormInputKt.getValidatedFields(this)
fun AddressFormInput?.getValidatedFieldsForForeign() = AddressFormInputKt.getValidatedFieldsForForeign(this)
fun AddressFormInput?.toCreateAddressInput() = AddressFormInputKt.toCreateAddressInput(this)
fun AddressFormInput?.toUpdateAddressInput() = AddressFormInputKt.toUpdateAddressInput(this)
