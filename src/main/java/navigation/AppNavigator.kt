package navigation

/**
 * The fragments' navigator under the name this package's callers
 * use. It is the app's one navigator class, app.navigation.actions.Navigator.
 */
typealias AppNavigator = app.navigation.actions.Navigator
