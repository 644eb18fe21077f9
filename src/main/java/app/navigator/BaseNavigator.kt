package app.navigator

/** The screens' navigator base (navigate, navigateBack ...) under the name its callers use. */
typealias BaseNavigator = app.navigation.actions.NavigationHelper
