package app.navigation

/**
 * The name the app's callers use for the navigation library's
 * graph inflater (built from a controller's context and navigator provider).
 */
typealias NavigationInflater = androidx.navigation.NavInflater
