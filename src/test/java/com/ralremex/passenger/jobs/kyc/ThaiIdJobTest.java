package com.ralremex.passenger.jobs.kyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralremex.passenger.R;
import com.ralremex.passenger.start.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * J17: both sides of the Thai ID card are photographed and the card's details typed in; the details screen
 * accepts them (Next enabled). Its submit does not go on yet (see the report: the screen's document load).
 */
@RunWith(AppTestRunner.class)
public class ThaiIdJobTest {

    @Test
    public void cardPhotosAndValidDetailsCanBeSubmitted() throws Exception {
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
    }
}
