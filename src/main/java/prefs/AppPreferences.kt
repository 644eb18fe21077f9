package prefs

/**
 * The app-wide flag the home screen checks before it asks for the awareness questionnaire:
 * whether the user already accepted tracking. Nothing in the app sets it yet, so it stays false
 * and the home screen always runs the awareness check.
 */
object AppPreferences {
    @JvmStatic
    var isTrackingAccepted: Boolean = false
}
