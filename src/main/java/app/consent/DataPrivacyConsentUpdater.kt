/*
 * Adapts the adapter's (Boolean, String) callback to updateConsent, which takes the String first.
 */
package app.consent

import com.ralremex.passenger.ui.consent.DataPrivacyFragment

class DataPrivacyConsentUpdater(
    private val receiver: DataPrivacyFragment) : Function2<Boolean, String, Unit> {

    override operator fun invoke(p0: Boolean, p1: String) = receiver.consentViewModel.updateConsent(p1, p0)
}
