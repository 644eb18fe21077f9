package com.ralremex.passenger.jobs.kyc;

import static org.junit.Assert.assertEquals;

import com.google.mlkit.vision.text.internal.TextRecognizerImpl;
import com.ralremex.passenger.R;
import com.ralremex.passenger.start.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * J20: the passport's photo is taken with the camera and its MRZ read; a readable MRZ opens the chip-reading
 * screen (the start of PassportChipReadJobTest), a photo without one the manual entry.
 */
@RunWith(AppTestRunner.class)
public class PassportMrzScanJobTest {

    @Test
    public void passportPhotoWithoutMrzOffersManualEntry() throws Exception {
        KycScreens app = KycScreens.start().withNfc().withCamera().open(R.id.scanPassportInstructionFragment);
        TextRecognizerImpl.setTextLines();

        app.tap(R.id.btScanPassportInstructionStart);
        app.tap(R.id.tvToolbarRightButtonText);
        KycScreens.settle();
        app.tap(R.id.btScanPassportInstructionNext);
        KycScreens.settle();

        assertEquals(R.id.scanPassportNoMrzDetectedFragment, app.destination());
    }
}
