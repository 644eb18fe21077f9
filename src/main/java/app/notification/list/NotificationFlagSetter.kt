/*
 * Pushes a fixed boolean chosen by caseIndex: 0 and 1 set the error flag true and false, 2 sets
 * refreshing true, and other values set it false.
 */
package app.notification.list

import com.ralremex.passenger.ui.notification.NotificationListViewModel

class NotificationFlagSetter(
    private val model: NotificationListViewModel,
    private val caseIndex: Int
) : () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            0 -> model.errorState.onNext(true)
            1 -> model.errorState.onNext(false)
            2 -> model.refreshingState.onNext(true)
            else -> model.refreshingState.onNext(false)
        }
    }
}
