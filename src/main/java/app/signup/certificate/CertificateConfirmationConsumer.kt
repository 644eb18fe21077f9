/*
 * Applies incoming values to the certificate confirmation form and screen, chosen by kind. Kind 0
 * takes selected country names and stores the first one, with its ISO code, in the view model's
 * form state. Kind 1 fills the screen from a CICertificateUiModel and then locks the filled
 * inputs. Any other kind takes a list of validated fields and marks each matching input valid or
 * invalid. Only kind 0 changes the form state; the other kinds touch only the view binding.
 */
package app.signup.certificate

import com.ralremex.passenger.ui.signup.getBinding
import com.ralremex.passenger.ui.signup.binding
import androidx.fragment.app.o1_2
import app.rx.functions.ValueConsumer
import app.identity.CICertificateUiModel
import app.text.StringUtils
import app.util2.CollectionUtils
import com.ralremex.passenger.R
import com.ralremex.passenger.common.service.response.country.CountryResponse
import com.ralremex.passenger.common.ui.custom.AppEditTextInputLayout
import com.ralremex.passenger.data.model.form.CICertificateConfirmationFormInput
import com.ralremex.passenger.ui.signup.certificate.confirmation.CertificateConfirmationFragment
import com.facebook.share.internal.d_2
import com.google.android.play.core.appupdate.m_2

class CertificateConfirmationConsumer(
    private val fragment: CertificateConfirmationFragment,
    private val kind: Int,
) : ValueConsumer<Any?> {
    override fun accept(param1: Any?) {
        when (kind) {
            0 -> {
                val countries = param1 as List<String>
                val primaryViewModel = fragment.viewModel.primaryViewModel
                // first() throws NoSuchElementException on an empty list, and any names after the
                // first are ignored.
                val selectedCountryName = countries.first() as String
                val countrySubject = primaryViewModel.fieldSubject
                // If fieldSubject has no country list yet, the selection is dropped and the form
                // is left unchanged.
                if (countrySubject.hasValue()) {
                    val countryList = countrySubject.getValue() as List<CountryResponse>?
                    val matchedCountry = countryList?.firstOrNull { country ->
                        StringUtils.equals(country.name, selectedCountryName, true)
                    }
                    // If the list is null or no country name matches, isoCode becomes an empty
                    // string while the selected name is still stored. For example, a name missing
                    // from the list is saved with no code.
                    val isoCode = matchedCountry?.isoCode.orEmpty()
                    val formInput = primaryViewModel.formState.c0()
                    val updatedForm = (formInput as CICertificateConfirmationFormInput).copy(
                        countryOfIssueIsoCode = isoCode,
                        countryOfIssueName = selectedCountryName
                    )
                    // The copy changes only the two country fields and is written back as the new
                    // form state.
                    primaryViewModel.formState.f0(updatedForm)
                }
            }

            1 -> {
                val certificate = param1 as CICertificateUiModel
                val binding = fragment.getBinding()
                val certificatePreview = binding.ivCertificateConfirmationPreview
                d_2.k(
                    certificatePreview,
                    certificate.url,
                    null,
                    null
                )
                // The number and both formatted dates are written into their inputs before the
                // inputs are locked below.
                binding.inputCertificateNumber.setInput(certificate.number)
                val formattedIssueDate = m_2.c(
                    certificate.issueDate,
                    "dd MMM yyyy",
                    "yyyy-MM-dd"
                )
                binding.inputDateOfIssue.setInput(formattedIssueDate)
                val formattedExpiryDate = m_2.c(
                    certificate.expiryDate,
                    "dd MMM yyyy",
                    "yyyy-MM-dd"
                )
                binding.inputDateOfExpiry.setInput(formattedExpiryDate)

                // Lock the filled-in inputs
                fragment.getBinding().apply {
                    (CollectionUtils.listOf(
                        arrayOf<AppEditTextInputLayout>(
                            inputCertificateNumber,
                            inputDateOfIssue,
                            inputDateOfExpiry
                        )
                    ) as List<AppEditTextInputLayout>).forEach { inputView ->
                        inputView.inputLayout.setEndIconVisible(false)
                        // The inputs are disabled with their end icons hidden, so the values just
                        // set cannot be edited from the screen.
                        inputView.setEnabled(false)
                        // setValid receives null here, unlike the last branch, which passes each
                        // field's true or false result.
                        inputView.setValid(null)
                    }
                }
            }

            else -> {
                val fieldList = param1 as List<*>
                val binding = fragment.getBinding()

                val typedFields =
                    o1_2.q(13, fieldList) as List<CICertificateConfirmationFormInput.CIConfirmationField>
                // Each field type updates only its own input. A field type not listed in the when
                // is skipped without effect.
                typedFields.forEach { field ->
                    when (field) {
                        is CICertificateConfirmationFormInput.CIConfirmationField.FilePath -> {
                            val isPathValid = field.isValid
                            binding.inputFilePath.setValid(isPathValid)
                        }

                        is CICertificateConfirmationFormInput.CIConfirmationField.CICertificateNumber -> {
                            val isCertNumberValid = field.isValid
                            val certNumberInputLayout = binding.inputCertificateNumber
                            certNumberInputLayout.setValid(isCertNumberValid)

                            // Only the certificate number shows error text. An invalid field sets
                            // the error_passport_invalid_format message, and a valid field passes
                            // null, which clears any message already shown.
                            val invalidErrorMsg = if (!field.isValid) {
                                fragment.getString(R.string.error_passport_invalid_format)
                            } else null

                            certNumberInputLayout.inputLayout.setError(invalidErrorMsg)
                        }

                        is CICertificateConfirmationFormInput.CIConfirmationField.DateOfIssue -> {
                            val isIssueDateValid = field.isValid
                            binding.inputDateOfIssue.setValid(isIssueDateValid)
                        }

                        is CICertificateConfirmationFormInput.CIConfirmationField.DateOfExpiry -> {
                            val isExpiryDateValid = field.isValid
                            binding.inputDateOfExpiry.setValid(isExpiryDateValid)
                        }
                    }
                }
            }
        }
    }
}
