package com.ralremex.passenger.jobs.wallet;

import com.ralremex.passenger.R;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.SignedInUser;

import android.widget.ScrollView;

import static org.junit.Assert.assertEquals;

/**
 * Test helper: a signed-in user (signed up, then back with the PIN) who opens the wallet from
 * More's wallet option, as the app's own menus lead there; and the same user's wallet opened
 * through its introduction and terms, so the later wallet jobs start on the dashboard.
 */
final class WalletUser {
    final String mobile;
    /** The main activity (the More tab). */
    final AppStart main;

    private WalletUser(String mobile, AppStart main) {
        this.mobile = mobile;
        this.main = main;
    }

    /** Signs up, signs in again with the PIN and opens the More tab. */
    static WalletUser signIn(String mobile) throws Exception {
        SignedInUser user = SignedInUser.signUp(mobile);
        backend.BackendState.acceptAgreements(mobile);
        backend.BackendState.review(mobile);
        AppStart app = user.reopen().waitForDestination(R.id.mainFragment);
        app.click(R.id.more_nav_graph).waitFor(() -> app.find(R.id.otvvMoreOptionsDeeWallet) != null);
        return new WalletUser(mobile, app);
    }

    /** Taps More's wallet option; returns the wallet activity it starts. */
    AppStart openWallet() throws Exception {
        main.click(R.id.otvvMoreOptionsDeeWallet);
        AppStart wallet = main.startedActivity();
        if (wallet == null) {
            throw new AssertionError("the wallet option started no activity");
        }
        return wallet;
    }

    /** From the introduction: create, read the terms to the end, tick the consent and accept. */
    static void acceptTerms(AppStart wallet) {
        wallet.waitForDestination(R.id.introductionFragment);
        wallet.click(R.id.pbCreateWallet).waitForDestination(R.id.termsAndConditionsFragment);
        // the terms text arrives with GET /agreements: scroll once it is laid out longer than the screen
        wallet.waitFor(() -> {
            ScrollView loaded = wallet.find(R.id.svConsent);
            return loaded != null && loaded.canScrollVertically(1);
        });
        ScrollView terms = wallet.require(R.id.svConsent);
        terms.scrollTo(0, terms.getChildAt(0).getHeight());
        wallet.waitFor(() -> wallet.find(R.id.cbConsent) != null);
        // Accept stays off until the consent is ticked
        if (wallet.require(R.id.btConsentAccept).isEnabled()) {
            throw new AssertionError("Accept is on before the consent is ticked");
        }
        wallet.click(R.id.cbConsent);
        wallet.click(R.id.btConsentAccept).waitFor(() -> wallet.activity().isFinishing());
        wallet.close();
    }

    /** A user with a new (empty) wallet, back on the wallet's dashboard. */
    static AppStart dashboard(String mobile) throws Exception {
        WalletUser user = signIn(mobile);
        acceptTerms(user.openWallet());
        AppStart wallet = user.openWallet();
        wallet.waitForDestination(R.id.walletDashBoardFragment);
        wallet.waitForText("0.00 THB");
        return wallet;
    }

