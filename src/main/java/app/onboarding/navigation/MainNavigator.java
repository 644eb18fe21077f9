package app.onboarding.navigation;

import androidx.navigation.NavController;

/**
 * The navigator of the screens of the main graph, as the fragments are given it. Its
 * implementation (TransactionNavigator) supplies the nav controller; going back goes through it.
 */
public interface MainNavigator {

    NavController getNavController();

    /**
     * Pops the current destination; false when there was nothing to pop.
     */
    default boolean popBackStack() {
        return getNavController().popBackStack();
    }

    /**
     * Navigates up from the current destination; false when there was nowhere to go.
     */
    default boolean navigateUp() {
        return getNavController().navigateUp();
    }
}
