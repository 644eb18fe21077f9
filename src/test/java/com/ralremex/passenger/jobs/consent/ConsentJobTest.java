package com.ralremex.passenger.jobs.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import android.widget.Toast;

import com.ralremex.passenger.R;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.AppTestRunner;
import com.ralremex.passenger.start.SignedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/**
 * After sign-up the document hub opens the terms; read to their end, the two boxes (both stand
 * for the terms consent) can be ticked and Accept, which needs both, opens data privacy; there the
 * user answers the privacy policy and each optional use of the data (marketing declined), and
 * submitting stores every answer and goes on into the KYC flow. A user who signed up but left before
 * consenting signs in with the PIN later (a wrong PIN is refused with the PIN screen's message) and
 * is taken to the consents again; accepting them there goes on into the KYC flow as well.
 */
@RunWith(AppTestRunner.class)
public class ConsentJobTest {
    @Test
    public void termsAndDataPrivacyAnswersAreStored() throws Exception {
        AppStart app = SignedInUser.signUp("0861000013").app;
        app.waitForDestination(R.id.consentFragment);
        app.waitForText("Terms and conditions");
        assertFalse(app.require(R.id.cbConsentAgree).isEnabled());

        // the user reads the terms: a touch on the list, which has no more to scroll
        ConsentScreens.readToTheEnd(app.require(R.id.rvConsent));
        app.idle(300);
        app.click(R.id.cbConsentAgree);
        assertFalse(app.require(R.id.btConsentAccept).isEnabled());
        app.click(R.id.cbConsentMarketing);
        assertTrue(app.require(R.id.btConsentAccept).isEnabled());

        app.click(R.id.btConsentAccept).waitForDestination(R.id.dataPrivacyFragment);
        ConsentScreens.answer(app, "Privacy policy", true);
        ConsentScreens.answer(app, "Use of personal data", true);
        ConsentScreens.answer(app, "Marketing contact", false);
        // submitting waits for every answer
        assertFalse(app.require(R.id.btSubmitConsent).isEnabled());
        ConsentScreens.answer(app, "Marketing by partners", true);
        app.click(R.id.btSubmitConsent).waitForDestination(R.id.eKycOnboardingFragment);

        assertEquals(Boolean.TRUE, backend.BackendState.consentOf("0861000013", "read_terms_and_conditions"));
        assertEquals(Boolean.TRUE, backend.BackendState.consentOf("0861000013", "read_pdpa_company_policy"));
        assertEquals(Boolean.TRUE, backend.BackendState.consentOf("0861000013", "allow_use_of_private_data"));
        assertEquals(Boolean.FALSE, backend.BackendState.consentOf("0861000013", "allow_marketing_contact"));
        assertEquals(Boolean.TRUE, backend.BackendState.consentOf("0861000013", "allow_marketing_3rd_party"));
    }

    @Test
    public void consentsOfASessionResumedWithThePinAreAcceptedAndTheFlowGoesOn() throws Exception {
        SignedInUser user = SignedInUser.signUp("0861000113");
        user.app.waitForDestination(R.id.consentFragment);
        AppStart app = user.reopenToPin();

        SignedInUser.enterPin(app, "246802");
        app.idle(3000);
        assertEquals(R.id.pinFragment, app.destinationId());
        // the PIN screen's message is a toast of its own layout
        Toast toast = ShadowToast.getLatestToast();
        assertEquals(app.activity().getString(R.string.error_pin_validation_failed),
                ((TextView) toast.getView().findViewById(R.id.tvErrorMessage)).getText().toString());

        SignedInUser.enterPin(app, user.pin);
        ConsentScreens.acceptAll(app);

        assertEquals(Boolean.TRUE, backend.BackendState.consentOf("0861000113", "read_terms_and_conditions"));
        assertEquals(Boolean.TRUE, backend.BackendState.consentOf("0861000113", "read_pdpa_company_policy"));
    }
}
