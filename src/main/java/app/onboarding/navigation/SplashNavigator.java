package app.onboarding.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.p1;

import com.ralremex.passenger.R;

import app.ui.dispatch.NavigateToAction;

import app.navigation.actions.NavigationHelper;

import app.core.Lazy2;

import androidx.navigation.NavOptions;
import androidx.navigation.NavController;

public final class SplashNavigator extends NavigationHelper {
    public final Lazy2 navController;

    /**
     * The controller is obtained through Lazy2 from the fragment, not at construction.
     */
    public SplashNavigator(Fragment fragment) {
        super(fragment);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        p1 lambda = new p1(fragment, 8);
        this.navController = new Lazy2(lambda);
    }

    @Override
    public final NavController getNavController() {
        return (NavController) this.navController.getValue();
    }

    /**
     * This uses the global main-graph action, so it works from any current destination. The
     * options below reference splashFragment with the flag true.
     */
    public final void navigateToMain() {
        NavigateToAction directions = new NavigateToAction(R.id.action_global_main_graph);
        NavOptions options = new NavOptions.Builder().setPopUpTo(R.id.splashFragment, true).build();
        NavigationHelper.navigate(this, directions, null, options, 2);
    }

    /**
     * Where the splash screen leads, as SplashViewModel decides it
     * (switched as app.splash.switchmaps.NavigationFlowOrdinals maps the flow: INTRODUCTION has its
     * own case, every other flow takes the default). A signed-out user goes to the introduction; for
     * a user with a stored session the splash goes to the main graph, over which MainActivity opens
     * the PIN screen (UserViewModel's PIN request follows the state).
     */
    public final void navigate(com.ralremex.passenger.ui.splash.model.NavigationFlow flow) {
        switch (app.splash.switchmaps.NavigationFlowOrdinals.$SwitchMap$com$ralremex$passenger$ui$splash$model$NavigationFlow[flow.ordinal()]) {
            case 1:
                NavigationHelper.navigate(this, new app.splash.switchmaps.SplashToIntroductionAction(
                        com.ralremex.passenger.data.model.parcelable.OnboardingFlowIndicator.SIGN_UP), null);
                break;
            default:
                navigateToMain();
                break;
        }
    }
    /**
     * Opens the onboarding flow (introduction, sign-up, sign-in) unless the current screen is
     * already in it (the check-rate screen navigates there first by its own action).
     */
    public final void openOnboarding() {
        androidx.navigation.NavDestination current = getNavController().getCurrentDestination();
        androidx.navigation.NavGraph parent = current != null ? current.getParent() : null;
        if (parent == null || parent.getId() != R.id.onboarding_nav_graph) {
            getNavController().navigate(R.id.onboarding_nav_graph);
        }
    }
}
