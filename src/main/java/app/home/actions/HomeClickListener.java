/*
 * Handles clicks on HomeFragment views, with the reaction chosen by the action number fixed at
 * construction. Action 0 opens the notification list through the fragment's navigator, and any
 * other value asks the main view model to show the recipient list.
 */
package app.home.actions;

import android.view.View;

import app.navigation.actions.NavigationHelper;
import app.onboarding.navigation.TransactionNavigator;

import com.ralremex.passenger.R;
import com.ralremex.passenger.ui.main.MainViewModel;
import com.ralremex.passenger.ui.main.Screen;
import com.ralremex.passenger.ui.main.home.HomeFragment;

public final class HomeClickListener implements View.OnClickListener {
    public final int action;
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment homeFragment, int i) {
        this.action = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment fragment = this.fragment;
        switch (this.action) {
            case 0:
                NavigationHelper.navigate((TransactionNavigator) fragment.getNavigator(),
                        new androidx.navigation.ActionOnlyNavDirections(R.id.action_MainFragment_to_NotificationListFragment),
                        R.id.mainFragment, null, 4);
                return;
            default:
                // Only emits Screen.RECIPIENT_LIST on the main view model's screen request stream;
                // this branch does no navigation itself.
                fragment.getMainViewModel().screenNavigation.screenRequests
                        .onNext(Screen.RECIPIENT_LIST);
                return;
        }
    }
}
