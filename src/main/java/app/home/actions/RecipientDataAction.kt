package app.home.actions

import app.onboarding.navigation.TransactionNavigator
import com.ralremex.passenger.ui.main.home.HomeFragment

/**
 * The OK of the missing-recipient-data alert: opens the recipient's form to complete the missing
 * fields. R8 merged these lambdas; the kind told them apart.
 */
class RecipientDataAction(
    private val fragment: HomeFragment,
    private val recipientId: String,
    private val missingFields: String,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        (fragment.mainNavigator as TransactionNavigator).navigateToInvalidForm(recipientId, missingFields)
    }
}
