/*
 * One function object serves two recipient-list callbacks, and type picks which one. Type 0 treats
 * the argument as a list and passes its size to updateTitleCount. Any other type casts the
 * argument to SimpleRecipientUiModel and navigates the fragment's main navigator to an
 * ObbeRexAction for that recipient's id, within R.id.mainFragment.
 */
package app.recipientlist

import app.main.navigation.ObbeRexAction
import app.navigation.actions.navigateTo
import app.onboarding.navigation.TransactionNavigator
import app.ui.recipient2.SimpleRecipientUiModel
import com.ralremex.passenger.R
import com.ralremex.passenger.ui.main.recipient.list.RecipientListFragment

class RecipientListCallback(
    val fragment: RecipientListFragment,
    val type: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                // A null or non-List argument throws here, before the title is updated.
                val titleCount = (p1 as List<*>).size
                fragment.updateTitleCount(titleCount)
            }
            else -> {
                val fragment = fragment
                val recipient = p1 as SimpleRecipientUiModel
                // This navigator must be a TransactionNavigator, or the cast below throws
                // ClassCastException.
                val mainNavigator = fragment.mainNavigator
                (mainNavigator as TransactionNavigator).navigateTo(
                    ObbeRexAction(recipient.recipientId),
                    R.id.mainFragment
                )
            }
        }
    }
}
