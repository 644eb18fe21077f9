/*
 * Calls CertificateConfirmationFragment.navigateBack with the stored receiver when invoked. Every
 * branch of the nested when makes that same call, so kind does not change the outcome. The
 * receiver is typed Any and cast only at call time, so a value that is not that fragment fails
 * with ClassCastException on invoke.
 */
package app.signup.certificate

import com.ralremex.passenger.ui.signup.certificate.confirmation.CertificateConfirmationFragment

class CertificateNavigateBackRef(
    private val fragment: Any,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> when (kind) {
                0 -> CertificateConfirmationFragment.navigateBack(fragment as CertificateConfirmationFragment)
                else -> CertificateConfirmationFragment.navigateBack(fragment as CertificateConfirmationFragment)
            }

            else -> when (kind) {
                0 -> CertificateConfirmationFragment.navigateBack(fragment as CertificateConfirmationFragment)
                else -> CertificateConfirmationFragment.navigateBack(fragment as CertificateConfirmationFragment)
            }
        }
    }
}
