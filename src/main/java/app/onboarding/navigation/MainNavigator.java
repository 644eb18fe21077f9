package app.onboarding.navigation;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.data.model.parcelable.BrinoZaIndicator;
import com.ralremex.passenger.data.model.parcelable.AnnouncementDetailsParcel;

import app.notification.list.ActionNotificationToAnnouncementDetails;
import app.ui.dispatch.NavigateToAction;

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

    /** What the user leaves the main screens for: signing out, or signing in from guest mode. */
    enum Type {
        LOGIN,
        LOGOUT
    }

    /** Goes back one screen (the toolbar's back button). */
    default void goBack() {
        navigateBack();
    }

    /** Returns to the main tabs, dropping the screens above them. */
    default void navigateHome() {
        getNavController().popBackStack(R.id.mainFragment, false);
    }

    /** Opens the details of an announcement from the notification list. */
    default void openAnnouncementDetails(AnnouncementDetailsParcel announcementDetailsParcel) {
        navigate(new ActionNotificationToAnnouncementDetails(announcementDetailsParcel), R.id.notificationListFragment);
    }

    /**
     * Leaves the main graph for the onboarding graph (introduction, phone, OTP and PIN), which
     * is where both signing out and signing in from guest mode continue; the main graph is
     * popped so back cannot return into it.
     */
    default void logout(Type type) {
        navigate(new NavigateToAction(R.id.action_global_onboarding_graph), null,
                new NavOptions.Builder().setPopUpTo(R.id.main_nav_graph, true).build());
    }

    /** Opens the help (BrinoZa) screen with the given indicator. */
    void navigateToBrinoZa(BrinoZaIndicator flowIndicator);

    /** The help screen's back button in the main flow: back to the main tabs. */
    default void backToHome(androidx.fragment.app.Fragment fragment) {
        navigateHome();
    }

    /** The help screen's close button when it was opened from the start screens: back to them. */
    default void closeBrinoZaToSplashFromOnboarding(androidx.fragment.app.Fragment fragment) {
        popBackStack();
    }

    /** The help screen's back button during onboarding: back to the onboarding screen below. */
    default void backToOnboarding(androidx.fragment.app.Fragment fragment) {
        popBackStack();
    }

    /** Back to the main tabs (the receipt screen reopened from the recent apps list). */
    default void goMain() {
        navigateHome();
    }

    /** Leaves the current screen (the toolbar's back button of the about and archive screens). */
    default void popPage() {
        navigateBack();
    }

    /** Opens the notification list from the main tabs. */
    default void goToNotificationFragment() {
        navigate(new androidx.navigation.ActionOnlyNavDirections(R.id.action_MainFragment_to_NotificationListFragment), R.id.mainFragment);
    }

    /**
     * Opens the recipient profile to edit the field the corridor check asked for; the profile
     * screen takes only the recipient id, so fieldName (shown in the confirm dialog) is not passed.
     */
    default void goToObbeRexFragment(String recipientId, String fieldName) {
        navigate(new app.main.navigation.ObbeRexAction(recipientId), R.id.mainFragment);
    }

    /** Opens the SLA introduction from the check-rate details on the home tab. */
    default void goToSlaFragment() {
        navigate(new androidx.navigation.ActionOnlyNavDirections(R.id.action_MainFragment_to_DeeNextIntroductionFragment), R.id.mainFragment);
    }

    /** Opens the full check-rate screen (payout country selection) from the home tab. */
    default void goToCheckRateFragment() {
        navigate(new androidx.navigation.ActionOnlyNavDirections(R.id.action_MainFragment_to_HomeCheckRateSelectPayoutMethodFragment), R.id.mainFragment);
    }

    /** Leaves the current flow for the main tabs (the address screen's right button). */
    default void navigateToHome() {
        navigateHome();
    }

    /** Opens the help (BrinoZa) screen with the given indicator. */
    default void openBrinoZa(BrinoZaIndicator flowIndicator) {
        navigateToBrinoZa(flowIndicator);
    }

    /** Back to the main tabs (the on-hold introduction's button). */
    default void showMainActivity() {
        navigateHome();
    }

    /** Back one screen once the screen's work is done (the recipient profile). */
    default void onReturn() {
        navigateBack();
    }

    /** Opens the help (BrinoZa) screen from the main tabs (the home dialogs' contact button). */
    default void goToContactUsFragment() {
        navigateToBrinoZa(BrinoZaIndicator.DEFAULT);
    }

    /** Opens the user profile from the home tab. */
    default void goToMeFragment() {
        navigate(new androidx.navigation.ActionOnlyNavDirections(R.id.action_MainFragment_to_UserProfileFragment), R.id.mainFragment);
    }

    /** Opens the campaign (OwnDee) screen from the home tab. */
    default void goToOwnDeeCampaignFragment() {
        navigate(new androidx.navigation.ActionOnlyNavDirections(R.id.action_MainFragment_to_TeslaFragment), R.id.mainFragment);
    }

    /** The fragment the navigator serves (its activity holds the main tabs). */
    androidx.fragment.app.Fragment getHostFragment();

    /** Switches the main tabs to the given tab graph (the tab menu item ids are the graph ids). */
    default void selectMainTab(int graphId) {
        com.google.android.material.bottomnavigation.BottomNavigationView tabs =
                getHostFragment().requireActivity().findViewById(R.id.bnvMainBottomNav);
        tabs.setSelectedItemId(graphId);
    }

    /** The home tab's add-favourite button: the recipient tab. */
    default void goToRecipientFragment() {
        selectMainTab(R.id.recipient_nav_graph);
    }

    /** The check-rate banner's send button: the payout method flow started from home. */
    default void goToValidCheckRateFragment(String amount) {
        navigate(selectPayoutFlowDirections(com.ralremex.passenger.data.model.parcelable.SelectPayoutMethodIndicator.SEND_MONEY_FROM_HOME, null), R.id.mainFragment);
    }

    /** A favourite recipient passed validation: the payout flow for that recipient's payment input. */
    default void goToSendMoneyFragment(Object paymentInputParcel) {
        navigate(selectPayoutFlowDirections(com.ralremex.passenger.data.model.parcelable.SelectPayoutMethodIndicator.SEND_MONEY_FROM_HOME_FAVORITE_RECIPIENT, (com.ralremex.passenger.data.model.parcelable.PaymentInputParcel) paymentInputParcel), R.id.mainFragment);
    }

    /** The additional address is incomplete: the document flow, whose start screen leads to the address steps. */
    default void goToAdditionalAddressFragment() {
        navigate(new app.main.navigation.ActionMainFragmentToDocumentFlow(com.ralremex.passenger.data.model.parcelable.OnboardingFlowIndicator.SIGN_IN), R.id.mainFragment);
    }

    /** Opens the awareness questionnaire that home fetched. */
    default void goToQuestionnaireFragment(Object questionnaire) {
        navigate(new app.main.navigation.ActionMainFragmentToAwarenessQuestionnairesFragment((com.ralremex.passenger.data.model.uimodel.QuestionnaireUiModel) questionnaire), R.id.mainFragment);
    }

    /** Opens the awareness questionnaire screen without a fetched questionnaire. */
    default void goToAwarenessFragment() {
        navigate(new androidx.navigation.ActionOnlyNavDirections(R.id.action_MainFragment_to_AwarenessQuestionnairesFragment), R.id.mainFragment);
    }

    /** The profile review's edit buttons: the address screen of the payout flow. */
    default void navigateToEditAddress() {
        navigate(new androidx.navigation.ActionOnlyNavDirections(R.id.action_ProfileInformationReviewFragment_to_AddressFragment), R.id.profileReviewInformationFragment);
    }

    /** The profile review's update button: the user profile screen of the main graph. */
    default void navigateToEditProfile() {
        navigate(new androidx.navigation.ActionOnlyNavDirections(R.id.userProfileFragment), R.id.profileReviewInformationFragment);
    }

    /** The profile is reviewed: on to the payment options. */
    default void navigateToNextStep() {
        navigate(new androidx.navigation.ActionOnlyNavDirections(R.id.action_ProfileInformationReviewFragment_to_PaymentOptionFragment), R.id.profileReviewInformationFragment);
    }

    /**
     * The main screen's action to the payout method flow, with the arguments under the keys
     * MainToSelectPayoutFlowAction writes (the payout method and check-rate model left null).
     */
    static NavDirections selectPayoutFlowDirections(com.ralremex.passenger.data.model.parcelable.SelectPayoutMethodIndicator flowIndicator,
            com.ralremex.passenger.data.model.parcelable.PaymentInputParcel paymentInputParcel) {
        final android.os.Bundle arguments = new android.os.Bundle();
        arguments.putSerializable("flowIndicator", flowIndicator);
        arguments.putParcelable("paymentInputParcel", paymentInputParcel);
        arguments.putParcelable("payoutMethodParcel", null);
        arguments.putParcelable("advancedCheckRateUiModel", null);
        return new NavDirections() {
            @Override
            public int getActionId() {
                return R.id.action_MainFragment_to_SelectPayoutFlow;
            }

            @Override
            public android.os.Bundle getArguments() {
                return arguments;
            }
        };
    }
}
