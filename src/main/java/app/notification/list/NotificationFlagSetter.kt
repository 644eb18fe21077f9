package app.notification.list

import com.ralremex.passenger.ui.notification.NotificationListViewModel

class NotificationFlagSetter(
    private val model: NotificationListViewModel,
    private val caseIndex: Int
) : () -> Unit {
    override fun invoke() {
        // Cases 0 and 1 set errorState true and false. Case 2 and any other value set
        // refreshingState true and false.
        when (caseIndex) {
            0 -> model.errorState.d(true)
            1 -> model.errorState.d(false)
            2 -> model.refreshingState.d(true)
            else -> model.refreshingState.d(false)
        }
    }
}
