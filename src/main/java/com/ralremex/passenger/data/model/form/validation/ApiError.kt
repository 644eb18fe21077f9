/*
 * Carries the messages an API returned for a form field.
 */
package com.ralremex.passenger.data.model.form.validation

data class ApiError(val messages: List<String>?)
