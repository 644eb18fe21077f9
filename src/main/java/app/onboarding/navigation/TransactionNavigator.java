/*
 * Routes screens of the main graph to transaction-related destinations: the BrinoZa flow, the
 * sign-in document flow, recipient editing, the campaign screen and transaction receipts.
 * navigateToInvalidForm, navigateToTesla and navigateToNotifications read the NavController's
 * current destination id, pick the directions and source id that belong to that screen, pack them
 * into an AddressListEvent and hand its first and second values to NavigationHelper.navigate. When
 * the current screen matches none of the listed ids, null directions and a null id are passed on.
 * The host fragment is kept for getHostFragment and for logout's check of whether it is the More
 * screen.
 */
package app.onboarding.navigation;

import androidx.fragment.app.Fragment;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.data.model.parcelable.BrinoZaIndicator;
import com.ralremex.passenger.data.model.parcelable.OnboardingFlowIndicator;
import com.ralremex.passenger.data.model.parcelable.TransactionReceiptParcel;

import app.ui.dispatch.NavigateToAction;

import app.receipt.TransactionReceiptToEditRecipientDirections;

import app.navigation.actions.NavigationHelper;

import app.di.ActionGlobalBrinoZaFragment;

import app.main.navigation.ActionMainFragmentToDocumentFlow;
import app.main.navigation.EditRecipientAction;
import app.main.navigation.MainToTransactionReceiptAction;

import app.notification.list.ActionNotificationToTransactionReceipt;

import androidx.fragment.app.p1;

import app.core.AddressListEvent;
import app.core.Lazy2;

import app.recipient.profile.ActionObbeRexToEditRecipient;

import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.NavController;

public final class TransactionNavigator extends NavigationHelper implements MainNavigator {
    /**
     * The host fragment, returned by getHostFragment and tested by type in logout.
     */
    public final Fragment fragment;
    /**
     * Supplies the NavController, and getNavController casts its getValue result on each call.
     */
    public final Lazy2 navController;

    public TransactionNavigator(Fragment fragment) {
        super(fragment);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        // The lambda receives the host fragment, and the controller it yields backs
        // getNavController.
        p1 lambda = new p1(fragment, 6);
        this.navController = new Lazy2(lambda);
    }

    @Override
    public final NavController getNavController() {
        return (NavController) this.navController.getValue();
    }

