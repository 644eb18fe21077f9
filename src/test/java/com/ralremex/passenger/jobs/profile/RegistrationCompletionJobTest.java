package com.ralremex.passenger.jobs.profile;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;


import com.ralremex.passenger.R;
import com.ralremex.passenger.data.model.parcelable.EKycIndicator;
import com.ralremex.passenger.data.model.parcelable.ResumeDestination;
import com.ralremex.passenger.start.AppTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;

/** J28: the last sign-up step submits the profile; the backend then holds it for review. */
@RunWith(AppTestRunner.class)
public class RegistrationCompletionJobTest {

    @Test
    public void submittingTheDocumentsCompletesTheRegistration() throws Exception {
        KycScreens app = KycScreens.start();
        Map<String, Object> person = new LinkedHashMap<>();
        person.put("first_name", "Somchai"); // what the profile step stored
        KycUser.setField(app.user.profile, "person", person);

        app.openStep(R.id.registrationCompletionFragment, ResumeDestination.COMPLETION, EKycIndicator.NORMAL);
        TextView submit = app.view(R.id.btRegistrationCompletionSubmit);
        assertEquals("Submit your documents", submit.getText().toString());
        app.tap(R.id.btRegistrationCompletionSubmit);

        assertEquals("pending_documents", app.user.stored("state"));
    }
}
