package com.ralremex.passenger.jobs.kyc;

import static org.junit.Assert.assertEquals;

import com.google.mlkit.vision.text.internal.TextRecognizerImpl;
import com.ralremex.passenger.R;
import com.ralremex.passenger.start.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/** J20: the passport's photo is taken with the camera and its MRZ read; the chip-reading screen comes next. */
@RunWith(AppTestRunner.class)
public class PassportMrzScanJobTest {

    @Test
    public void passportPhotoWithReadableMrzGoesOnToTheChipScan() throws Exception {
        KycScreens app = KycScreens.start().withNfc().withCamera().open(R.id.scanPassportInstructionFragment);
        TextRecognizerImpl.setTextLines(
                "P<UTOERIKSSON<<ANNA<MARIA<<<<<<<<<<<<<<<<<<<",
                "L898902C36UTO7408122F3012159ZE184226B<<<<<10");

        app.tap(R.id.btScanPassportInstructionStart);
        assertEquals(R.id.cameraCaptureFragment, app.destination());
        app.tap(R.id.tvToolbarRightButtonText); // the camera toolbar's right button takes the picture
        KycScreens.settle();
        assertEquals(R.id.scanPassportInstructionFragment, app.destination());

        app.tap(R.id.btScanPassportInstructionNext);
        KycScreens.settle();

        assertEquals(R.id.scanAlroLioFragment, app.destination());
    }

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
