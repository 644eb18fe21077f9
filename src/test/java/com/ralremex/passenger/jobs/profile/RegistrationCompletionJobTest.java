package com.ralremex.passenger.jobs.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import com.ralremex.passenger.R;
import com.ralremex.passenger.jobs.kyc.KycScreens;
import com.ralremex.passenger.jobs.kyc.ThaiIdJobTest;
import com.ralremex.passenger.start.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * A Thai applicant's last sign-up step (after the Thai ID, ThaiIdJobTest.toCompletion) submits the
 * documents: the backend then holds the profile (with its documents) as completed, for review, and the app goes
 * on to the main screen.
 */
@RunWith(AppTestRunner.class)
public class RegistrationCompletionJobTest {

    @Test
    public void submittingTheDocumentsCompletesTheRegistration() throws Exception {
        KycScreens app = ThaiIdJobTest.toCompletion();
        // once the profile is loaded the screen shows no progress
        app.app.idle(1000);
        assertFalse(app.view(R.id.pbRegistrationCompletion).isShown());
        TextView submit = app.view(R.id.btRegistrationCompletionSubmit);
        assertEquals("Submit your documents", submit.getText().toString());

        app.tap(R.id.btRegistrationCompletionSubmit);
        app.app.waitForDestination(R.id.mainFragment);
        assertEquals("completed", app.stored("state"));
    }
}
