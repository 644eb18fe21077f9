package app.onboarding.navigation;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;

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

    /**
     * Navigates by the directions when the current destination is currentDestinationId (any
     * destination when it is null); NavigationHelper supplies it.
     */
    void navigate(NavDirections directions, Integer currentDestinationId, NavOptions navOptions);

    void navigate(NavDirections directions, Integer currentDestinationId);

    /** Goes back one screen. */
    void navigateBack();

    /** Navigates by the directions from whatever destination is current. */
    default void navigate(NavDirections directions) {
        navigate(directions, null, null);
    }
}
