package validation

/** The outcome of checking one form input: whether it is valid, and the message to show when the check gives one. */
data class ValidationResult(val isValid: Boolean, val errorMessage: String?)
