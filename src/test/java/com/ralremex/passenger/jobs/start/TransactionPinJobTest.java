/*
 * pinCheck opens ActionActivity straight on its PIN screen, with the flow value passed as
 * ARG_ACTION_FLOW. The single test first signs up and reopens the app so DeviceHelper.authToken
 * holds the engine token. It then runs the PRE_AUTH flow and the PRE_AUTH_NEO flow in that order,
 * entering the PIN in each and reading the finishing activity's result through Robolectric's
 * shadow.
 */
package com.ralremex.passenger.jobs.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.device.helpers.DeviceHelper;

import com.ralremex.passenger.R;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.AppTestRunner;
import com.ralremex.passenger.start.SignedInUser;
import com.ralremex.passenger.ui.ActionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * A signed-in user confirms with the PIN on ActionActivity's PIN screen: the wallet's
 * pre-authentication (PRE_AUTH) opens a new engine session, the transaction flow (PRE_AUTH_NEO)
 * gets a transactional token; each ends with RESULT_OK.
 */
@RunWith(AppTestRunner.class)
public class TransactionPinJobTest {
    /**
     * Returns only once pinFragment is current, so callers can enter the PIN at once.
     */
    private static AppStart pinCheck(String flow) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActionActivity.class)
                .putExtra("ARG_ACTION_FLOW", flow);
        return AppStart.startActivity(intent).waitForDestination(R.id.pinFragment);
    }

    @Test
    public void pinConfirmsPaymentAndTransaction() throws Exception {
        SignedInUser user = SignedInUser.signUp("0812345995");
        user.reopen();
        // Kept so the check after PRE_AUTH proves the token was replaced, not merely present.
        String engineToken = DeviceHelper.authToken;

        AppStart preAuth = pinCheck(ActionActivity.FlowIndicator.PRE_AUTH.getValue());
        SignedInUser.enterPin(preAuth, SignedInUser.PIN);
        // The result code is read only after the activity is finishing, so the check sees the
        // result the flow set at its end.
        preAuth.waitFor(() -> preAuth.activity().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(preAuth.activity()).getResultCode());
        // A changed DeviceHelper.authToken shows PRE_AUTH opened a new engine session instead of
        // keeping the one from reopen.
        assertNotEquals(engineToken, DeviceHelper.authToken);

        AppStart transaction = pinCheck(ActionActivity.FlowIndicator.PRE_AUTH_NEO.getValue());
        SignedInUser.enterPin(transaction, SignedInUser.PIN);
        transaction.waitFor(() -> transaction.activity().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(transaction.activity()).getResultCode());
        // The transactional token comes back in the result intent under extra_token. A missing
        // extra gives null, which the next assertion catches before isEmpty is called.
        String token = shadowOf(transaction.activity()).getResultIntent().getStringExtra("extra_token");
        assertTrue(token != null);
        assertFalse(token.isEmpty());
    }
}
