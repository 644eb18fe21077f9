package navigation

/**
 * Added (not in the first commit): the fragments' navigator under the name this package's callers
 * use. It is the app's one navigator class, app.navigation.actions.Navigator.
 */
typealias SelectPayoutMethodNavigator = app.navigation.actions.Navigator
