/*
 * Maps service responses into PersonUiModel values. toPersonUiModel turns missing strings into
 * empty ones and resolves nationality through toNationality. It takes occupation and contact from
 * its caller, who can build the contact with toEmailContact.
 */
@file:JvmName("PersonUiModelKt")

package com.ralremex.passenger.data.model.uimodel

import com.bumptech.glide.c_2
import com.ralremex.passenger.common.service.response.country.CountryResponse
import com.ralremex.passenger.common.service.response.nationality.NationalityResponse
import com.ralremex.passenger.common.service.response.person.PersonResponse
import com.ralremex.passenger.common.service.response.profile.ContactResponse
import com.ralremex.passenger.data.model.uimodel.PersonUiModel.Contact
import com.ralremex.passenger.data.model.uimodel.PersonUiModel.Nationality

private fun toNationality(
    response: NationalityResponse,
    countries: List<CountryResponse>?
): PersonUiModel.Nationality? {
    // With a country list, the name comes from the country with the same isoCode, and a code with
    // no match gives null. Without a list, the response's own code and name are used.
    return if (countries != null) {
        countries.find { it.isoCode == response.isoCode }?.let {
            Nationality(it.isoCode, it.name)
        }
    } else {
        Nationality(response.isoCode, response.name)
    }
}

fun List<ContactResponse>.toEmailContact(): Contact {
    return find { response ->
        response.isEmailType()
    }?.let {
        Contact(
            it.id,
            it.endpoint
        )
    } ?: Contact()
}

fun PersonResponse.toPersonUiModel(
    countries: List<CountryResponse>? = null,
    contact: Contact = Contact(),
    occupationName: String = ""
): PersonUiModel {
    return PersonUiModel(
        firstName = firstName.orEmpty(),
        middleName = middleName.orEmpty(),
        lastName = lastName.orEmpty(),
        nationality = nationality?.let { toNationality(it, countries) },
        dateOfBirth = dateOfBirth?.let { c_2.x(it, "UTC", "yyyy-MM-dd") },
        occupation = occupationName,
        occupationFreeText = occupationFreeText,
        gender = gender.orEmpty(),
        maritalStatus = maritalStatus.orEmpty(),
        residentStatus = residentialStatus.orEmpty(),
        income = income,
        contact = contact
    )
}
