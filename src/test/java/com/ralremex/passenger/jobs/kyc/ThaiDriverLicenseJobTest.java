package com.ralremex.passenger.jobs.kyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralremex.passenger.R;
import com.ralremex.passenger.start.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * After the passport, a foreigner picks the Thai driving licence from the document types; the document
 * instruction takes the front photo, then asks for the back side and takes its photo; the document confirmation
 * comes next, and its Next uploads both sides (the backend keeps them) and goes on to the registration completion.
 */
@RunWith(AppTestRunner.class)
public class ThaiDriverLicenseJobTest {

    @Test
    public void bothSidesArePhotographedConfirmedUploadedAndCompletionComesNext() throws Exception {
        KycScreens app = KycScreens.toDocumentTypes();
        app.pick(R.id.aactSelectDocumentType, "Thai driving licence");
        app.tap(R.id.btBranoDexType);
        assertEquals(R.id.otherDocumentInstructionFragment, app.destination());

        app.tapIn(R.id.lFrontDocument, R.id.btStartTakingPicture);
        app.waitFor(R.id.cameraCaptureFragment, 10000);
        app.takePicture();
        app.tapIn(R.id.lFrontDocument, R.id.btUseThisImage);
        assertEquals(R.id.otherDocumentInstructionFragment, app.destination());
        android.view.View back = app.view(R.id.lBacksideDocument);
        assertTrue(back.isShown());
        assertEquals("Verify the back of your Thai driving licence",
                ((android.widget.TextView) back.findViewById(R.id.tvTitle)).getText().toString());

        app.tapIn(R.id.lBacksideDocument, R.id.btStartTakingPicture);
        app.waitFor(R.id.cameraCaptureFragment, 10000);
        app.takePicture();
        app.tapIn(R.id.lBacksideDocument, R.id.btUseThisImage);
        app.waitFor(R.id.branoDexConfirmationFragment, 10000);

        app.tap(R.id.btBranoDexConfirmationNext);
        app.waitFor(R.id.registrationCompletionFragment, 20000);
        assertEquals(R.id.registrationCompletionFragment, app.destination());
        java.util.Map<String, java.util.Map<String, Object>> stored = app.storedDocuments();
        assertTrue(stored.toString(), stored.containsKey("driving_license_front"));
        assertTrue(stored.toString(), stored.containsKey("driving_license_back"));
    }
}
