package app.navigation;

/**
 * Marker of the generated *FragmentArgs classes under the name their callers in this package use:
 * the navigation library's NavArgs.
 */
public interface NavigationArgs extends androidx.navigation.NavArgs {
}
