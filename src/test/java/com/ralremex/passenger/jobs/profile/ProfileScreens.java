package com.ralremex.passenger.jobs.profile;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.ralremex.passenger.R;
import com.ralremex.passenger.jobs.consent.ConsentScreens;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.SignedInUser;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Test helper for the profile jobs from the app's start: a new user signs up, accepts the consents,
 * starts the eKYC onboarding, chooses "Foreigner" and goes on without the passport chip, which opens
 * the registration (personal profile) form; fills its fields as a user does.
 */
final class ProfileScreens {
    private ProfileScreens() {
    }

    /** Signs up with this mobile number and goes on through the app's screens to the registration form. */
    static AppStart toRegistrationForm(String mobile) throws Exception {
        AppStart app = SignedInUser.signUp(mobile).app;
        ConsentScreens.acceptAll(app);
        Shadows.shadowOf(app.activity().getPackageManager())
                .setSystemFeature(android.content.pm.PackageManager.FEATURE_NFC, true);
        Shadows.shadowOf(android.nfc.NfcAdapter.getDefaultAdapter(app.activity())).setEnabled(true);
        app.click(R.id.btEKycOnboardingStart).waitForDestination(R.id.nationalitySelectionFragment);
        app.waitForText("Foreigner").clickText("Foreigner").waitForDestination(R.id.alroLioInstructionFragment);
        app.click(R.id.btAlroLioInstructionContinueWithoutNfc).waitForDestination(R.id.registrationFormFragment);
        // the option lists come from the backend's constants, the occupations from its segments
        app.waitForText("Male").waitForText("Resident");
        return app;
    }

    /** Picks a date in the date picker that tapping the field opens. */
    static void pickDate(AppStart app, int field, int year, int month, int day) {
        app.require(field).findViewById(R.id.etEditTextInput).performClick();
        app.idle(300);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.idle(300);
    }

    /** Opens the drop-down of an autocomplete field and taps the row showing this text. */
    static void pick(AppStart app, int field, String text) {
        AutoCompleteTextView view = app.require(field).findViewById(R.id.actvAppAutocompleteTextView);
        view.showDropDown();
        app.waitForText(text);
        TextView row = app.findText(text);
        ListView list = (ListView) row.getParent();
        list.performItemClick(row, list.getFirstVisiblePosition() + list.indexOfChild(row), 0);
        app.idle(500);
    }

    /** A field of the backend's profile for this mobile number (what the back office sees). */
    static Object stored(String mobile, String name) throws Exception {
        Class<?> state = Class.forName("backend.BackendState");
        Method byMobile = state.getDeclaredMethod("profileByMobile", String.class);
        byMobile.setAccessible(true);
        Field lock = state.getDeclaredField("LOCK");
        lock.setAccessible(true);
        synchronized (lock.get(null)) {
            Object profile = byMobile.invoke(null, mobile);
            Field f = profile.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(profile);
        }
    }
}
