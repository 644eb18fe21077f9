/*
 * Moshi maps these snake_case JSON keys onto Kotlin properties, with each @Json name targeting the
 * backing field. Every property is nullable, so a JSON null decodes without error.
 */
package com.ralremex.passenger.common.service.request.person.model

import com.squareup.moshi.Json as JsonField

/**
 * Salary is held as two separate integer bounds, salaryFrom and salaryTo, and either one may be
 * null alone.
 */
data class Person(
    @field:JsonField(name = "first_name")
    val firstName: String?,
    @field:JsonField(name = "middle_name")
    val middleName: String?,
    @field:JsonField(name = "last_name")
    val lastName: String?,
    @field:JsonField(name = "gender")
    val gender: String?,
    @field:JsonField(name = "marital_status")
    val maritalStatus: String?,
    @field:JsonField(name = "date_of_birth")
    val dateOfBirth: String?,
    @field:JsonField(name = "nationality_iso_code")
    val nationalityIsoCode: String?,
    @field:JsonField(name = "occupation")
    val occupation: String?,
    @field:JsonField(name = "occupation_freetext")
    val occupationFreeText: String?,
    @field:JsonField(name = "residential_status")
    val residentialStatus: String?,
    @field:JsonField(name = "salary_from")
    val salaryFrom: Int?,
    @field:JsonField(name = "salary_to")
    val salaryTo: Int?
)
