package com.ralremex.passenger.jobs.recipient;

import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralremex.passenger.R;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.SignedInUser;

/** Test helper: the way from a signed-up user to the recipient screens, through the app's navigation. */
public final class RecipientScreens {
    private RecipientScreens() {
    }

    /**
     * The user opens the app again and signs in with the PIN, goes to the main screen (the app's
     * global action to it) and there to the recipients tab of its bottom bar.
     */
    public static AppStart recipientsTab(SignedInUser user) throws Exception {
        AppStart app = user.reopen();
        app.activity().runOnUiThread(() -> app.navController().navigate(R.id.action_global_main_graph));
        app.waitForDestination(R.id.mainFragment);
        BottomNavigationView tabs = app.require(R.id.bnvMainBottomNav);
        tabs.setSelectedItemId(R.id.recipient_nav_graph);
        app.idle(1000);
        return app;
    }

    /** The delete button of the recipient row showing this name. */
    public static View deleteButtonOf(AppStart app, String name) {
        TextView nameView = app.findText(name);
        ViewParent row = nameView.getParent();
        while (!(row instanceof com.chauthai.swipereveallayout.SwipeRevealLayout)) {
            row = row.getParent();
        }
        return ((View) row).findViewById(R.id.flRecipientListItemDeleteButton);
    }
}
