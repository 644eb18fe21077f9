package com.ralremex.passenger.jobs.kyc;

import static org.junit.Assert.assertEquals;

import com.ralremex.passenger.R;
import com.ralremex.passenger.start.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/** J19: the passport's photo page is photographed and used; the passport confirmation screen comes next. */
@RunWith(AppTestRunner.class)
public class PassportPhotoJobTest {

    @Test
    public void passportPhotoGoesOnToTheConfirmation() throws Exception {
        KycScreens app = KycScreens.start().withCamera().open(R.id.passportInstructionFragment);

        app.tap(R.id.btPassportInstructionTakePhoto);
        app.takePicture();
        assertEquals(R.id.passportInstructionFragment, app.destination());
        app.tap(R.id.btPassportInstructionUseThisImage);

        assertEquals(R.id.passportConfirmationFragment, app.destination());
    }
}
