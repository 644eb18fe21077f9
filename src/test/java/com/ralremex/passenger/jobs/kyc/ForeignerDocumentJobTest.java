package com.ralremex.passenger.jobs.kyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralremex.passenger.R;
import com.ralremex.passenger.start.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * After the passport, a foreigner picks the kind of other document (an ID card) from the document-type
 * drop-down, which enables Next; the ID card's instruction takes the front photo, then offers the back side, which is
 * skipped, and the foreigner ID information form comes next. Its fields filled (the country of issue from the
 * backend's country list) and the information confirmed, Next uploads the card with its details, which the backend
 * keeps, and the registration completion comes next.
 */
@RunWith(AppTestRunner.class)
public class ForeignerDocumentJobTest {

    @Test
    public void idCardTypeAndPhotoGoOnToTheIdInformationWhichIsSubmitted() throws Exception {
        KycScreens app = KycScreens.toDocumentTypes();
        assertFalse(app.view(R.id.btBranoDexType).isEnabled());

        app.pick(R.id.aactSelectDocumentType, "ID card");
        assertTrue(app.view(R.id.btBranoDexType).isEnabled());
        app.tap(R.id.btBranoDexType);
        assertEquals(R.id.otherDocumentInstructionFragment, app.destination());

        app.tapIn(R.id.lFrontDocument, R.id.btStartTakingPicture);
        app.waitFor(R.id.cameraCaptureFragment, 10000);
        app.takePicture();
        assertEquals(R.id.otherDocumentInstructionFragment, app.destination());
        app.tapIn(R.id.lFrontDocument, R.id.btUseThisImage);
        app.tapIn(R.id.lBacksideDocument, R.id.tvSkipDocument);
        app.waitFor(R.id.foreignerIdInformationFragment, 10000);
        KycScreens.settle();

        assertEquals(R.id.foreignerIdInformationFragment, app.destination());
        assertTrue(app.view(R.id.aetilForeignerIdInformationIdNumber).isShown());
        assertFalse(app.view(R.id.btForeignerIdInformationNext).isEnabled());

        app.type(R.id.aetilForeignerIdInformationIdNumber, "MM1234567");
        app.type(R.id.aetilForeignerIdInformationFirstName, "Aung");
        app.type(R.id.aetilForeignerIdInformationLastName, "Kyaw");
        app.pick(R.id.aactilForeignerIdInformationCountryOfIssue, "Myanmar");
        app.pickDate(R.id.aetilForeignerIdInformationDateOfBirth, 1990, 2, 5);
        app.pickDate(R.id.aetilForeignerIdInformationDateOfIssue, 2020, 0, 10);
        app.pickDate(R.id.aetilForeignerIdInformationDateOfExpiry, 2030, 0, 9);
        assertFalse(app.view(R.id.btForeignerIdInformationNext).isEnabled());
        ((android.widget.CheckBox) app.view(R.id.cbAcceptInformation)).setChecked(true);
        app.waitFor(() -> app.view(R.id.btForeignerIdInformationNext).isEnabled(), 5000);
        app.tap(R.id.btForeignerIdInformationNext);
        app.waitFor(() -> app.destination() != R.id.foreignerIdInformationFragment, 10000);
        assertEquals(R.id.registrationCompletionFragment, app.destination());

        java.util.Map<String, java.util.Map<String, Object>> stored = app.storedDocuments();
        java.util.Map<?, ?> card = (java.util.Map<?, ?>) stored.get("other_government_id_front").get("metadata");
        assertEquals(stored.toString(), "MM1234567", card.get("document_number"));
        // the card's country is the person's nationality, which the form takes from the fetched profile
        assertEquals(stored.toString(), "PH", ((java.util.Map<?, ?>) card.get("country")).get("iso_code"));
    }
}
