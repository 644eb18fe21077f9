/*
 * Builds a per-case callback for the notification list: case 0 navigates back and returns Unit,
 * and other cases return a new adapter that sends item clicks to NotificationSelectionHandler case
 * 0.
 */
package app.notification.list

import app.navigation.actions.NavigationHelper
import app.ui.adapter2.NotificationAdapter
import com.ralremex.passenger.ui.notification.NotificationListFragment

class NotificationListSetup(
    private val fragment: NotificationListFragment,
    private val caseIndex: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (caseIndex) {
            0 -> {
                (fragment.mainNavigator as NavigationHelper).navigateBack()
                Unit
            }
            else -> {
                NotificationAdapter(NotificationSelectionHandler(fragment, 0))
            }
        }
    }
}
