package com.ralremex.passenger.jobs.kyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.ui.custom.AppEditTextInputLayout;
import com.ralremex.passenger.start.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Map;

/**
 * A Thai applicant (the nationality screen's Thai) fills the registration form and the addresses and
 * takes the selfie; the Thai ID instructions come next: both sides of the card are photographed and the
 * card's details typed in; Next uploads both sides (upload token and the assembly on the backend stand-in)
 * and the registration completion comes next ({@link #toCompletion}). A card number whose check digit is
 * wrong is marked invalid and Next stays off.
 */
@RunWith(AppTestRunner.class)
public class ThaiIdJobTest {

    @Test
    public void cardNumberWithAWrongCheckDigitIsRefused() throws Exception {
        KycScreens app = photographCard();
        fillDetails(app, "1103702071812");

        AppEditTextInputLayout idNumber = app.view(R.id.aetilThaiIdInformationIdNumber);
        assertEquals(Boolean.FALSE, idNumber.isValid());
        assertFalse(app.view(R.id.btThaiIdInformationNext).isEnabled());
        assertFalse(app.storedDocuments().containsKey("national_id_front"));
    }

    /**
     * From the launcher, the Thai ID path to the registration completion (RegistrationCompletionJobTest goes
     * on from there): the card's photos and details submitted, both sides stored with their numbers.
     */
    public static KycScreens toCompletion() throws Exception {
        KycScreens app = photographCard();
        fillDetails(app, "1103702071811");
        assertTrue(app.view(R.id.btThaiIdInformationNext).isEnabled());
        app.tap(R.id.btThaiIdInformationNext);
        app.waitFor(R.id.registrationCompletionFragment, 20000);
        assertEquals(R.id.registrationCompletionFragment, app.destination());
        Map<String, Map<String, Object>> stored = app.storedDocuments();
        assertEquals("1103702071811", metadata(stored.get("national_id_front")).get("document_number"));
        assertEquals("ME0123456789", metadata(stored.get("national_id_back")).get("document_number"));
        assertEquals("uploaded", stored.get("national_id_back").get("current_state"));
        assertEquals("uploaded", stored.get("photo").get("current_state"));
        return app;
    }

    /** From the launcher: a Thai applicant past the selfie; both sides of the card photographed. */
    static KycScreens photographCard() throws Exception {
        KycScreens app = KycScreens.toNationality().pastSelfie("Thai");
        app.app.waitForDestination(R.id.thaiIdInstructionFragment);
        app.tap(R.id.btThaiIdInstructionStartTakingPicture);
        app.takePicture();
        app.tap(R.id.btThaiIdInstructionUseThisImage);
        app.tap(R.id.btThaiLaserIdInstructionStartTakingPicture);
        app.takePicture();
        app.tap(R.id.btThaiLaserIdInstructionUseThisImage);
        assertEquals(R.id.thaiIdInformationFragment, app.destination());
        return app;
    }

    private static void fillDetails(KycScreens app, String idNumber) throws Exception {
        app.type(R.id.aetilThaiIdInformationIdNumber, idNumber);
        app.type(R.id.aetilThaiIdInformationLaserNumber, "ME0123456789");
        app.type(R.id.aetilThaiIdInformationThaiFirstName, "\u0e2a\u0e21\u0e0a\u0e32\u0e22");
        app.type(R.id.aetilThaiIdInformationThaiLastName, "\u0e43\u0e08\u0e14\u0e35");
        app.pickDate(R.id.aetilThaiIdConfirmationDateOfExpiry, 2031, 5, 1);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> metadata(Map<String, Object> document) {
        return (Map<String, Object>) document.get("metadata");
    }
}
