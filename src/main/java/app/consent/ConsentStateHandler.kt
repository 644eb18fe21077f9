/*
 * Serves two unrelated callbacks through one (Any?) -> Any type. The id fixes both the target's
 * type and the argument's type. Id 0 expects a ConsentFragment and a locale String, and returns
 * Unit. Any other id expects a List of ConsentResponse and a ConsentResponse, and returns a
 * Boolean. A mismatched pairing fails with ClassCastException at the first cast.
 */
package app.consent

import com.ralremex.passenger.common.service.response.consent.ConsentResponse
import com.ralremex.passenger.ui.consent.ConsentFragment

/**
 * id 0: applies a new locale on the consent screen and resets its checkboxes.
 * Otherwise: tells whether an agreement is missing from the consents list.
 */
class ConsentStateHandler(
    @JvmField val target: Any,
    @JvmField val id: Int
) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        when (id) {
            0 -> {
                val locale = p1 as String
                val fragment = target as ConsentFragment
                // The flag stays true until ConsentNavigationAction id 0 sets it back to false.
                fragment.sharedViewModel.localeHandler.isLocaleChanging = true
                fragment.sharedViewModel.localeHandler.changeLocale(locale, true)
                val binding = fragment.binding
                // Returns the list to its top and clears both checkboxes, disabling them. As a
                // result, no consent stays ticked across a locale change.
                binding.consentList.scrollToPosition(0)
                binding.cbConsentAgree.apply {
                    isEnabled = false
                    isChecked = false
                }
                binding.cbConsentMarketing.apply {
                    isEnabled = false
                    isChecked = false
                }
                return Unit
            }
            else -> {
                val response = p1 as ConsentResponse
                val consents = target as List<*>
                // True when no entry shares the response's agreement identifier. For example,
                // identifiers [a, b] against c gives true, and against a gives false. An empty
                // list always gives true.
                return consents.none {
                    response.agreement.identifier == (it as ConsentResponse).agreement.identifier
                }
            }
        }
    }
}