    /**
     * A top-up through the app: the amount is quoted, confirmed with the PIN, paid with the
     * SCB EASY app (the bank app opens the payment's deep link and the user pays there), and the
     * user leaves the payment options back to the dashboard.
     */
    static void topUp(AppStart wallet, String amount) throws Exception {
        toPaymentOptions(wallet, amount);
        wallet.waitForText("SCB EASY");
        wallet.clickText("SCB EASY");
        org.robolectric.shadows.ShadowApplication app = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication());
        android.content.Intent[] bankApp = new android.content.Intent[1];
        wallet.waitFor(() -> (bankApp[0] = app.getNextStartedActivity()) != null, 20000);
        assertEquals(android.content.Intent.ACTION_VIEW, bankApp[0].getAction());
        payInBankApp(bankApp[0].getDataString());
        wallet.back();
        wallet.clickText("Yes").waitForDestination(R.id.topUpFragment);
        wallet.back();
        wallet.waitForDestination(R.id.walletDashBoardFragment);
    }

    /**
     * From the dashboard to the top-up's payment options: the amount is quoted and
     * confirmed with the PIN.
     */
    static void toPaymentOptions(AppStart wallet, String amount) throws Exception {
        wallet.click(R.id.tiTopup).waitForDestination(R.id.topUpFragment);
        wallet.type(R.id.etAmount, amount);
        // the amount is taken after the field has been still for two seconds
        wallet.waitFor(() -> wallet.require(R.id.btProgressButton).isEnabled(), 20000);
        wallet.click(R.id.btWalletTopUp);
        confirmPin(wallet);
        wallet.waitForDestination(R.id.paymentOptionsFragment);
    }

    /** The bank app's side: the user pays at the payment's deep link. */
    private static void payInBankApp(String link) throws Exception {
        java.net.HttpURLConnection bank = (java.net.HttpURLConnection) new java.net.URL(link).openConnection();
        try {
            assertEquals(200, bank.getResponseCode());
        } finally {
            bank.disconnect();
        }
    }

    /**
     * The PIN the wallet asks for before a payment (ActionActivity, pre_auth): entered, and the
     * PIN screen's result handed back to the wallet, as Android does when it finishes.
     */
    static void confirmPin(AppStart wallet) throws Exception {
        AppStart pin = wallet.startedActivity();
        if (pin == null) {
            throw new AssertionError("no PIN screen started; wallet shows " + wallet.texts());
        }
        pin.waitForDestination(R.id.pinFragment);
        SignedInUser.enterPin(pin, SignedInUser.PIN);
        pin.waitFor(() -> pin.activity().isFinishing(), 20000);
        org.robolectric.shadows.ShadowActivity result = org.robolectric.Shadows.shadowOf(pin.activity());
        org.robolectric.Shadows.shadowOf(wallet.activity()).receiveResult(pin.activity().getIntent(), result.getResultCode(), result.getResultIntent());
        pin.close();
        wallet.idle(1000);
    }

    /**
     * A bank account for withdrawals the user added earlier (from another device), through the
     * stand-in's wallet-beneficiary API: a Siam Commercial Bank account in the user's name.
     */
    static void bankAccount(String mobile, String accountNumber) throws Exception {
        com.ralremex.passenger.jobs.OtherDevice.of(mobile).send("POST", "profiling/services/wallet/beneficiaries",
                "{\"beneficiary\":{\"person\":{\"first_name\":\"Somchai\",\"last_name\":\"Jaidee\"},"
                        + "\"payout\":{\"bank\":{\"code\":\"014\",\"account\":\"" + accountNumber + "\"}},"
                        + "\"for_operation\":\"withdrawal\"}}");
    }

    /**
     * From the dashboard to the rated bill: the biller country, the service, the reference
     * checked by the engine, then the amount on the check-rate screen.
     */
    static void rateBill(AppStart wallet, String amount) throws Exception {
        wallet.click(R.id.tiTransfer).waitForDestination(R.id.billPaymentFragment);
        wallet.click(R.id.vBillPaymentSelectCountry).waitForDestination(R.id.selectQuaviDexMethodFragment);
        wallet.waitForText("Thailand");
        wallet.clickText("Thailand").waitForDestination(R.id.billPaymentFragment);
        pick(wallet, R.id.aactilBillPaymentServiceDescription, "Electricity");
        wallet.waitFor(() -> ((android.view.View) wallet.require(R.id.llcBillPaymentService)).findViewById(R.id.etEditTextInput) != null);
        android.widget.EditText reference = wallet.require(R.id.llcBillPaymentService).findViewById(R.id.etEditTextInput);
        reference.setText("1234567890");
        wallet.waitFor(() -> wallet.require(R.id.pbBillPaymentNext).isEnabled(), 20000);
        wallet.click(R.id.pbBillPaymentNext).waitForDestination(R.id.checkRateBillPaymentFragment);
        android.widget.EditText payout = wallet.require(R.id.iracvCommonAdvancedCheckRatePayout).findViewById(R.id.etInputRateAndCurrencyAmount);
        payout.setText(amount);
    }

    /** A bill of the given amount rated, its reason and source of funds picked and paid with the PIN; ends on its receipt. */
    static void payBill(AppStart wallet, String amount) throws Exception {
        rateBill(wallet, amount);
        wallet.waitFor(() -> wallet.require(R.id.btAdvancedCheckRateFromRecipientSendMoney).isEnabled(), 20000);
        wallet.click(R.id.btAdvancedCheckRateFromRecipientSendMoney).waitForDestination(R.id.transferPaymentFragment);
        pick(wallet, R.id.aactilTransferPaymentReason, "Family support");
        pick(wallet, R.id.aactilTransferPaymentFundSource, "Salary");
        wallet.waitFor(() -> wallet.require(R.id.btTransferConfirm).isEnabled());
        wallet.click(R.id.btTransferConfirm);
        confirmPin(wallet);
        wallet.waitForDestination(R.id.transferReceiptFragment);
    }

    /** Picks an entry of a drop-down field (the text of the picked entry, as the drop-down sets it). */
    static void pick(AppStart wallet, int field, String entry) {
        android.widget.AutoCompleteTextView view = wallet.require(field).findViewById(R.id.actvAppAutocompleteTextView);
        view.setText(entry, false);
        wallet.idle(300);
    }
}
