package com.ralremex.passenger.jobs.start;

import static org.junit.Assert.assertEquals;

import com.ralremex.passenger.R;
import com.ralremex.passenger.start.AppTestRunner;
import com.ralremex.passenger.start.SignedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;

/** J8: the PIN entered twice is stored and the new account goes on to the KYC flow. */
@RunWith(AppTestRunner.class)
public class PinJobTest {
    @Test
    public void pinTwiceOpensKycFlow() throws Exception {
        SignedInUser user = SignedInUser.signUp("0812345608");
        user.app.waitForDestination(R.id.consentFragment);
        assertEquals(SignedInUser.PIN, backend.BackendState.pinOf("0812345608"));
    }
}
