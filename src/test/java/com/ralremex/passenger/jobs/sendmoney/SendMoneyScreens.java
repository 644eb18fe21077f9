package com.ralremex.passenger.jobs.sendmoney;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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
public final class SendMoneyScreens {
    private SendMoneyScreens() {
    }

    /** The user the last {@link #checkRate} signed up; {@code user.reopen()} is that user coming back to the app. */
    static SignedInUser user;

    static AppStart recipients(String mobile) throws Exception {
        AppStart app = checkRate(mobile);
        app.click(R.id.btAdvancedCheckRateSendMoney);
        app.waitForDestination(R.id.selectRecipientFragment);
        return app;
    }

    /** The check-rate screen once the verified user's own quote for 2,000 THB is shown. */
    public static AppStart checkRate(String mobile) throws Exception {
        user = SignedInUser.signUp(mobile);
        Recipients.add(mobile, "Maria", "Santos");
        backend.BackendState.acceptAgreements(mobile);
        backend.BackendState.verify(mobile);
        for (String purpose : new String[] {"current", "permanent", "workplace"}) {
            address(mobile, purpose);
        }
        AppStart app = user.reopen().waitForDestination(R.id.mainFragment);
        app.click(R.id.send_money_nav_graph);
        app.waitForDestination(R.id.selectCountryFragment);
        app.waitForText("Philippines").clickText("Philippines");
        app.waitForDestination(R.id.selectPayoutMethodFragment);
        app.waitForText("Bank account (PHP)").clickText("Bank account (PHP)");
        app.waitForDestination(R.id.advancedCheckRateFragment);
        app.waitForText("Converted amount 2,000.00");
        // The guest quote shows the same amounts; the signed quote, asked once the user is read as
        // verified, is the one the flow goes on with: wait until it is back (and handed to the screen).
        long[] quoted = {0};
        app.waitFor(() -> {
            if (quoted[0] == 0 && quoted(mobile)) {
                quoted[0] = System.currentTimeMillis();
            }
            return quoted[0] != 0 && System.currentTimeMillis() - quoted[0] > 3000;
        }, 30000);
        return app;
    }

