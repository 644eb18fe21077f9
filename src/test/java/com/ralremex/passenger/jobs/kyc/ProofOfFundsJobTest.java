package com.ralremex.passenger.jobs.kyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralremex.passenger.R;
import com.ralremex.passenger.start.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * A foreigner from Myanmar without the passport chip, after the addresses and the selfie, picks the
 * passport, confirms it, and gives a visa from the document types; with the visa confirmed, the further
 * document type selection offers the financial statement; its instruction takes the page's photo and the
 * proof-of-funds confirmation lists it (the user has no statement stored yet); the add tile takes a second
 * page the same way. Next uploads both, the backend keeps them, and the flow goes on to the registration
 * completion. Back from the camera, the confirmation's front document still shows the first page's picture.
 */
@RunWith(AppTestRunner.class)
public class ProofOfFundsJobTest {

    @Test
    public void capturedStatementIsUploadedAndTheFlowGoesOnToCompletion() throws Exception {
        KycScreens app = KycScreens.toNationality().toSelfieWithoutChip("Myanmar").takeSelfie();
        app.waitFor(R.id.myanmarDocumentSelectionFragment, 10000);
        app.tap(R.id.tvSelectDocumentTypePassport);
        app.fillPassport("MA1234567").tap(R.id.btPassportConfirmationNext);
        app.waitFor(R.id.branoDexTypeSelectionFragment, 20000);
        app.pick(R.id.aactSelectDocumentType, "Visa");
        app.tap(R.id.btBranoDexType);
        app.tap(R.id.btVisaInstructionStartTakingPicture);
        app.waitFor(R.id.cameraCaptureFragment, 10000);
        app.takePicture();
        app.tap(R.id.btVisaInstructionUseThisImage);
        app.waitFor(R.id.branoDexConfirmationFragment, 10000);
        // the confirmation's header names the document type
        app.app.waitForText("Visa details");
        app.tap(R.id.btBranoDexConfirmationNext);
        app.waitFor(R.id.tertiaryDocumentTypeSelectionFragment, 20000);
        assertEquals(R.id.tertiaryDocumentTypeSelectionFragment, app.destination());

        app.pick(R.id.aactSelectDocumentType, "Financial statement");
        app.tap(R.id.btTertiaryDocumentType);
        assertEquals(R.id.otherDocumentInstructionFragment, app.destination());
        app.tapIn(R.id.lFrontDocument, R.id.btStartTakingPicture);
        app.waitFor(R.id.cameraCaptureFragment, 10000);
        app.takePicture();
        app.tapIn(R.id.lFrontDocument, R.id.btUseThisImage);
        app.waitFor(R.id.proofOfFundsDocumentConfirmationFragment, 10000);
        assertEquals(R.id.proofOfFundsDocumentConfirmationFragment, app.destination());

        androidx.recyclerview.widget.RecyclerView pages = app.view(R.id.rvProofOfFund);
        // the captured page and the tile that adds another
        app.waitFor(() -> pages.getAdapter().getItemCount() == 2, 10000);
        assertEquals(2, pages.getAdapter().getItemCount());
        int iconShown = ((android.view.View) app.view(R.id.dvFrontDocument)).findViewById(R.id.ivPreview).getVisibility();
        assertTrue(iconShown != android.view.View.VISIBLE);

        // a second page: the add tile opens the instruction, which opens the camera; the page is used
        pages.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.fSelection).performClick();
        app.waitFor(R.id.cameraCaptureFragment, 10000);
        app.takePicture();
        app.tapIn(R.id.lFrontDocument, R.id.btUseThisImage);
        app.waitFor(R.id.proofOfFundsDocumentConfirmationFragment, 10000);
        // the view made again shows the picture in place of the empty upload icon
        assertEquals(iconShown, ((android.view.View) app.view(R.id.dvFrontDocument)).findViewById(R.id.ivPreview).getVisibility());
        // the screen's view is made again: both pages and the add tile
        androidx.recyclerview.widget.RecyclerView twoPages = app.view(R.id.rvProofOfFund);
        app.waitFor(() -> twoPages.getAdapter().getItemCount() == 3, 10000);
        assertEquals(3, twoPages.getAdapter().getItemCount());

        app.tap(R.id.btProofOfFundsDocumentConfirmationNext);
        app.waitFor(R.id.registrationCompletionFragment, 10000);
        assertEquals(R.id.registrationCompletionFragment, app.destination());
        java.util.Map<String, java.util.Map<String, Object>> stored = app.storedDocuments();
        assertTrue(stored.toString(), stored.containsKey("financial_statement_01"));
        assertTrue(stored.toString(), stored.containsKey("financial_statement_02"));
    }
}
