package navigator

/**
 * The implementation of the main screens' navigator
 * (app.onboarding.navigation.MainNavigator) under the name this package's callers use; they read
 * its fragment and navigate through it.
 */
typealias MainNavigatorImpl = app.onboarding.navigation.TransactionNavigator
