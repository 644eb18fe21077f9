package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * One binding class for the row layouts that share its shape: a root and four views. Which layout is
 * bound is told by kind (1 activity notification, 3 option with a switch, 4 bank account, 5 payment
 * option, 0 recipient type); the named fields are the same four views under the names each row uses.
 */
public final class ActivityNotificationBinding implements ViewBinding {
    public final int kind;
    public final View root;
    public final View rootView;

    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;

    // Activity notification row (kind 1).
    public final View content;
    public final View ticketId;
    public final View time;
    public final View dot;

    // Option row with a switch (kind 3).
    public final View switchView;
    public final View titleView;
    public final View descriptionView;

    // Bank account row (kind 4).
    public final View accountNameView;
    public final View accountNumberView;
    public final View avatarView;

    // Payment option row (kind 5).
    public final View container;
    public final View icon;
    public final View title;

    /* The payout country row (item_country): the row, flag, name and its payout methods. */
    public final View layoutCountry;
    public final View ivCountry;
    public final View tvCountryName;
    public final View rvPayoutMethods;

    public ActivityNotificationBinding(View root, View first, View second, View third, View fourth, int kind) {
        this(root, first, second, third, fourth, kind, first, second, fourth);
    }

    /* The bank-account views are given apart: the withdraw screen's account row has them in another order. */
    private ActivityNotificationBinding(View root, View first, View second, View third, View fourth, int kind,
            View accountName, View accountNumber, View avatar) {
        this.kind = kind;
        this.root = root;
        this.rootView = root;
        this.firstView = first;
        this.secondView = second;
        this.thirdView = third;
        this.fourthView = fourth;
        this.content = first;
        this.ticketId = second;
        this.time = third;
        this.dot = fourth;
        this.switchView = first;
        // kind 3 (OptionTitleDetailsSwitchView) passes the switch, description, notice and title.
        this.titleView = fourth;
        this.descriptionView = second;
        this.accountNameView = accountName;
        this.accountNumberView = accountNumber;
        this.avatarView = avatar;
        this.container = first;
        this.icon = second;
        this.title = fourth;
        this.layoutCountry = first;
        this.ivCountry = second;
        this.tvCountryName = third;
        this.rvPayoutMethods = fourth;
    }

    /* Inflates the payout country row into parent (not attached), kind 1. */
    public static ActivityNotificationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent) {
        View view = inflater.inflate(com.ralremex.passenger.R.layout.item_country, parent, false);
        int[] ids = {com.ralremex.passenger.R.id.layoutCountry, com.ralremex.passenger.R.id.ivCountry,
                com.ralremex.passenger.R.id.tvCountryName, com.ralremex.passenger.R.id.rvPayoutMethods};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = androidx.viewbinding.ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        return new ActivityNotificationBinding(view, views[0], views[1], views[2], views[3], 1);
    }

    /*
     * The recipient type row (item_recipient_type: type icon, right arrow, type name, separator). Its
     * adapter (WalletItemAdapter kind 0) counts the root as the first view: the icon is secondView,
     * the name fourthView.
     */
    public ActivityNotificationBinding(ConstraintLayout root, View first, View second, View third, View fourth) {
        // The withdraw screen's bank-account row (WithdrawFragment) passes the country icon, the
        // account number, the account name and the avatar: its named views (WithdrawResultConsumer).
        this(root, root, first, second, third, 0, third, second, fourth);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
