package com.ralremex.passenger.jobs.profile;

import static org.junit.Assert.assertEquals;

import android.Manifest;

import com.ralremex.passenger.R;
import com.ralremex.passenger.data.model.parcelable.EKycIndicator;
import com.ralremex.passenger.data.model.parcelable.ResumeDestination;
import com.ralremex.passenger.start.AppTestRunner;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;

/**
 * J25: the selfie is taken with the front camera (the CameraX stand-in hands the app a picture),
 * shown back on the selfie step, uploaded, and the flow goes on to the user's next document (the
 * passport, for a user without a nationality yet).
 */
@RunWith(AppTestRunner.class)
public class SelfieJobTest {

    @Test
    public void takenSelfieIsUploadedAndThePassportComesNext() throws Exception {
        KycScreens app = KycScreens.start();
        Shadows.shadowOf(app.controller.get().getApplication()).grantPermissions(Manifest.permission.CAMERA);
        app.openStep(R.id.attachSelfieFragment, ResumeDestination.UPLOAD_SELFIE, EKycIndicator.NORMAL);

        app.tap(R.id.btAttachSelfieTakeSelfie);
        assertEquals(R.id.cameraCaptureFragment, app.destination());
        app.tap(R.id.tvToolbarRightButtonText); // the camera toolbar's right button takes the picture
        app.idle(10);
        assertEquals(R.id.attachSelfieFragment, app.destination());

        app.tap(R.id.btAttachSelfieUseImage);
        app.idle(10);

        @SuppressWarnings("unchecked")
        List<Map<String, Object>> documents = (List<Map<String, Object>>) app.user.stored("documents");
        assertEquals("photo", documents.get(0).get("type"));
        assertEquals("uploaded", documents.get(0).get("current_state"));
        assertEquals(R.id.passportInstructionFragment, app.destination());
    }
}
