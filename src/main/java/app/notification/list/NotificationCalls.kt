package app.notification.list

import app.address.errors.DocumentRequestDispatcher
import io.reactivex.rxjava3.core.Single

/**
 * Marking an activity notification as read (NotificationSelectionHandler
 * case 0) fetches that notification once through the single-notification use case (kind 12,
 * NotificationListViewModel.notificationRepository).
 */
fun DocumentRequestDispatcher.markAsRead(notificationId: Int): Single<*> = requestByIndex(notificationId)
