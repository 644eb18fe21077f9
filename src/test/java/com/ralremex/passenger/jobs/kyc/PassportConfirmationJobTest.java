package com.ralremex.passenger.jobs.kyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.ui.custom.AppEditTextInputLayout;
import com.ralremex.passenger.jobs.OtherDevice;
import com.ralremex.passenger.start.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Map;

/**
 * J19: the passport's photo page is photographed and used; the confirmation screen finds no passport
 * stored yet, so it opens its fields for manual entry (country of issue from the service's countries).
 * The filled form is uploaded (upload token and the assembly on the backend stand-in), which stores the
 * passport with its number and dates, and the selfie comes next. A passport number with other characters
 * than letters and digits is refused with the app's message; Next stays off and nothing is uploaded. With a
 * passport already stored, the confirmation shows its number and Next goes on without uploading again.
 */
@RunWith(AppTestRunner.class)
public class PassportConfirmationJobTest {

    @Test
    public void passportDetailsAreStoredAndAStoredPassportIsNotUploadedAgain() throws Exception {
        KycScreens app = photographPassport();
        fillDetails(app, "MA1234567");
        assertTrue(app.view(R.id.btPassportConfirmationNext).isEnabled());

        app.tap(R.id.btPassportConfirmationNext);
        waitForStoredPassport(app, 20000);
        Map<String, Object> stored = app.storedDocuments().get("passport");
        assertEquals("MA1234567", metadata(stored).get("document_number"));
        assertEquals("2030-01-14", metadata(stored).get("expires_at"));
        assertEquals("2020-01-15", metadata(stored).get("issued_at"));
        app.waitFor(R.id.attachSelfieFragment, 10000);
        assertEquals(R.id.attachSelfieFragment, app.destination());
        Object firstUpload = app.storedDocuments().get("passport").get("variations");

        // the passport photographed again: the confirmation shows the stored passport's number
        app.open(R.id.passportInstructionFragment);
        app.tap(R.id.btPassportInstructionTakePhoto);
        app.takePicture();
        app.tap(R.id.btPassportInstructionUseThisImage);
        KycScreens.settle();
        android.widget.EditText number = app.view(R.id.aetilPassportConfirmationNumber).findViewById(R.id.etEditTextInput);
        assertEquals("MA1234567", number.getText().toString());
        assertTrue(app.view(R.id.btPassportConfirmationNext).isEnabled());

        app.tap(R.id.btPassportConfirmationNext);
        app.waitFor(R.id.attachSelfieFragment, 10000);
        assertEquals(R.id.attachSelfieFragment, app.destination());
        Map<String, Object> passport = app.storedDocuments().get("passport");
        assertEquals(firstUpload, passport.get("variations"));
        assertEquals("2020-01-15", metadata(passport).get("issued_at"));
    }

    @Test
    public void passportNumberWithOtherCharactersIsRefused() throws Exception {
        KycScreens app = photographPassport();
        fillDetails(app, "MA-123 4567");

        AppEditTextInputLayout number = app.view(R.id.aetilPassportConfirmationNumber);
        assertEquals(Boolean.FALSE, number.isValid());
        assertEquals(app.activity.getString(R.string.error_passport_invalid_format),
                String.valueOf(number.getInputLayout().getError()));
        assertFalse(app.view(R.id.btPassportConfirmationNext).isEnabled());
        assertTrue(app.storedDocuments().isEmpty());
    }

    /** A foreigner (the person the registration form gave) photographs the passport and uses the photo. */
    private static KycScreens photographPassport() throws Exception {
        KycScreens app = KycScreens.start().withCamera();
        OtherDevice.of(app.mobile).send("POST", "profiling/person", "{\"person\":{\"first_name\":\"Aung\","
                + "\"last_name\":\"Kyaw\",\"gender\":\"male\",\"date_of_birth\":\"1990-05-01\",\"nationality_iso_code\":\"MM\"}}");
        app.open(R.id.passportInstructionFragment);
        app.tap(R.id.btPassportInstructionTakePhoto);
        app.takePicture();
        assertEquals(R.id.passportInstructionFragment, app.destination());
        app.tap(R.id.btPassportInstructionUseThisImage);
        assertEquals(R.id.passportConfirmationFragment, app.destination());
        KycScreens.settle();
        return app;
    }

    private static void fillDetails(KycScreens app, String passportNumber) throws Exception {
        app.type(R.id.aetilPassportConfirmationNumber, passportNumber);
        app.pick(R.id.aactilPassportConfirmationCountryOfIssue, "Myanmar");
        app.pickDate(R.id.aetilPassportConfirmationDateOfIssue, 2020, 0, 15);
        app.pickDate(R.id.aetilPassportConfirmationDateOfExpiry, 2030, 0, 14);
        KycScreens.settle();
    }

    private static void waitForStoredPassport(KycScreens app, long timeoutMs) throws Exception {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!app.storedDocuments().containsKey("passport") && System.currentTimeMillis() < end) {
            KycScreens.settle();
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> metadata(Map<String, Object> document) {
        return (Map<String, Object>) document.get("metadata");
    }
}
