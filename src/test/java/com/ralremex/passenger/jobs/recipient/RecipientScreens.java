package com.ralremex.passenger.jobs.recipient;

import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import com.ralremex.passenger.R;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.SignedInUser;

/** Test helper: the way from a signed-up user to the recipient screens, through the app's navigation. */
public final class RecipientScreens {
    private RecipientScreens() {
    }

    /**
     * The user (whose agreements are accepted) opens the app again and signs in with the PIN, which
     * leads to the main screen, and taps the recipients tab of its bottom bar.
     */
    public static AppStart recipientsTab(SignedInUser user) throws Exception {
        backend.BackendState.acceptAgreements(user.mobile);
        backend.BackendState.review(user.mobile);
        AppStart app = user.reopen().waitForDestination(R.id.mainFragment);
        app.click(R.id.recipient_nav_graph);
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
