/*
 * Drives a new user from the nationality screen through KycScreens and checks where tapping
 * Foreigner leads under three device setups: NFC on, no NFC set up, and NFC present but switched
 * off. The device state is set through Robolectric shadows after sign-up and before the tap, since
 * the app reads it when the row is tapped. Each test checks the nav controller's current
 * destination, and the last also checks the NFC dialog and the intent it starts.
 */
package com.ralremex.passenger.jobs.kyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ralremex.passenger.R;
import com.ralremex.passenger.start.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The eKYC onboarding's Start opens the nationality choice; a foreigner goes on to the passport chip
 * instructions; on a phone without NFC to the form without the chip; with NFC off the app asks for it to be
 * turned on, and "Go to settings" opens the NFC settings.
 */
@RunWith(AppTestRunner.class)
public class EKycNationalityJobTest {

    @Test
    public void foreignerGoesFromOnboardingToPassportChipInstructions() throws Exception {
        KycScreens app = KycScreens.toNationality().withNfc();
        for (String nationality : new String[] {"Thai", "Foreigner", "Myanmar"}) {
            // findText walks the decor view for a shown TextView with exactly this text, so a null
            // here means that row is missing or hidden.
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
    public void foreignerOnAPhoneWithoutNfcGoesOnWithoutTheChip() throws Exception {
        // withNfc is not called, so the test reports no NFC feature and the tap goes straight to
        // the registration form.
        KycScreens app = KycScreens.toNationality();

        app.tapText("Foreigner");

        assertEquals(R.id.registrationFormFragment, app.destination());
    }

    @Test
    public void foreignerWithNfcOffIsAskedToTurnItOnInTheSettings() throws Exception {
        KycScreens app = KycScreens.toNationality().withNfc();
        // The feature stays reported from withNfc, but the adapter is turned off afterwards, so
        // the app sees NFC present but disabled.
        org.robolectric.Shadows.shadowOf(android.nfc.NfcAdapter.getDefaultAdapter(app.activity)).setEnabled(false);

        app.tapText("Foreigner");

        // The destination does not change; the app shows the dialog instead of navigating.
        assertEquals(R.id.nationalitySelectionFragment, app.destination());
        android.app.AlertDialog dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Please turn on NFC to read your passport chip.",
                org.robolectric.Shadows.shadowOf(dialog).getMessage().toString());
        assertEquals("Not now", dialog.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).getText().toString());
        android.widget.Button settings = dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE);
        assertEquals("Go to settings", settings.getText().toString());
        org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(app.activity);
        // Drains the activities started earlier in sign-up, so the next read returns only the
        // intent started by the settings click.
        while (shadow.getNextStartedActivity() != null) { }
        settings.performClick();
        // Two main-looper steps of 500 ms let the click's handler start the settings activity
        // before it is read.
        KycScreens.idle(2);
        assertEquals(android.provider.Settings.ACTION_NFC_SETTINGS, shadow.getNextStartedActivity().getAction());
    }
}