    public final void navigateToBrinoZa(BrinoZaIndicator flowIndicator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flowIndicator, "flowIndicator");
        // This is a global action, so no source destination id is passed, unlike the
        // screen-dependent methods below.
        NavDirections directions = new ActionGlobalBrinoZaFragment(flowIndicator);
        NavigationHelper.navigate(this, directions, null, null, 6);
    }

    /**
     * The document flow always starts in SIGN_IN mode here, with mainFragment passed as the source
     * destination id.
     */
    public final void navigateToSignIn() {
        OnboardingFlowIndicator flowIndicator = OnboardingFlowIndicator.SIGN_IN;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flowIndicator, "onboardingFlowIndicator");
        NavDirections directions = new ActionMainFragmentToDocumentFlow(flowIndicator);
        Integer mainFragmentDestId = R.id.mainFragment;
        NavigationHelper.navigate(this, directions, mainFragmentDestId, null, 4);
    }

    /**
     * Opens recipient editing from whichever of three screens is current. Example: on
     * obbeRexFragment with recipientId "r1" and invalidFormInput "x", it builds
     * ActionObbeRexToEditRecipient("r1", "x") with source id obbeRexFragment.
     */
    public final void navigateToInvalidForm(String recipientId, String invalidFormInput) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recipientId, "recipientId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(invalidFormInput, "invalidFormInput");
        AddressListEvent destination;
        NavController navController = getNavController();
        NavDestination navDestination = navController.getCurrentDestination();
        // A missing current destination yields null, which fails every id check below and ends in
        // the null pair.
        Integer valueOf = navDestination != null ? Integer.valueOf(navDestination.getId()) : null;
        
        // Check if mainFragment
        boolean isMainFragment = valueOf != null && valueOf == R.id.mainFragment;
        if (isMainFragment) {
            // From the main screen the edit action receives an empty string in place of
            // invalidFormInput.
            EditRecipientAction mainFragDirections = new EditRecipientAction(recipientId, "");
            Integer mainFragDestId = R.id.mainFragment;
            destination = new AddressListEvent(mainFragDirections, mainFragDestId);
        } else {
            // Check if obbeRexFragment
            boolean isObbeRexFragment = valueOf != null && valueOf == R.id.obbeRexFragment;
            if (isObbeRexFragment) {
                ActionObbeRexToEditRecipient obbeRexDirections = new ActionObbeRexToEditRecipient(recipientId, invalidFormInput);
                Integer obbeRexFragmentId = R.id.obbeRexFragment;
                destination = new AddressListEvent(obbeRexDirections, obbeRexFragmentId);
            } else {
                // Check if transactionReceiptFragment
                boolean isTransactionReceiptFragment = valueOf != null && valueOf == R.id.transactionReceiptFragment;
                if (isTransactionReceiptFragment) {
                    TransactionReceiptToEditRecipientDirections transactionReceiptDirections = new TransactionReceiptToEditRecipientDirections(recipientId, invalidFormInput);
                    Integer transactionReceiptFragmentId = R.id.transactionReceiptFragment;
                    destination = new AddressListEvent(transactionReceiptDirections, transactionReceiptFragmentId);
                } else {
                    // If no screen matches, both the directions and the id are null when handed to
                    // navigate.
                    destination = new AddressListEvent(null, null);
                }
            }
        }
        // The casts hold because every branch stores a NavDirections and an Integer id, or two
        // nulls.
        NavDirections navDirections = (NavDirections) destination.first;
        Integer actionId = (Integer) destination.second;
        NavigationHelper.navigate(this, navDirections, actionId, null, 4);
    }

    /**
     * Opens the campaign (Tesla) screen through the action owned by the current screen, and only
     * mainFragment and transactionReceiptFragment have one here.
     */
    public final void navigateToTesla() {
        AddressListEvent destination;
        NavController navController = getNavController();
        NavDestination navDestination = navController.getCurrentDestination();
        Integer valueOf = navDestination != null ? Integer.valueOf(navDestination.getId()) : null;
        
        // Check if mainFragment
        boolean isMainFragment = valueOf != null && valueOf == R.id.mainFragment;
        if (isMainFragment) {
            NavigateToAction navDirections = new NavigateToAction(R.id.action_MainFragment_to_TeslaFragment);
            Integer mainFragmentDestId = R.id.mainFragment;
            destination = new AddressListEvent(navDirections, mainFragmentDestId);
        } else {
            // Check if transactionReceiptFragment
            boolean isTransactionReceiptFragment = valueOf != null && valueOf == R.id.transactionReceiptFragment;
            if (isTransactionReceiptFragment) {
                NavigateToAction navDirections = new NavigateToAction(R.id.action_TransactionReceiptFragment_to_TeslaFragment);
                Integer transactionReceiptDestId = R.id.transactionReceiptFragment;
                destination = new AddressListEvent(navDirections, transactionReceiptDestId);
            } else {
                // Any other screen, including no current destination, gives null directions and a
                // null id.
                destination = new AddressListEvent(null, null);
            }
        }
        NavDirections navDirections = (NavDirections) destination.first;
        Integer actionId = (Integer) destination.second;
        NavigationHelper.navigate(this, navDirections, actionId, null, 4);
    }

    /**
     * Opens the receipt for the given parcel from the main screen or the notification list, each
     * through its own action, and the second action argument is null in both.
     */
    public final void navigateToNotifications(TransactionReceiptParcel transactionReceiptParcel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transactionReceiptParcel, "transactionReceiptParcel");
        AddressListEvent destination;
        NavController navController = getNavController();
        NavDestination navDestination = navController.getCurrentDestination();
        Integer valueOf = navDestination != null ? Integer.valueOf(navDestination.getId()) : null;
        
        // Check if mainFragment
        boolean isMainFragment = valueOf != null && valueOf == R.id.mainFragment;
        if (isMainFragment) {
            MainToTransactionReceiptAction mainFragDirections = new MainToTransactionReceiptAction(transactionReceiptParcel, null);
            Integer mainFragDestId = R.id.mainFragment;
            destination = new AddressListEvent(mainFragDirections, mainFragDestId);
        } else {
            // Check if notificationListFragment
            boolean isNotificationListFragment = valueOf != null && valueOf == R.id.notificationListFragment;
            if (isNotificationListFragment) {
                ActionNotificationToTransactionReceipt notificationEvent = new ActionNotificationToTransactionReceipt(transactionReceiptParcel, null);
                Integer notificationListFragmentId = R.id.notificationListFragment;
                destination = new AddressListEvent(notificationEvent, notificationListFragmentId);
            } else {
                // Other screens pass nulls on to navigate.
                destination = new AddressListEvent(null, null);
            }
        }
        NavDirections navDirections = (NavDirections) destination.first;
        Integer actionId = (Integer) destination.second;
        NavigationHelper.navigate(this, navDirections, actionId, null, 4);
    }

    @Override
    public final Fragment getHostFragment() {
        // Returns the fragment given to the constructor.
        return this.fragment;
    }

    /** Opens the recipient edit screen for the field the form check named (see navigateToInvalidForm). */
    public final void navigateWithArgs(String recipientId, String invalidFormInput) {
        navigateToInvalidForm(recipientId, invalidFormInput);
    }

    /** The OwnDee banner: the campaign (Tesla) screen. */
    public final void openOwnDee() {
        navigateToTesla();
    }

    /** The receipt's "check raffle": the campaign (Tesla) screen, which the receipt has an action to. */
    public final void openRaffle() {
        navigateToTesla();
    }

    /** The OwnDee customer's "explore more" on home: the same campaign (Tesla) screen. */
    public final void openExploreMore() {
        navigateToTesla();
    }

    /**
     * More's sign-out and sign-in rows call this. On the More screen
     * they run its handlers: sign-out asks to confirm and then signs out (MoreOptionsActionHandler
     * kind 6, LogOutAction), sign-in opens the authentication flow (kind 7); elsewhere the
     * onboarding graph opens.
     */
    @Override
    public final void logout(MainNavigator.Type type) {
        // Only a MoreOptionsFragment host runs the handler directly, and any type other than
        // LOGOUT selects kind 7.
        if (fragment instanceof com.ralremex.passenger.ui.main.more.MoreOptionsFragment) {
            new app.more.MoreOptionsActionHandler((com.ralremex.passenger.ui.main.more.MoreOptionsFragment) fragment,
                    type == MainNavigator.Type.LOGOUT ? 6 : 7).invoke();
        } else {
            // Every other host falls back to MainNavigator's default logout.
            MainNavigator.super.logout(type);
        }
    }
}
