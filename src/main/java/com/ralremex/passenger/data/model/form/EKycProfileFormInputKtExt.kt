/*
 * Gives Kotlin callers receiver-style access to EKycProfileFormInputKt's static functions: each
 * property or function passes its nullable receiver as the first argument and returns whatever the
 * facade returns.
 */
@file:JvmName("EKycProfileFormInputKtExt")

package com.ralremex.passenger.data.model.form

import app.payment.UserProfile
import com.ralremex.passenger.data.model.parcelable.PassportMrzParcel

// Kotlin extension forms of the static functions of EKycProfileFormInputKt (its Java facade), under the
// names the Kotlin callers import.
val EKycProfileFormInput?.validateReviewProfile get() = EKycProfileFormInputKt.getValidateReviewProfile(this)
fun EKycProfileFormInput?.getValidatedMandatoryFields() = EKycProfileFormInputKt.getValidatedMandatoryFields(this)
fun EKycProfileFormInput?.toUpdateContactWithEmailSingleUseCaseInput() = EKycProfileFormInputKt.toUpdateContactWithEmailSingleUseCaseInput(this)
/**
 * The two overloads differ only in parameters: Kotlin picks this one for a PassportMrzParcel and
 * ISO code, the next for a UserProfile, each reaching the facade overload of the same shape.
 */
fun EKycProfileFormInput?.toUpdatePersonSingleUseCaseInput(passportMrzParcel: PassportMrzParcel?, countryOrNationalityIsoCode: String?) = EKycProfileFormInputKt.toUpdatePersonSingleUseCaseInput(this, passportMrzParcel, countryOrNationalityIsoCode)
fun EKycProfileFormInput?.toUpdatePersonSingleUseCaseInput(userProfile: UserProfile?) = EKycProfileFormInputKt.toUpdatePersonSingleUseCaseInput(this, userProfile)
