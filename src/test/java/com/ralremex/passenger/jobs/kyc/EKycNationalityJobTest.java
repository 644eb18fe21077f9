package com.ralremex.passenger.jobs.kyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ralremex.passenger.R;
import com.ralremex.passenger.start.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/** J16: the eKYC onboarding's Start opens the nationality choice; a foreigner goes on to the passport chip instructions. */
@RunWith(AppTestRunner.class)
public class EKycNationalityJobTest {

    @Test
    public void foreignerGoesFromOnboardingToPassportChipInstructions() throws Exception {
        KycScreens app = KycScreens.toNationality().withNfc();
        for (String nationality : new String[] {"Thai", "Foreigner", "Myanmar"}) {
            assertNotNull(nationality + " row", KycScreens.findText(app.activity.getWindow().getDecorView(), nationality));
        }

        app.tapText("Foreigner");
        assertEquals(R.id.alroLioInstructionFragment, app.destination());
        View withChip = app.view(R.id.btAlroLioInstructionContinueWithNfc);
        assertTrue(withChip.isShown());
        assertTrue(app.view(R.id.btAlroLioInstructionContinueWithoutNfc).isShown());

        app.tap(R.id.btAlroLioInstructionContinueWithNfc);
        assertEquals(R.id.scanPassportInstructionFragment, app.destination());
    }

    @Test
    public void foreignerOnAPhoneWithoutNfcGetsAnErrorAndStays() throws Exception {
        KycScreens app = KycScreens.toNationality();

        app.tapText("Foreigner");

        assertEquals(R.id.nationalitySelectionFragment, app.destination());
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
    }
}
