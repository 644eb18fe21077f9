package com.ralremex.passenger.jobs.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ralremex.passenger.R;
import com.ralremex.passenger.jobs.kyc.KycScreens;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.AppTestRunner;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * A Myanmar applicant (the nationality screen's Myanmar) fills the registration form (nationality MM)
 * and the addresses and takes the selfie; the Myanmar document choice comes next, and the CI certificate
 * opens its instructions, where the certificate is photographed and used. No certificate is stored yet, so
 * its confirmation asks for its number and dates (Next waits for all of them); Next uploads it with its country of
 * issue, Myanmar, the backend keeps it, and the user's documents lead on to the Myanmar document types: the pink card photographed on both
 * sides and confirmed, the registration completion, and Submit to the main screen.
 */
@RunWith(AppTestRunner.class)
public class MyanmarDocumentJobTest {

    @Test
    public void theCertificateIsConfirmedUploadedAndTheFlowGoesOnToTheMainScreen() throws Exception {
        KycScreens screens = KycScreens.toNationality().pastSelfie("Myanmar");
        AppStart app = screens.app;
        assertEquals(R.id.myanmarDocumentSelectionFragment, app.destinationId());
        assertEquals("MM", ((Map<?, ?>) ((Map<?, ?>) screens.stored("person")).get("nationality")).get("iso_code"));

        app.click(R.id.tvSelectDocumentTypeCI).waitForDestination(R.id.certificateInstructionFragment);
        app.click(R.id.btCertificateInstructionTakePhoto).waitForDestination(R.id.cameraCaptureFragment);
        app.click(R.id.tvToolbarRightButtonText).waitForDestination(R.id.certificateInstructionFragment);
        // back with the photo: "use this image" goes on to the certificate's details
        assertTrue(app.require(R.id.btCertificateInstructionUseThisImage).isShown());
        app.click(R.id.btCertificateInstructionUseThisImage).waitForDestination(R.id.certificateConfirmationFragment);
        app.idle(2000);
        screens.type(R.id.aetilCertificateConfirmationNumber, "AB1234567");
        screens.pickDate(R.id.aetilCertificateConfirmationDateOfIssue, 2020, 0, 15);
        app.idle(1000);
        assertFalse(app.require(R.id.btCertificateConfirmationNext).isEnabled());
        screens.pickDate(R.id.aetilCertificateConfirmationDateOfExpiry, 2030, 0, 14);
        app.waitFor(() -> app.require(R.id.btCertificateConfirmationNext).isEnabled());
        app.click(R.id.btCertificateConfirmationNext).waitForDestination(R.id.myanmarDocumentTypeSelectionFragment);
        Map<?, ?> certificate = storedDocument(screens, "certificate_of_identity");
        Map<?, ?> details = (Map<?, ?>) certificate.get("metadata");
        assertEquals("AB1234567", details.get("document_number"));
        assertEquals("2020-01-15", details.get("issued_at"));
        assertEquals("2030-01-14", details.get("expires_at"));
        assertEquals("MM", ((Map<?, ?>) details.get("country")).get("iso_code"));
        assertEquals("Myanmar", ((Map<?, ?>) details.get("country")).get("name"));
        assertFalse(((List<?>) certificate.get("variations")).isEmpty());

        screens.pick(R.id.aactSelectDocumentType, "Pink card");
        app.click(R.id.btMyanmarDocumentTypeNext).waitForDestination(R.id.otherDocumentInstructionFragment);
        app.tap(frontDocument(app, R.id.btStartTakingPicture)).waitForDestination(R.id.cameraCaptureFragment);
        screens.takePicture();
        app.tap(frontDocument(app, R.id.btUseThisImage)).idle(1000);
        // the pink card's back side is asked for next
        app.tap(app.require(R.id.lBacksideDocument).findViewById(R.id.btStartTakingPicture)).waitForDestination(R.id.cameraCaptureFragment);
        screens.takePicture();
        app.tap(app.require(R.id.lBacksideDocument).findViewById(R.id.btUseThisImage)).waitForDestination(R.id.branoDexConfirmationFragment);
        app.waitFor(() -> app.require(R.id.btBranoDexConfirmationNext).isEnabled());
        app.click(R.id.btBranoDexConfirmationNext).waitForDestination(R.id.registrationCompletionFragment);
        storedDocument(screens, "thai_pink_id_card_front");
        storedDocument(screens, "thai_pink_id_card_back");

        app.click(R.id.btRegistrationCompletionSubmit).waitForDestination(R.id.mainFragment);
        assertEquals("completed", screens.stored("state"));
    }

    private static View frontDocument(AppStart app, int id) {
        return app.require(R.id.lFrontDocument).findViewById(id);
    }

    /** The document of this type that the backend keeps for the user. */
    private static Map<?, ?> storedDocument(KycScreens screens, String type) throws Exception {
        for (Object document : (List<?>) screens.stored("documents")) {
            if (type.equals(((Map<?, ?>) document).get("type"))) return (Map<?, ?>) document;
        }
        throw new AssertionError("no " + type + " stored: " + screens.stored("documents"));
    }
}
