package com.ralremex.passenger.jobs.kyc;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import com.google.mlkit.vision.text.internal.TextRecognizerImpl;
import com.ralremex.passenger.R;
import com.ralremex.passenger.start.AppTestRunner;

import net.sf.scuba.data.Gender;

import org.jmrtd.lds.icao.MRZInfo;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.ByteArrayOutputStream;

/**
 * J20 + J21: the passport's photo with a readable MRZ goes on to the chip scan; the passport is held to
 * the phone; the app reads its chip (BAC with the scanned MRZ, DG1 and the face in DG2) and shows the
 * passport's profile information: the chip's names and number, and the nationality its code stands for
 * in the app's bundled country list (countries.json).
 */
@RunWith(AppTestRunner.class)
public class PassportChipReadJobTest {

    @Test
    public void chipReadWithTheScannedMrzOpensTheProfileInformation() throws Exception {
        MRZInfo mrz = new MRZInfo("P<", "MMR", "KYAW", "AUNG<MIN", "MA1234567", "MMR", "900305",
                Gender.MALE, "341215", "12YGN123456");
        KycScreens app = KycScreens.start().withNfc().withCamera().open(R.id.scanPassportInstructionFragment);
        TextRecognizerImpl.setTextLines(mrz.toString().trim().split("\n"));
        app.tap(R.id.btScanPassportInstructionStart);
        assertEquals(R.id.cameraCaptureFragment, app.destination());
        app.tap(R.id.tvToolbarRightButtonText); // the camera toolbar's right button takes the picture
        KycScreens.settle();
        assertEquals(R.id.scanPassportInstructionFragment, app.destination());
        app.tap(R.id.btScanPassportInstructionNext);
        KycScreens.settle();
        assertEquals(R.id.scanAlroLioFragment, app.destination());

        Bitmap face = Bitmap.createBitmap(40, 50, Bitmap.Config.ARGB_8888);
        face.eraseColor(0xff886644);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        face.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        app.holdPassportChip(mrz, jpeg.toByteArray(), 40, 50);
        app.waitFor(R.id.scanPassportProfileInformationFragment, 30000);

        assertEquals(R.id.scanPassportProfileInformationFragment, app.destination());
        app.waitFor(() -> !field(app, R.id.aetilScanPassportProfileInformationNationality).isEmpty(), 10000);
        assertEquals("Kyaw", field(app, R.id.aetilScanPassportProfileInformationLastName));
        assertEquals("MA1234567", field(app, R.id.aetilScanPassportProfileInformationPassportNumber));
        assertEquals("Burmese", field(app, R.id.aetilScanPassportProfileInformationNationality));
    }

    private static String field(KycScreens app, int inputLayout) {
        return ((android.widget.TextView) app.view(inputLayout).findViewById(R.id.etEditTextInput)).getText().toString();
    }
}
