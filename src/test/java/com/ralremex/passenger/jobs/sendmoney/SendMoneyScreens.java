package com.ralremex.passenger.jobs.sendmoney;

import com.ralremex.passenger.R;
import com.ralremex.passenger.jobs.recipient.Recipients;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.SignedInUser;

/**
 * Test helper for the send-money jobs: a verified user (signed up through the app, agreements
 * accepted, documents verified by the back office) with one Philippine bank recipient, signed in
 * again with the PIN, who taps Send money in the bottom bar, picks the Philippines' bank account,
 * gets the backend's quote for 2,000 THB and goes on to the recipients.
 */
final class SendMoneyScreens {
    private SendMoneyScreens() {
    }

    static AppStart recipients(String mobile) throws Exception {
        SignedInUser user = SignedInUser.signUp(mobile);
        Recipients.add(mobile, "Maria", "Santos");
        backend.BackendState.acceptAgreements(mobile);
        backend.BackendState.verify(mobile);
        AppStart app = user.reopen().waitForDestination(R.id.mainFragment);
        app.click(R.id.send_money_nav_graph);
        app.waitForDestination(R.id.selectCountryFragment);
        app.waitForText("Philippines").clickText("Philippines");
        app.waitForDestination(R.id.selectPayoutMethodFragment);
        app.waitForText("Bank account (PHP)").clickText("Bank account (PHP)");
        app.waitForDestination(R.id.advancedCheckRateFragment);
        app.waitForText("Converted amount 3,224.00");
        app.click(R.id.btAdvancedCheckRateSendMoney);
        app.waitForDestination(R.id.selectRecipientFragment);
        return app;
    }

    /** From the recipients: Maria Santos is picked and, her details complete, the sheet's Continue leads to the source of funds. */
    static AppStart source(String mobile) throws Exception {
        AppStart app = recipients(mobile);
        app.waitForText("Maria Santos").clickText("Maria Santos");
        app.waitFor(() -> app.find(R.id.btPaymentOptionContinue) != null && app.find(R.id.btPaymentOptionContinue).isShown());
        app.click(R.id.btPaymentOptionContinue);
        app.waitForDestination(R.id.sourceFragment);
        return app;
    }
}
