/*
 * Three callbacks share one class and pick their work by caseIndex, casting both captured values
 * for each case. Case 0 handles an auth state: verified users get the second tab and, once per
 * saved state, a push deep link turned into announcement details; logged-out or unverified users
 * are sent back. Case 1 marks one activity notification as opened. Other cases run a captured
 * callback, then emit the Throwable as an error.
 */
package app.notification.list

import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import app.auth.session.ImageFile
import app.auth.session.LoggedInNonVerified
import app.auth.session.LoggedInVerified
import app.auth.session.LoggedOut
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import app.navigation.actions.NavigationHelper
import com.ralremex.passenger.data.error.notification.NotificationError
import com.ralremex.passenger.data.model.data.AnnouncementAdditionalData
import com.ralremex.passenger.data.model.data.toAnnouncementDetailsParcel
import com.ralremex.passenger.ui.notification.NotificationListFragment
import com.ralremex.passenger.ui.notification.NotificationListViewModel
import app.model.notification.NotificationUiModel
import app.model.notification.ActivityNotificationUiModel
import java.io.IOException
import fragmentbinding.binding

// Case 0 reacts to the user state, case 1 marks a notification as opened, other cases report an error.
class NotificationLoader(
    private val firstCaptured: Any?,
    private val caseIndex: Int,
    private val secondCaptured: Any?
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (caseIndex) {
            0 -> {
                val savedState = firstCaptured as SavedStateHandle?
                val authState = p1 as ImageFile
                if (authState is LoggedInVerified) {
                    // The wasSkippedOnce flag makes the deep link run only once per saved state;
                    // with no SavedStateHandle the check always passes.
                    if (savedState == null || savedState.get<Boolean>("wasSkippedOnce") != true) {
                        val fragment = secondCaptured as NotificationListFragment

                        fragment.binding.tabLayout.getTabAt(1)?.select()
                        // The Navigation component keeps the intent of a deep link under this key;
                        // it is null when the screen was opened normally.
                        val deepLinkIntent = fragment.arguments?.get("android-support-nav:controller:deepLinkIntent") as? Intent

                        if (deepLinkIntent != null) {
                            val viewModel = fragment.notificationListViewModel
                            val additionalData = deepLinkIntent.getStringExtra("ONESIGNAL_ADDITIONAL_DATA")
                            val bigPicture = deepLinkIntent.getStringExtra("ONESIGNAL_BIG_PICTURE")
                            // Only a push that carries additional JSON data produces announcement
                            // details; the big picture is optional and is passed as an empty
                            // string when absent.
                            if (additionalData != null) {
                                try {
                                    val adapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                                        .adapter(AnnouncementAdditionalData::class.java)
                                    val data = adapter.fromJson(additionalData)

                                    viewModel._announcementDetails.onNext(data?.toAnnouncementDetailsParcel(viewModel.jodaTimeWrapper, bigPicture ?: ""))
                                } catch (e: IOException) {
                                    viewModel._error.onNext(NotificationError.DefaultNotificationError(Throwable("Cannot parse json object")))
                                }
                            }
                            savedState?.set("wasSkippedOnce", true)
                        }
                    }
                } else if (authState is LoggedOut || authState is LoggedInNonVerified) {
                    ((secondCaptured as NotificationListFragment).mainNavigator as NavigationHelper).navigateBack()
                }
            }
            1 -> {
                val model = firstCaptured as NotificationListViewModel
                val notification = secondCaptured as ActivityNotificationUiModel
                val k = model._notificationUiModels
                // Copies the current list; the subject must already hold a value, or the !!
                // throws.
                val list = k.value!!.toMutableList()
                val index = list.indexOfFirst {
                    (it as NotificationUiModel).notificationId == notification.notificationId
                }
                // With no matching id the list is left as it is and nothing is emitted.
                if (index != -1) {
                    list.set(
                        index,
                        ActivityNotificationUiModel(
                            activityId = notification.activityId,
                            formattedIssuedDate = notification.formattedIssuedDate,
                            content = notification.content,
                            isOpened = true,
                            resource = notification.resource
                        )
                    )
                    // Emitting a new list lets observers see the change; only the matched entry is
                    // replaced, copied with isOpened = true.
                    k.onNext(list)
                }
            }
            else -> {
                // The captured callback runs first, so any state it resets is updated before
                // observers receive the error.
                val model = secondCaptured as NotificationListViewModel
                (firstCaptured as () -> Unit).invoke()
                model._error.onNext(p1 as Throwable)
            }
        }
    }
}
