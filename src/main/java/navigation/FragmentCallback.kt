package navigation

/**
 * The receipt's missing-data dialog builds its OK action as
 * FragmentCallback(fragment, recipientId, phone, 4), the same (first, second, third, case) callback
 * as app.navigation.actions.NavigationActionRunner (case 4: the transaction receipt's invalid-form
 * screen), so the name stands for that class.
 */
typealias FragmentCallback = app.navigation.actions.NavigationActionRunner
