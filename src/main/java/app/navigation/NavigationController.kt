package app.navigation

/**
 * The name the app's callers use for the navigation library's
 * controller (the one Navigation.findNavController returns for the main container).
 */
typealias NavigationController = androidx.navigation.NavController
