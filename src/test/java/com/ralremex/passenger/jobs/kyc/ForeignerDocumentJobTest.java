package com.ralremex.passenger.jobs.kyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralremex.passenger.R;
import com.ralremex.passenger.start.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * J22: a foreigner picks the kind of other document (an ID card) from the document-type drop-down, which
 * enables Next; the ID card's instruction takes the front photo and the foreigner ID information form
 * comes next.
 */
@RunWith(AppTestRunner.class)
public class ForeignerDocumentJobTest {

    @Test
    public void idCardTypeAndPhotoGoOnToTheIdInformation() throws Exception {
        KycScreens app = KycScreens.start().withCamera().open(R.id.branoDexTypeSelectionFragment);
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
        app.waitFor(R.id.foreignerIdInformationFragment, 10000);
        KycScreens.settle();

        assertEquals(R.id.foreignerIdInformationFragment, app.destination());
        assertTrue(app.view(R.id.aetilForeignerIdInformationIdNumber).isShown());
    }
}
