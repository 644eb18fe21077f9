/*
 * Turns one loaded page of raw notifications into activity notification UI models and publishes
 * them through viewModel.loadingState. It runs onLoaded, stores the page number in currentPage,
 * and maps the page after passing it through o1_2.q with 8. It then appends to or replaces the
 * current list, and the refresh flag set at construction picks which.
 */
package app.notification.list

import androidx.fragment.app.o1_2
import app.model.notification.notificationResource as NotificationResource
import com.bumptech.glide.c_2
import com.ralremex.passenger.common.service.response.notification.RawNotificationResponse
import com.ralremex.passenger.ui.notification.NotificationListViewModel
import app.model.notification.NotificationUiModels as NotificationUiModel
import com.ralremex.passenger.ui.notification.uimodel.`NotificationUiModel$ActivityNotificationUiModel$ResourceType` as ResourceType
import java.util.Locale

class NotificationsLoadedHandler(
    private val onLoaded: () -> Unit,
    private val viewModel: NotificationListViewModel,
    private val refresh: Boolean
) : (Pair<Int, List<RawNotificationResponse.NotificationResponse>>) -> Unit {

    override fun invoke(pair: Pair<Int, List<RawNotificationResponse.NotificationResponse>>) {
        val (pageNumber, notifications) = pair
        onLoaded()
        viewModel.currentPage = pageNumber
        val items = (o1_2.q(8, notifications) as Iterable<RawNotificationResponse.NotificationResponse>).map { response ->
            NotificationUiModel.ActivityNotificationUiModel(
                id = response.id,
                creationDate = c_2.h(response.insertedAt, "dd MMM - HH:mm"),
                content = response.content,
                viewed = response.views > 0,
                resource = NotificationResource(
                    id = response.resource.id,
                    type = try {
                        // Locale.ROOT makes the upper-casing independent of the device language,
                        // and a type with no matching constant becomes UNKNOWN instead of failing
                        // the whole page.
                        ResourceType.valueOf(response.resource.type.uppercase(Locale.ROOT))
                    } catch (e: IllegalArgumentException) {
                        ResourceType.UNKNOWN
                    }
                )
            )
        }
        val notificationUiModels = viewModel.loadingState

        // Appends the loaded page to the current list unless the list is being refreshed.
        if (notificationUiModels.hasValue() && !refresh) {
            // An empty page emits nothing when appending; with 10 items shown and a page of 5, the
            // emitted list holds 15.
            if (items.isNotEmpty()) {
                val currentList = (notificationUiModels.value as Collection<Any?>).toMutableList()
                currentList.addAll(items)
                notificationUiModels.onNext(currentList)
            }
        } else {
            // On refresh, or before loadingState holds any value, the page replaces the list, even
            // when the page is empty.
            notificationUiModels.onNext(items)
        }
    }
}
