package com.ralremex.passenger.jobs.kyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralremex.passenger.R;
import com.ralremex.passenger.start.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * J17: both sides of the Thai ID card are photographed, the card's details typed in and submitted (the
 * upload token and the Transloadit assembly on the backend stand-in); the registration completion comes next.
 */
@RunWith(AppTestRunner.class)
public class ThaiIdJobTest {

    @Test
    public void cardPhotosAndDetailsAreSubmitted() throws Exception {
        KycScreens app = KycScreens.start().withCamera().open(R.id.thaiIdInstructionFragment);

        app.tap(R.id.btThaiIdInstructionStartTakingPicture);
        app.takePicture();
        app.tap(R.id.btThaiIdInstructionUseThisImage);
        app.tap(R.id.btThaiLaserIdInstructionStartTakingPicture);
        app.takePicture();
        app.tap(R.id.btThaiLaserIdInstructionUseThisImage);
        assertEquals(R.id.thaiIdInformationFragment, app.destination());

        app.type(R.id.aetilThaiIdInformationIdNumber, "1103702071811");
        app.type(R.id.aetilThaiIdInformationLaserNumber, "ME0123456789");
        app.type(R.id.aetilThaiIdInformationThaiFirstName, "\u0e2a\u0e21\u0e0a\u0e32\u0e22");
        app.type(R.id.aetilThaiIdInformationThaiLastName, "\u0e43\u0e08\u0e14\u0e35");
        app.pickDate(R.id.aetilThaiIdConfirmationDateOfExpiry, 2031, 5, 1);
        assertTrue(app.view(R.id.btThaiIdInformationNext).isEnabled());
        app.tap(R.id.btThaiIdInformationNext);
        KycScreens.settle();

        assertEquals(R.id.registrationCompletionFragment, app.destination());
    }
}
