package form

/** Marker of the registration form view model (its inputs and outputs are the view model). */
interface RegistrationFormContract
