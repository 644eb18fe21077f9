/*
 * Moshi model of the person details placed under the "person" key of a profile request; every
 * field is optional and defaults to null.
 */
package com.ralremex.passenger.common.service.request.profile.model

import com.squareup.moshi.Json as j_2
import com.ralremex.passenger.common.service.response.nationality.NationalityResponse

/**
 * Moshi does not write null values unless configured to, so a caller can fill in only the fields
 * it sets. Nationality is a nested NationalityResponse object, not a plain string.
 */
data class PersonRequest(
    @field:j_2(name = "id")
    val id: Int? = null,

    @field:j_2(name = "first_name")
    val firstName: String? = null,

    @field:j_2(name = "last_name")
    val lastName: String? = null,

    @field:j_2(name = "middle_name")
    val middleName: String? = null,

    @field:j_2(name = "gender")
    val gender: String? = null,

    @field:j_2(name = "date_of_birth")
    val dateOfBirth: String? = null,

    @field:j_2(name = "marital_status")
    val maritalStatus: String? = null,

    @field:j_2(name = "nationality")
    val nationality: NationalityResponse? = null,

    @field:j_2(name = "occupation")
    val occupation: String? = null,

    @field:j_2(name = "occupation_freetext")
    val occupationFreeText: String? = null,

    @field:j_2(name = "residential_status")
    val residentialStatus: String? = null,

    @field:j_2(name = "salary_from")
    val salaryFrom: Int? = null,

    @field:j_2(name = "salary_to")
    val salaryTo: Int? = null
)
