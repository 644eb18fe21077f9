/*
 * Checks field values against one rule, with an attached ApiError taking precedence.
 */
package com.ralremex.passenger.data.model.form.validation

class FieldValidatorImpl(
    private val rule: (Any?) -> Boolean,
    private val fields: Array<out Any?>,
    private val apiError: ApiError? = null
) : FieldValidator {

    override val isValid: Boolean
        get() = when {
            // Any ApiError forces false; otherwise each field must pass the rule, and an empty
            // fields array passes.
            apiError != null -> false
            else -> fields.map { rule(it) }.all { it }
        }

    override val errorMessage: String?
        get() = apiError?.messages?.joinToString(separator = "\n")
}
