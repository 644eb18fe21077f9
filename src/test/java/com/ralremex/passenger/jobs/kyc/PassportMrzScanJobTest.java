package com.ralremex.passenger.jobs.kyc;

import static org.junit.Assert.assertEquals;

import com.ralremex.passenger.R;
import com.ralremex.passenger.start.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * A foreigner goes on with the passport chip; the passport's photo is taken with the camera and its MRZ
 * read; a readable MRZ opens the chip-reading screen (PassportChipReadJobTest), a photo without one the
 * manual entry.
 */
@RunWith(AppTestRunner.class)
public class PassportMrzScanJobTest {

    @Test
    public void passportPhotoWithoutMrzOffersManualEntry() throws Exception {
        KycScreens app = KycScreens.scanPassport();

        assertEquals(R.id.scanPassportNoMrzDetectedFragment, app.destination());
    }
}
