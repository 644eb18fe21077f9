package app.navbar

import app.window.SecureFlagObserver

/** The one nav-bar settings observer that the activity lifecycle tracker hands from activity to activity. */
object SecureFlagObserverHolder {
    @JvmStatic
    val shared: SecureFlagObserver = SecureFlagObserver()
}
