package app.navigation.actions;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;

/**
 * Base of the app's navigators (SplashNavigator, OnboardingNavigator, TransactionNavigator,
 * Navigator): each wraps one fragment and supplies its NavController. A navigation runs only
 * while the helper is enabled and, when a destination id is given, only while that destination
 * is the current one, so a second click on a screen that is already leaving does nothing.
 * The static navigate/navigateFrom/navigateSafely(helper, directions, id, options, mask) are the
 * forms the Java callers use (mask: which of id and options were left at their default, null).
 */
public abstract class NavigationHelper {

    private final Fragment fragment;
    private boolean enabled = true;

    public NavigationHelper(Fragment fragment) {
        this.fragment = fragment;
    }

    public abstract NavController getNavController();

    /** The fragment this helper navigates from. */
    public final Fragment hostFragment() {
        return fragment;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    /**
     * Navigates by the directions when the current destination is currentDestinationId (any
     * destination when it is null); nothing happens while the helper is disabled.
     */
    public void navigate(NavDirections directions, Integer currentDestinationId, NavOptions navOptions) {
        if (!enabled) {
            return;
        }
        if (currentDestinationId != null) {
            NavDestination current = getNavController().getCurrentDestination();
            if (current == null || current.getId() != currentDestinationId) {
                return;
            }
        }
        // The same step as NavigationActionRunner's kind 0 (which the callers that post it run).
        if (directions != null) {
            getNavController().navigate(directions.getActionId(), directions.getArguments(), navOptions);
        } else {
            navigateOnMissing(null);
        }
    }

    public final void navigate(NavDirections directions, Integer currentDestinationId) {
        navigate(directions, currentDestinationId, null);
    }

    public final void navigateSafe(NavDirections directions, Integer currentDestinationId) {
        navigate(directions, currentDestinationId, null);
    }

    public final void navigateSafely(NavDirections directions, Integer currentDestinationId) {
        navigate(directions, currentDestinationId, null);
    }

    public final void navigateFrom(NavDirections directions, Integer currentDestinationId, NavOptions navOptions) {
        navigate(directions, currentDestinationId, navOptions);
    }

    /**
     * Called when a navigation had no directions (the current screen has no action for it):
     * there is nowhere to go, so nothing is done.
     */
    public void navigateOnMissing(Object directions) {
    }

    /**
     * Goes back one screen.
     */
    public void navigateBack() {
        getNavController().popBackStack();
    }

    public boolean navigateUp() {
        return getNavController().navigateUp();
    }

    public boolean popBackStack() {
        return getNavController().popBackStack();
    }

    public static void navigate(NavigationHelper helper, NavDirections directions, Integer currentDestinationId,
            NavOptions navOptions, int defaultsMask) {
        helper.navigate(directions, currentDestinationId, navOptions);
    }

    public static void navigate(NavigationHelper helper, NavDirections directions, Integer currentDestinationId) {
        helper.navigate(directions, currentDestinationId, null);
    }

    public static void navigateFrom(NavigationHelper helper, NavDirections directions, Integer currentDestinationId,
            NavOptions navOptions, int defaultsMask) {
        helper.navigate(directions, currentDestinationId, navOptions);
    }

    public static void navigateSafely(NavigationHelper helper, NavDirections directions, Integer currentDestinationId,
            NavOptions navOptions, int defaultsMask) {
        helper.navigate(directions, currentDestinationId, navOptions);
    }
    /**
     * Leaves the screen the way its close or up button does (the QR code instruction's close).
     */
    public void navigate() {
        navigateUp();
    }

    /**
     * A form screen (source) is done: on to the step the backend gave. Only the onboarding
     * navigator has such steps (it overrides this); any other navigator stays where it is.
     */
    public void navigateToNextStep(Fragment source, com.ralremex.passenger.data.model.parcelable.ResumeDestination resumeDestination) {
    }
}
