package app.navigator

/** Added (not in the first commit): the screens' navigator base (navigate, navigateBack ...) under the name its callers use. */
typealias BaseNavigator = app.navigation.actions.NavigationHelper
