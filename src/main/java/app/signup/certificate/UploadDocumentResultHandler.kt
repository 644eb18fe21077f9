/*
 * Routes the results of certificate confirmation work into the view model's subjects, chosen by
 * kind. Kind 0 turns a DocumentResponse into a CICertificateUiModel, kind 1 passes a country list
 * through toCountryMyanmar, and any other kind treats the value as an error.
 */
package app.signup.certificate

import app.identity.CICertificateUiModel
import com.ralremex.passenger.common.service.response.country.CountryResponse
import com.ralremex.passenger.common.service.response.country.toCountryMyanmar
import com.ralremex.passenger.common.service.response.document.DocumentResponse
import com.ralremex.passenger.data.error.document.UploadDocumentError
import com.ralremex.passenger.ui.signup.certificate.confirmation.CertificateConfirmationViewModel

internal class UploadDocumentResultHandler(
    private val model: CertificateConfirmationViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val response = value as DocumentResponse
                // An empty variations list gives an empty image URL instead of failing. The other
                // fields come straight from the response metadata, with the country given by its
                // name.
                model.validationStarted.d(CICertificateUiModel(
                    response.variations.firstOrNull()?.signedUrl ?: "",
                    response.metadata.documentNumber,
                    response.metadata.country.name,
                    response.metadata.issuedAt,
                    response.metadata.expiresAt,
                ))
                // navigated is set to true before isValid2() is evaluated and handed to
                // validSubject.
                model.navigated = true
                model.validSubject.d(model.isValid2())
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val variations = value as List<CountryResponse>
                model.fieldSubject.d(variations.toCountryMyanmar())
            }
            else -> {
                val throwable = value as Throwable
                // An error already of type UploadDocumentError goes to errorSubject unchanged, and
                // any other throwable is wrapped in DefaultUploadDocumentError. Because of this,
                // errorSubject only receives UploadDocumentError values from this handler.
                if (throwable is UploadDocumentError) {
                    model.errorSubject.d(throwable)
                } else {
                    model.errorSubject.d(UploadDocumentError.DefaultUploadDocumentError(throwable))
                }
            }
        }
    }
}
