/*
 * Handles data-privacy screen events by kind: kind 0 switches language, and any other kind opens
 * the privacy-policy URL for the current language.
 */
package app.consent

import android.content.ActivityNotFoundException
import com.ralremex.passenger.R
import com.ralremex.passenger.ui.consent.DataPrivacyFragment
import com.google.android.gms.internal.mlkit_common.q_2
import views.setDisabled

class DataPrivacyLocaleAction (
    private val receiver: DataPrivacyFragment,
    private val kind: Int) : Function1<Any?, Unit> {

    override operator fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                val languageCode = it as String
                // ConsentListTransform reads this flag to choose which accepted flags survive the
                // next list.
                receiver.consentViewModel.viewModel.isLanguageChanged = true
                receiver.consentViewModel.viewModel.changeLanguage(languageCode, false)
                val binding = receiver.binding
                // Submit stays disabled after a language switch.
                binding.btSubmitConsent.setDisabled()
            }
            else -> {
                val currentLanguage = receiver.consentViewModel.languageViewModel.currentLanguage
                try {
                    // Languages other than en and th open nothing.
                    if (currentLanguage == "en") {
                        q_2.D(receiver.requireContext(), receiver.getString(R.string.url_privacy_policy))
                    } else if (currentLanguage == "th") {
                        q_2.D(receiver.requireContext(), receiver.getString(R.string.url_privacy_policy_th))
                    }
                } catch (e: ActivityNotFoundException) {
                    receiver.handleError(e)
                }
            }
        }
    }
}
