/*
 * Handles taps on notification list items and errors from marking them read. Case 0 casts the
 * receiver to the fragment. An activity notification is marked read through the repository, with
 * errors routed to this class's case 1 and success to NotificationLoader case 1, which flags the
 * item opened; a ticket resource then opens its receipt. An announcement notification opens its
 * details screen. Other cases push the Throwable into the receiver subject.
 */
package app.notification.list

import app.onboarding.navigation.TransactionNavigator
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.TransactionReceiptParcel
import com.ralremex.passenger.data.model.parcelable.AnnouncementDetailsParcelKt.toAnnouncementDetailsParcel
import app.notification.list.ActionNotificationToAnnouncementDetails as AnnouncementDetailsAction
import com.ralremex.passenger.ui.notification.NotificationListFragment
import app.model.notification.NotificationUiModel
import app.model.notification.ActivityNotificationUiModel
import com.ralremex.passenger.ui.notification.uimodel.`NotificationUiModel$ActivityNotificationUiModel$ResourceType` as ResourceType
import app.model.notification.AnnouncementNotificationUiModel
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.kotlin.subscribeBy

// Case 0 handles a selected notification on the fragment; other cases forward an error to the receiving subject.
class NotificationSelectionHandler(
    private val receiver: Any,
    private val caseIndex: Int
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (caseIndex) {
            0 -> {
                val notification = p1 as NotificationUiModel
                val fragment = receiver as NotificationListFragment
                // Notification subtypes that are neither activity nor announcement fall through
                // both checks and do nothing.
                if (notification is ActivityNotificationUiModel) {
                    val viewModel = fragment.notificationListViewModel
                    val markAsRead = viewModel.notificationRepository.markAsRead(notification.activityId)
                    val error = viewModel._error
                    // Registering the subscription with the view model ties its disposal to the
                    // view model, not to this handler.
                    viewModel.addDisposable(
                        markAsRead.subscribeBy(
                            NotificationSelectionHandler(error, 1),
                            NotificationLoader(viewModel, 1, notification)
                        )
                    )
                    val resource = notification.resource
                    // Navigation starts right away without waiting for markAsRead; only TICKET
                    // resources navigate, and other types are just marked read.
                    when (resource.resourceType) {
                        ResourceType.TICKET -> {
                            (fragment.mainNavigator as TransactionNavigator).navigateToNotifications(
                                TransactionReceiptParcel.WithId(resource.resourceId)
                            )
                        }
                        else -> {}
                    }
                } else if (notification is AnnouncementNotificationUiModel) {
                    // The announcement's details travel as a parcel inside the navigation action.
                    val navigator = fragment.mainNavigator as TransactionNavigator
                    navigator.navigate(
                        AnnouncementDetailsAction(toAnnouncementDetailsParcel(notification)),
                        R.id.notificationListFragment
                    )
                }
            }
            else -> (receiver as PublishSubject<Throwable>).onNext(p1 as Throwable)
        }
    }
}
