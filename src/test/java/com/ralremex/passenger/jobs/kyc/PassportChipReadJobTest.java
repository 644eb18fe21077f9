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
 * A foreigner goes on with the passport chip; the passport's photo with a readable MRZ goes on to
 * the chip scan; the passport (its number shorter than the 9-character MRZ field) is held to the phone; the
 * app reads its chip (BAC with the scanned MRZ, DG1 and the face in DG2) and shows the passport's profile
 * information: the chip's names and number, and the nationality its code stands for in the app's bundled
 * country list (countries.json). Next stays off until the date of issue (not on this chip) is picked; then
 * the passport is uploaded with the chip's data and the eKYC profile form comes next. The profile
 * form (occupation, marital and resident status, income, e-mail) is stored with the chip's person and the
 * e-mail contact; back on it, it shows what the person holds, and a changed e-mail updates that contact. The current, permanent and workplace addresses
 * and the selfie follow in the NFC flow, then the registration completion; the passport is not asked again.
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

        // the eKYC profile form (once the person and its contacts are loaded into it): Next stores the answers
        // with the chip's person and adds the e-mail contact
        app.app.waitForText("Single");
        app.waitFor(() -> backend.BackendState.headersOf("GET", "/profiling/contacts") != null, 10000);
        app.app.idle(500);
        app.pickRow(R.id.aactilEKycProfileFormOccupation, "Office worker");
        app.app.clickText("Single").clickText("Resident").clickText("0.00 - 15,000.00");
        app.app.type(R.id.aetilEKycProfileFormEmail, "kyaw@example.com");
        app.app.click(R.id.btEKycProfileFormNext).waitForDestination(R.id.addressFragment);
        Map<?, ?> person = (Map<?, ?>) app.stored("person");
        assertEquals(String.valueOf(person), "Aung Min", person.get("first_name"));
        assertEquals(String.valueOf(person), "single", person.get("marital_status"));
        assertEquals(String.valueOf(person), "resident", person.get("residential_status"));
        assertEquals(String.valueOf(person), "Office worker", person.get("occupation"));
        assertEquals(String.valueOf(person), "15000", person.get("salary_to"));
        assertEquals("kyaw@example.com", lastContact(app));

        // back on the form: it loads the person and its e-mail contact again and shows them; a changed e-mail
        // updates that contact
        app.app.back().waitForDestination(R.id.eKycProfileFormFragment);
        app.waitFor(() -> "kyaw@example.com".equals(field(app, R.id.aetilEKycProfileFormEmail)), 10000);
        assertEquals("kyaw@example.com", field(app, R.id.aetilEKycProfileFormEmail));
        assertEquals("Office worker", app.dropDown(R.id.aactilEKycProfileFormOccupation).getText().toString());
        app.app.idle(1500);
        app.app.type(R.id.aetilEKycProfileFormEmail, "kyaw.aung@example.com");
        app.app.click(R.id.btEKycProfileFormNext).waitForDestination(R.id.addressFragment);
        // the mobile number and the one e-mail contact
        assertEquals(2, ((java.util.List<?>) app.stored("contacts")).size());
        assertEquals("kyaw.aung@example.com", lastContact(app));

        // the addresses and the selfie; then the registration completion
        app.addressesToSelfie().takeSelfie().waitFor(R.id.registrationCompletionFragment, 10000);

        assertEquals(R.id.registrationCompletionFragment, app.destination());
        assertEquals(3, ((java.util.List<?>) app.stored("addresses")).size());
        assertTrue(app.storedDocuments().keySet().toString(), app.storedDocuments().containsKey("photo"));
        assertEquals("MA12345", ((Map<?, ?>) app.storedDocuments().get("passport").get("metadata")).get("document_number"));
    }

    private static Object lastContact(KycScreens app) throws Exception {
        java.util.List<?> contacts = (java.util.List<?>) app.stored("contacts");
        return ((Map<?, ?>) contacts.get(contacts.size() - 1)).get("endpoint");
    }

    private static String field(KycScreens app, int inputLayout) {
        return ((android.widget.TextView) app.view(inputLayout).findViewById(R.id.etEditTextInput)).getText().toString();
    }
}
