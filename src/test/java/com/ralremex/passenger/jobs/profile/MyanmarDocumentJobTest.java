package com.ralremex.passenger.jobs.profile;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.ralremex.passenger.R;
import com.ralremex.passenger.data.model.parcelable.EKycIndicator;
import com.ralremex.passenger.data.model.parcelable.ResumeDestination;
import com.ralremex.passenger.start.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

/** J23: a Myanmar applicant without a work permit confirms it and is asked for the visa instead. */
@RunWith(AppTestRunner.class)
public class MyanmarDocumentJobTest {

    @Test
    public void withoutAWorkPermitTheVisaIsAskedFor() throws Exception {
        KycScreens app = KycScreens.start();
        app.openStep(R.id.myanmarDocumentTypeSelectionFragment, ResumeDestination.MYANMAR_SECONDARY_DOCUMENT_SELECTION, EKycIndicator.MYANMAR);
        assertEquals(R.id.myanmarDocumentTypeSelectionFragment, app.destination());

        app.tap(R.id.btMyanmarDocumentTypeDoNotHaveWorkPermit);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.idle(16);

        assertEquals(R.id.visaInstructionOnboardingFragment, app.destination());
    }
}
