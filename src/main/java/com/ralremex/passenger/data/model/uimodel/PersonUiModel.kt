/*
 * Holds a person's profile fields for display and derives strings from them: a combined first and
 * middle name, a formatted birth date and a name acronym built from the first and last names.
 * Contact defaults to a blank entry whose id is -1.
 */
package com.ralremex.passenger.data.model.uimodel

import com.bumptech.glide.c_2
import com.google.android.play.core.appupdate.m_2
import time.JodaTimeWrapper
import kotlin.Pair as AddressListEvent
import time.JodaTimeWrapperImpl
import java.util.Date

data class PersonUiModel(
    val firstName: String,
    val middleName: String,
    val lastName: String,
    val dateOfBirth: Date?,
    val nationality: Nationality?,
    val occupation: String,
    val occupationFreeText: String?,
    val gender: String,
    val maritalStatus: String,
    val residentStatus: String,
    val income: AddressListEvent<Int, Int>?,
    val contact: Contact = Contact()
) {
    data class Nationality(
        val isoCode: String,
        val name: String
    )

    data class Contact(
        val id: Int = -1,
        val email: String = ""
    ) {
        /**
         * Only the default id of -1 marks a contact as blank; the email is not checked.
         */
        fun isBlankContact() = id == -1
    }

    fun getFirstAndMiddleName(): String {
        // Trim drops the extra space when middleName is empty, so "Ana" and "" give "Ana".
        return "$firstName $middleName".trim().toString()
    }

    fun getDisplayDateOfBirth(jodaTimeWrapper: JodaTimeWrapper): String {
        // A null date of birth gives an empty string.
        return dateOfBirth?.time?.let {
            m_2.d(
                (jodaTimeWrapper as JodaTimeWrapperImpl).currentDateTime()
                    .withMillis(it), "dd MMM yyyy"
            )
        } ?: ""
    }

    fun getNameAcronym(): String {
        return c_2.j(
            AddressListEvent(firstName, lastName)
        )
    }
}
