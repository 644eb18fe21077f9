/*
 * Wraps RegistrationFormViewModel so the form can assign its choices as properties. Each setter
 * first stores the value in its backing field, then calls the matching view model setter. Reading
 * a property therefore returns the last value assigned here, not the view model's state.
 */
package com.ralremex.passenger.ui.signup.registration.form

/**
 * The registration form's chosen options as settable values; each assignment goes through
 * the view model's setter (which also validates the field).
 */
class RegistrationFormSelection(private val viewModel: RegistrationFormViewModel) {
    var occupation: com.ralremex.passenger.common.service.response.occupation.SegmentResponse? = null
        set(value) {
            field = value
            // A null assignment is kept here but never reaches the view model.
            if (value != null) viewModel.setOccupation(value)
        }
    var averageMonthlyIncome: Pair<Int, Int>? = null
        set(value) {
            field = value
            if (value != null) viewModel.setAverageMonthlyIncome(value)
        }
    var gender: String = ""
        set(value) {
            field = value
            // The string options are forwarded on every assignment, the empty string included.
            viewModel.setGender(value)
        }
    var maritalStatus: String = ""
        set(value) {
            field = value
            viewModel.setMaritalStatus(value)
        }
    var residentStatus: String = ""
        set(value) {
            field = value
            viewModel.setResidentStatus(value)
        }

    fun setLastName(lastName: String, otherInfo: Boolean) = viewModel.setLastName(lastName, otherInfo)
}
