package com.ralremex.passenger.ui.signup

import com.ralremex.passenger.common.ui.custom.AppAutoCompleteTextInputLayout
import com.ralremex.passenger.common.ui.custom.AppEditTextInputLayout

// The sign-up screens prefill the input layouts with setText; the text goes into the layout's
// own field.
fun AppEditTextInputLayout.setText(text: CharSequence?) = etEditTextInput.setText(text)

fun AppAutoCompleteTextInputLayout.setText(text: CharSequence?) = actvAppAutocompleteTextView.setText(text)
