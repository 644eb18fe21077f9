package prefs

/**
 * The home screen's own copy of the tracking flag, checked before it loads the home data. Nothing
 * in the app sets it yet, so it stays false and the home data is always requested.
 */
object HomePreferences {
    @JvmStatic
    var isTrackingAccepted: Boolean = false
}
