package com.ralremex.passenger.jobs.kyc;

import static org.junit.Assert.assertEquals;

import com.ralremex.passenger.R;
import com.ralremex.passenger.start.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/** J18: the Thai driving licence's front and back are photographed; the document confirmation comes next. */
@RunWith(AppTestRunner.class)
public class ThaiDriverLicenseJobTest {

    @Test
    public void frontAndBackPhotosGoOnToTheConfirmation() throws Exception {
        KycScreens app = KycScreens.start().withCamera().open(R.id.thaiDriverLicenseInstructionFragment);

        app.tap(R.id.btThaiDriverLicenseInstructionStartTakingPicture);
        app.takePicture();
        app.tap(R.id.btThaiDriverLicenseInstructionUseThisImage);
        app.tap(R.id.btThaiDriverLicenseBackSideInstructionStartTakingPicture);
        app.takePicture();
        app.tap(R.id.btThaiDriverLicenseBackSideInstructionUseThisImage);

        assertEquals(R.id.branoDexConfirmationFragment, app.destination());
    }
}
