package com.ralremex.passenger.jobs.profile;

import static org.junit.Assert.assertEquals;

import com.ralremex.passenger.R;
import com.ralremex.passenger.jobs.kyc.KycScreens;
import com.ralremex.passenger.start.AppTestRunner;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * A foreigner without the passport chip, after the registration form and the addresses, takes the selfie
 * with the camera (the CameraX stand-in hands the app a picture); it is shown back on the selfie step,
 * uploaded, and the flow goes on to the user's next document (the passport).
 */
@RunWith(AppTestRunner.class)
public class SelfieJobTest {

    @Test
    public void takenSelfieIsUploadedAndThePassportComesNext() throws Exception {
        KycScreens app = KycScreens.toNationality().toSelfieWithoutChip("Philippines");

        app.app.click(R.id.btAttachSelfieTakeSelfie).waitForDestination(R.id.cameraCaptureFragment);
        app.app.click(R.id.tvToolbarRightButtonText).waitForDestination(R.id.attachSelfieFragment);
        app.app.click(R.id.btAttachSelfieUseImage).waitForDestination(R.id.passportInstructionFragment);

        @SuppressWarnings("unchecked")
        List<Map<String, Object>> documents = (List<Map<String, Object>>) app.stored("documents");
        assertEquals("photo", documents.get(0).get("type"));
        assertEquals("uploaded", documents.get(0).get("current_state"));
    }
}
