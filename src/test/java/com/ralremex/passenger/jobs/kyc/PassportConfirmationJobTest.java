package com.ralremex.passenger.jobs.kyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.ui.custom.AppEditTextInputLayout;
import com.ralremex.passenger.start.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Map;

/**
 * A foreigner without the passport chip, after the addresses and the selfie, photographs the passport's
 * photo page and uses it; the confirmation finds no passport stored yet, so it opens its fields for manual
 * entry (country of issue from the service's countries). The filled form is uploaded (upload token and the
 * assembly on the backend stand-in), which stores the passport with the person's names, its number and dates, and the
 * other documents' type selection comes next (the profile is not complete). A passport number with other
 * characters than letters and digits is refused with the app's message; Next stays off and nothing is
 * uploaded.
 */
@RunWith(AppTestRunner.class)
public class PassportConfirmationJobTest {

    @Test
    public void passportDetailsAreStoredAndTheOtherDocumentsComeNext() throws Exception {
        KycScreens app = KycScreens.toDocumentTypes();

        Map<?, ?> metadata = (Map<?, ?>) app.storedDocuments().get("passport").get("metadata");
        assertEquals("P1234567", metadata.get("document_number"));
        assertEquals("2030-01-14", metadata.get("expires_at"));
        assertEquals("2020-01-15", metadata.get("issued_at"));
        // the holder's names, copied from the person into the form (not the hidden Thai ID name fields')
        assertEquals("Maria", metadata.get("first_name"));
        assertEquals("Santos", metadata.get("last_name"));
    }

    @Test
    public void passportNumberWithOtherCharactersIsRefused() throws Exception {
        KycScreens app = KycScreens.toNationality().toSelfieWithoutChip("Philippines").takeSelfie().fillPassport("MA-123 4567");

        AppEditTextInputLayout number = app.view(R.id.aetilPassportConfirmationNumber);
        assertEquals(Boolean.FALSE, number.isValid());
        assertEquals(app.activity.getString(R.string.error_passport_invalid_format),
                String.valueOf(number.getInputLayout().getError()));
        assertFalse(app.view(R.id.btPassportConfirmationNext).isEnabled());
        assertFalse(app.storedDocuments().containsKey("passport"));
    }
}
