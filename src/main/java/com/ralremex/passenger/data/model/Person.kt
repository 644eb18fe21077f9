package com.ralremex.passenger.data.model

import com.ralremex.passenger.data.model.uimodel.PersonUiModel

/**
 * The user's person record as the registration form prefills it (the person UI model the
 * form helpers read: names, contact e-mail, birth date, nationality, occupation, options).
 */
typealias Person = PersonUiModel
