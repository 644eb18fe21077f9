package app.events

import java.util.UUID

/** The id of the current app-events session, if one is running. */
object SessionTracker {

    @JvmStatic
    fun getCurrentSessionId(): UUID? = com.facebook.appevents.internal.ActivityLifecycleTracker.getCurrentSessionGuid()
}