    private static boolean quoted(String mobile) {
        try {
            synchronized (Recipients.lock()) {
                Object profile = Recipients.profile(mobile);
                Field quotations = profile.getClass().getDeclaredField("quotations");
                quotations.setAccessible(true);
                return !((Map<?, ?>) quotations.get(profile)).isEmpty();
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * An address of this purpose on the backend profile, as the registration's address steps store
     * it (a verified user has given all three).
     */
    static void address(String mobile, String purpose) throws Exception {
        Map<String, Object> src = new LinkedHashMap<>();
        src.put("type", "home");
        src.put("purpose", purpose);
        src.put("country", "TH");
        src.put("country_sub_division", "Bangkok");
        src.put("town_name", "Khlong Toei");
        src.put("street_name", "Sukhumvit Road");
        src.put("building_number", "12");
        src.put("post_code", "10110");
        Method apply = Class.forName("backend.ProfilingService").getDeclaredMethod("applyAddress", Map.class, Map.class);
        apply.setAccessible(true);
        Method nextId = Class.forName("backend.BackendState").getDeclaredMethod("nextId");
        nextId.setAccessible(true);
        Method now = Class.forName("backend.BackendState").getDeclaredMethod("now");
        now.setAccessible(true);
        synchronized (Recipients.lock()) {
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("id", nextId.invoke(null));
            a.put("inserted_at", now.invoke(null));
            apply.invoke(null, a, src);
            Object profile = Recipients.profile(mobile);
            Field addresses = profile.getClass().getDeclaredField("addresses");
            addresses.setAccessible(true);
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> list = (List<Map<String, Object>>) addresses.get(profile);
            list.add(a);
        }
    }

    /**
     * From the recipients: Maria Santos is picked and, her details complete, the sheet's Continue
     * leads to the purpose of the transfer; "Family support" leads on to the source of funds.
     */
    static AppStart source(String mobile) throws Exception {
        AppStart app = recipients(mobile);
        app.waitForText("Maria Santos").clickText("Maria Santos");
        app.waitFor(() -> app.find(R.id.btPaymentOptionContinue) != null && app.find(R.id.btPaymentOptionContinue).isShown());
        app.click(R.id.btPaymentOptionContinue);
        return purpose(app);
    }

    /** On the purpose of the transfer: "Family support" leads on to the source of funds. */
    static AppStart purpose(AppStart app) throws Exception {
        app.waitForDestination(R.id.purposeFragment);
        app.waitForText("Family support").clickText("Family support");
        app.waitForDestination(R.id.sourceFragment);
        return app;
    }

    /**
     * On the check rate whose recipient is already chosen (her profile's Send money, a receipt's
     * send again) once its quote is shown: its Send money leads to the purpose, and on as
     * {@link #summary} to the transfer summary with this pay-in option.
     */
    public static AppStart summaryForRecipient(AppStart app, String payIn) throws Exception {
        app.waitFor(() -> app.require(R.id.btAdvancedCheckRateFromRecipientSendMoney).isEnabled());
        app.click(R.id.btAdvancedCheckRateFromRecipientSendMoney);
        return summary(purpose(app), payIn);
    }

    /**
     * From the source of funds to the transfer summary: "Salary", the profile review with the first
     * occupation of the drop-down, the pay-in option of this label and the sheet's Continue.
     */
    static AppStart summary(String mobile, String payIn) throws Exception {
        return summary(source(mobile), payIn);
    }

    /** As {@link #summary(String, String)}, from the source of funds this app shows. */
    static AppStart summary(AppStart app, String payIn) throws Exception {
        app.waitForText("Salary").clickText("Salary");
        app.waitForDestination(R.id.profileReviewInformationFragment);
        android.widget.AutoCompleteTextView occupation = ((android.view.View) app.require(R.id.aactilReviewInformationFormOccupation))
                .findViewById(R.id.actvAppAutocompleteTextView);
        app.waitFor(() -> occupation.getAdapter() != null && occupation.getAdapter().getCount() > 0);
        android.widget.ListView dropDown = new android.widget.ListView(app.activity());
        dropDown.setAdapter((android.widget.ListAdapter) occupation.getAdapter());
        occupation.getOnItemClickListener().onItemClick(dropDown, null, 0, 0);
        app.waitFor(() -> app.require(R.id.btContinueTransfer).isEnabled());
        app.click(R.id.btContinueTransfer);
        app.waitForDestination(R.id.paymentOptionFragment);
        app.waitForText(payIn).clickText(payIn);
        // The sheet's Continue is handed its listener once the backend took the pay-in method.
        app.waitFor(() -> {
            app.click(R.id.btPaymentOptionContinue);
            return app.destinationId() == R.id.sendMoneyFragment;
        });
        return app;
    }

    /**
     * Confirm on the transfer summary: the PIN screen it starts (ActionActivity, pre_auth_neo) gets
     * the PIN, and its result goes back to the summary, as Android hands it back when it finishes.
     */
    public static void confirm(AppStart app) throws Exception {
        app.waitFor(() -> app.require(R.id.btTransferConfirm).isEnabled());
        app.click(R.id.btTransferConfirm);
        AppStart pin = app.startedActivity();
        if (pin == null) {
            throw new AssertionError("Confirm started no PIN screen; the summary shows " + app.texts());
        }
        pin.waitForDestination(R.id.pinFragment);
        com.ralremex.passenger.start.SignedInUser.enterPin(pin, com.ralremex.passenger.start.SignedInUser.PIN);
        pin.waitFor(() -> pin.activity().isFinishing(), 20000);
        org.robolectric.shadows.ShadowActivity result = org.robolectric.Shadows.shadowOf(pin.activity());
        org.robolectric.Shadows.shadowOf(app.activity()).receiveResult(pin.activity().getIntent(), result.getResultCode(), result.getResultIntent());
        pin.close();
    }
}
