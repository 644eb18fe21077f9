package com.ralremex.passenger.jobs.kyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.ralremex.passenger.R;
import com.ralremex.passenger.start.AppTestRunner;

import net.sf.scuba.data.Gender;

import org.jmrtd.lds.icao.MRZInfo;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.ByteArrayOutputStream;
import java.util.Map;

/**
 * J20 + J21: a foreigner goes on with the passport chip; the passport's photo with a readable MRZ goes on to
 * the chip scan; the passport (its number shorter than the 9-character MRZ field) is held to the phone; the
 * app reads its chip (BAC with the scanned MRZ, DG1 and the face in DG2) and shows the passport's profile
 * information: the chip's names and number, and the nationality its code stands for in the app's bundled
 * country list (countries.json). Next stays off until the date of issue (not on this chip) is picked; then
 * the passport is uploaded with the chip's data and the eKYC profile form comes next.
 */
@RunWith(AppTestRunner.class)
public class PassportChipReadJobTest {

    @Test
    public void chipReadWithTheScannedMrzIsStoredAndTheProfileFormComesNext() throws Exception {
        MRZInfo mrz = new MRZInfo("P<", "MMR", "KYAW", "AUNG<MIN", "MA12345", "MMR", "900305",
                Gender.MALE, "341215", "12YGN123456");
        KycScreens app = KycScreens.scanPassport(mrz.toString().trim().split("\n"));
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
        assertEquals("MA12345", field(app, R.id.aetilScanPassportProfileInformationPassportNumber));
        assertEquals("Burmese", field(app, R.id.aetilScanPassportProfileInformationNationality));
        assertFalse(app.view(R.id.btScanPassportProfileInformationNext).isEnabled());

        app.pickDate(R.id.aetilScanPassportProfileInformationDateOfIssue, 2024, 11, 16);
        assertTrue(app.view(R.id.btScanPassportProfileInformationNext).isEnabled());
        app.tap(R.id.btScanPassportProfileInformationNext);
        app.waitFor(R.id.eKycProfileFormFragment, 20000);

        assertEquals(R.id.eKycProfileFormFragment, app.destination());
        Map<String, Object> passport = app.storedDocuments().get("passport");
        assertEquals(String.valueOf(passport), "MA12345", ((Map<?, ?>) passport.get("metadata")).get("document_number"));
    }

    private static String field(KycScreens app, int inputLayout) {
        return ((android.widget.TextView) app.view(inputLayout).findViewById(R.id.etEditTextInput)).getText().toString();
    }
}
