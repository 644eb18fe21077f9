/*
 * Lets Kotlin code call PassportMrzParcelKt's static conversions as extensions: each forwards its
 * nullable receiver as the first argument, followed by its own arguments in order.
 */
@file:JvmName("PassportMrzParcelKtExt")

package com.ralremex.passenger.data.model.parcelable

import com.ralremex.passenger.common.service.response.asset.CountryInfo
import com.ralremex.passenger.data.model.data.nfc.PassportInfo
import app.payment.UserProfile

// Kotlin extension forms of the static functions of PassportMrzParcelKt (its Java facade), under the
// names the Kotlin callers import.
fun PassportInfo?.toPassportMrzParcel(passportImagePath: String?) = PassportMrzParcelKt.toPassportMrzParcel(this, passportImagePath)
/**
 * Same name as the PassportInfo overload above; Kotlin resolves by receiver type, so a UserProfile
 * with a country-info map reaches this facade overload.
 */
fun UserProfile?.toPassportMrzParcel(countryInfoMap: Map<String, CountryInfo>?) = PassportMrzParcelKt.toPassportMrzParcel(this, countryInfoMap)
fun PassportMrzParcel?.toCreatePersonSingleUseCaseInput(countryOrNationalityIsoCode: String?) = PassportMrzParcelKt.toCreatePersonSingleUseCaseInput(this, countryOrNationalityIsoCode)
fun PassportMrzParcel?.toUploadPassportCompletableUseCaseInput(countryOrNationalityIsoCode: String?, countryOrNationalityName: String?) = PassportMrzParcelKt.toUploadPassportCompletableUseCaseInput(this, countryOrNationalityIsoCode, countryOrNationalityName)
