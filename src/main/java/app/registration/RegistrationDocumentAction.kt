/*
 * Finishes registration through the completion fragment's document navigator, and every kind makes
 * that same call.
 */
package app.registration

import com.ralremex.passenger.ui.signup.completion.RegistrationCompletionFragment

class RegistrationDocumentAction(private val fragment: RegistrationCompletionFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        run()
    }

    fun run() {
        when (kind) {
            0 -> fragment.documentNavigator.finishRegistration()
            else -> fragment.documentNavigator.finishRegistration()
        }
    }
}
