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
 * J21: after the MRZ scan the passport is held to the phone; the app reads its chip (BAC with the scanned
 * MRZ, DG1 and the face in DG2) and shows the passport's profile information.
 */
@RunWith(AppTestRunner.class)
public class PassportChipReadJobTest {

    @Test
    public void chipReadWithTheScannedMrzOpensTheProfileInformation() throws Exception {
        MRZInfo mrz = new MRZInfo("P<", "UTO", "ERIKSSON", "ANNA<MARIA", "L898902C3", "UTO", "740812",
                Gender.FEMALE, "341215", "ZE184226B");
        KycScreens app = KycScreens.start().withNfc().withCamera().open(R.id.scanPassportInstructionFragment);
        TextRecognizerImpl.setTextLines(mrz.toString().trim().split("\n"));
        app.tap(R.id.btScanPassportInstructionStart);
        app.tap(R.id.tvToolbarRightButtonText);
        KycScreens.settle();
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
    }
}
