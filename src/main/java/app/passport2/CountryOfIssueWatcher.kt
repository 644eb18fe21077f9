/*
 * Keeps the country-of-issue part of the passport form in step with what the user types. On each
 * text change it looks for a valid country whose name matches the text. It writes that country's
 * ISO code and the raw text into the form-input relay, then reports a CountryOfIssue field change
 * to the view model. Until the view model's valid-country list holds a value, edits are ignored.
 */
package app.passport2

import android.text.Editable
import android.text.TextWatcher
import com.ralremex.passenger.common.service.response.country.CountryResponse
import com.ralremex.passenger.data.model.form.PassportConfirmationFormInput
import com.ralremex.passenger.ui.signup.passport.confirmation.PassportConfirmationFragment
import text.StringUtils

class CountryOfIssueWatcher(
    val fragment: PassportConfirmationFragment,
) : TextWatcher {
    override fun onTextChanged(
        input: CharSequence?,
        start: Int,
        lengthBefore: Int,
        lengthAfter: Int,
    ) {
        // Get the text from CharSequence
        val text = input.toString()

        // Get ViewModel
        val viewModel = fragment.getPassportConfirmationViewModel().viewModel

        val countries = viewModel.validCountries
        // Without a loaded country list nothing is written, so text typed before the list arrives
        // is only recorded on a later change.
        if (countries.hasValue()) {
            // Get valid countries
            @Suppress("UNCHECKED_CAST")
            val validCountries = countries.value() as List<CountryResponse>?

            // Resolve country ISO code (or empty string if not found)
            val isoCode = validCountries
                ?.firstOrNull {
                    // The first matching country wins. If none matches, or the list value is null,
                    // the ISO code is empty while the typed name is still stored.
                    StringUtils.matches(it.name, text, true)
                }
                ?.isoCode.orEmpty()

            val formInput = viewModel.formInputRelay
            formInput.f0(
                (formInput.c0() as PassportConfirmationFormInput).copy(
                    countryOfIssueIsoCode = isoCode,
                    countryOfIssueName = text
                )
            )

            // Submit to ViewModel
            viewModel.onFieldChanged(
                PassportConfirmationFormInput.PassportConfirmationField.CountryOfIssue(
                    isoCode,
                    text
                )
            )
        }
    }

    override fun beforeTextChanged(
        text: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) {
        // No-op
    }

    override fun afterTextChanged(editable: Editable?) {
        // No-op
    }
}
