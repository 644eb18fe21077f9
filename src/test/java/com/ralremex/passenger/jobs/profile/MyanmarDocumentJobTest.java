package com.ralremex.passenger.jobs.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralremex.passenger.R;
import com.ralremex.passenger.jobs.kyc.KycScreens;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.AppTestRunner;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * J23: a Myanmar applicant (the nationality screen's Myanmar) fills the registration form (nationality MM)
 * and the addresses and takes the selfie; the Myanmar document choice comes next, and the CI certificate
 * opens its instructions, where the certificate is photographed with the camera and offered for use.
 */
@RunWith(AppTestRunner.class)
public class MyanmarDocumentJobTest {

    @Test
    public void afterTheSelfieTheCertificateIsPhotographed() throws Exception {
        KycScreens screens = KycScreens.toNationality().pastSelfie("Myanmar");
        AppStart app = screens.app;
        assertEquals(R.id.myanmarDocumentSelectionFragment, app.destinationId());
        assertEquals("MM", ((Map<?, ?>) ((Map<?, ?>) screens.stored("person")).get("nationality")).get("iso_code"));

        app.click(R.id.tvSelectDocumentTypeCI).waitForDestination(R.id.certificateInstructionFragment);
        app.click(R.id.btCertificateInstructionTakePhoto).waitForDestination(R.id.cameraCaptureFragment);
        app.click(R.id.tvToolbarRightButtonText).waitForDestination(R.id.certificateInstructionFragment);
        // back with the photo: "use this image" is offered
        assertTrue(app.require(R.id.btCertificateInstructionUseThisImage).isShown());

        app.click(R.id.btCertificateInstructionUseThisImage).waitForDestination(R.id.certificateConfirmationFragment);
        app.idle(3000);
        System.out.println("DBG next enabled=" + app.require(R.id.btCertificateConfirmationNext).isEnabled());
        screens.type(R.id.aetilCertificateConfirmationNumber, "AB1234567");
        screens.pickDate(R.id.aetilCertificateConfirmationDateOfIssue, 2020, 0, 15);
        screens.pickDate(R.id.aetilCertificateConfirmationDateOfExpiry, 2030, 0, 14);
        app.waitFor(() -> app.require(R.id.btCertificateConfirmationNext).isEnabled());
        app.click(R.id.btCertificateConfirmationNext).waitFor(() -> app.destinationId() != R.id.certificateConfirmationFragment, 20000);
        System.out.println("DBG dest=" + AppStart.name(app.destinationId()));
    }
}
