package com.ralremex.passenger.jobs.kyc;

import android.view.View;
import app.device.helpers.DeviceHelper;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.ralremex.passenger.R;
import com.ralremex.passenger.jobs.consent.ConsentScreens;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.SignedInUser;
import com.ralremex.passenger.ui.MainActivity;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Test helper for the eKYC jobs: a new user signs up through the app's screens (SignedInUser), the PIN
 * screen's action_PinFragment_to_DocumentFlow opens the document hub, the hub goes on to the consent
 * screen, and the steps below go on through the app's own screens from there.
 *
 * Devices: the camera (CameraX stand-in), text recognition (ML Kit stand-in) and the passport chip
 * (scuba's IsoDepCardService stand-in with StandInPassportChip) are the stubs' plain stand-ins; the NFC
 * tag is Android's own mock tag (Tag.createMockTag) handed to the activity as the system would.
 */
public final class KycScreens {
    public final MainActivity activity;
    final NavController nav;
    public final ActivityController<MainActivity> controller;
    /** The signed-up user's mobile number. */
    public final String mobile;
    /** The app the user goes on in (AppStart's finders and waits). */
    public final AppStart app;

    @SuppressWarnings("unchecked")
    private KycScreens(AppStart app, String mobile) {
        this.app = app;
        this.controller = (ActivityController<MainActivity>) app.controller;
        this.mobile = mobile;
        this.activity = controller.get();
        this.nav = Navigation.findNavController(activity, R.id.fcvMain);
    }

    private static int users;

    /**
     * A new user signs up (SignedInUser), reads and accepts the terms and the data-privacy consents, and taps
     * Start on the eKYC onboarding: the app shows the nationality choice.
     */
    public static KycScreens toNationality() throws Exception {
        return toNationality(String.format("08123470%02d", users++ % 100));
    }

    public static KycScreens toNationality(String mobile) throws Exception {
        SignedInUser user = SignedInUser.signUp(mobile);
        user.app.waitForDestination(R.id.consentFragment);
        KycScreens s = new KycScreens(user.app, user.mobile);
        ConsentScreens.acceptAll(s.app);
        s.app.click(R.id.btEKycOnboardingStart).waitForDestination(R.id.nationalitySelectionFragment);
        s.app.waitForText("Foreigner");
        return s;
    }

    /** On the nationality screen: taps the nationality (Thai or Myanmar); the registration form opens with its option lists. */
    public KycScreens choose(String nationality) {
        app.clickText(nationality).waitForDestination(R.id.registrationFormFragment);
        app.waitForText("Male").waitForText("Resident");
        return this;
    }

    /** Fills every required field of the registration form but the monthly income, as a user does. */
    public void fillForm(String country) throws Exception {
        type(R.id.aetilRegistrationFormFirstName, "Aung");
        type(R.id.aetilRegistrationFormLastName, "Kyaw");
        type(R.id.aetilRegistrationFormEmail, "aung@example.com");
        pickDate(R.id.aetilRegistrationFormDateOfBirth, 1990, 2, 5);
        // the country list is the backend's (GET /geography/countries)
        pick(R.id.aactilRegistrationFormCountryOfOrigin, country);
        pick(R.id.aactilRegistrationFormOccupation, "Office worker");
        app.clickText("Male").clickText("Single").clickText("Resident");
    }

    /** The current address: a residential one in Bangkok (the Thai subdivisions); Next saves it and opens the permanent address. */
    public void enterCurrentAddress() throws Exception {
        app.waitFor(() -> dropDown(R.id.aactilAddressKycType).getAdapter() != null);
        dropDown(R.id.aactilAddressKycType).setText("Residential");
        dropDown(R.id.aactilAddressKycProvince).setText("Bangkok");
        app.waitFor(() -> dropDown(R.id.aactilAddressKycDistrict).getAdapter() != null);
        dropDown(R.id.aactilAddressKycDistrict).setText("Phra Nakhon");
        app.idle(300);
        dropDown(R.id.aactilAddressKycSubDistrict).setText("Phra Borom Maha Ratchawang");
        app.type(R.id.aetilAddressKycHouseNumber, "12");
        app.type(R.id.aetilAddressKycBuildingNumber, "1");
        app.type(R.id.aetilAddressStreetName, "Na Phra Lan Road");
        app.type(R.id.aetilAddressKycZipCode, "10200");
        app.click(R.id.btAddressNext).waitForDestination(R.id.permanentAddressFragment);
    }

    /** The permanent or workplace address "same as current": Next saves it and the app shows the next step. */
    public void sameAsCurrent(int next) {
        app.click(R.id.cbBaseAddressSameAsCurrent);
        app.waitFor(() -> app.require(R.id.btBaseAddressNext).isEnabled());
        app.click(R.id.btBaseAddressNext).waitForDestination(next);
    }

    /** The autocomplete text of one of the app's drop-down fields. */
    public android.widget.AutoCompleteTextView dropDown(int inputLayout) {
        return app.require(inputLayout).findViewById(R.id.actvAppAutocompleteTextView);
    }

    /**
     * From the nationality screen: the nationality, the registration form (the lowest income), the current
     * address and the permanent and workplace addresses "same as current", on to the selfie, which is taken
     * with the camera and uploaded; returns once the app has gone on from the selfie.
     */
    public KycScreens pastSelfie(String nationality) throws Exception {
        choose(nationality).fillForm(nationality.equals("Thai") ? "Thailand" : nationality);
        app.clickText("0.00 - 15,000.00").click(R.id.btRegistrationFormNext).waitForDestination(R.id.addressFragment);
        enterCurrentAddress();
        sameAsCurrent(R.id.workPlaceAddressFragment);
        sameAsCurrent(R.id.attachSelfieFragment);
        withCamera();
        app.click(R.id.btAttachSelfieTakeSelfie).waitForDestination(R.id.cameraCaptureFragment);
        app.click(R.id.tvToolbarRightButtonText).waitForDestination(R.id.attachSelfieFragment);
        app.waitFor(() -> app.require(R.id.btAttachSelfieUseImage).isShown());
        app.click(R.id.btAttachSelfieUseImage).waitFor(() -> app.destinationId() != R.id.attachSelfieFragment, 20000);
        return this;
    }

    /** A field of the backend's profile of this user (what the back office sees). */
    public Object stored(String name) throws Exception {
        Class<?> state = Class.forName("backend.BackendState");
        java.lang.reflect.Method byMobile = state.getDeclaredMethod("profileByMobile", String.class);
        byMobile.setAccessible(true);
        java.lang.reflect.Field lock = state.getDeclaredField("LOCK");
        lock.setAccessible(true);
        synchronized (lock.get(null)) {
            Object profile = byMobile.invoke(null, mobile);
            java.lang.reflect.Field f = profile.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(profile);
        }
    }

    /** The documents the backend stand-in keeps for this user, by document type (type -> the stored document). */
    @SuppressWarnings("unchecked")
    java.util.Map<String, java.util.Map<String, Object>> storedDocuments() throws Exception {
        Class<?> state = Class.forName("backend.BackendState");
        java.lang.reflect.Field lock = state.getDeclaredField("LOCK");
        java.lang.reflect.Field profiles = state.getDeclaredField("PROFILES");
        lock.setAccessible(true);
        profiles.setAccessible(true);
        java.util.Map<String, java.util.Map<String, Object>> out = new java.util.LinkedHashMap<>();
        synchronized (lock.get(null)) {
            for (Object p : ((java.util.Map<?, ?>) profiles.get(null)).values()) {
                java.lang.reflect.Field m = p.getClass().getDeclaredField("mobile");
                java.lang.reflect.Field d = p.getClass().getDeclaredField("documents");
                m.setAccessible(true);
                d.setAccessible(true);
                if (!((String) m.get(p)).endsWith(mobile.replaceFirst("^0", ""))) continue;
                for (java.util.Map<String, Object> doc : (java.util.List<java.util.Map<String, Object>>) d.get(p)) {
                    out.put((String) doc.get("type"), new java.util.LinkedHashMap<>(doc));
                }
            }
        }
        return out;
    }

    /** The passport with this MRZ is held to the phone: its chip answers, and the system hands the tag to the activity. */
    void holdPassportChip(org.jmrtd.lds.icao.MRZInfo mrz, byte[] faceJpeg, int width, int height) throws Exception {
        org.jmrtd.lds.iso19794.FaceImageInfo face = new org.jmrtd.lds.iso19794.FaceImageInfo(
                net.sf.scuba.data.Gender.FEMALE, org.jmrtd.lds.iso19794.FaceImageInfo.EyeColor.BLUE, 0,
                org.jmrtd.lds.iso19794.FaceImageInfo.HAIR_COLOR_BLONDE, org.jmrtd.lds.iso19794.FaceImageInfo.EXPRESSION_NEUTRAL,
                new int[] {0, 0, 0}, new int[] {0, 0, 0}, org.jmrtd.lds.iso19794.FaceImageInfo.FACE_IMAGE_TYPE_FULL_FRONTAL,
                org.jmrtd.lds.iso19794.FaceImageInfo.IMAGE_COLOR_SPACE_RGB24,
                org.jmrtd.lds.iso19794.FaceImageInfo.SOURCE_TYPE_STATIC_PHOTO_DIGITAL_CAM, 0, 0,
                new org.jmrtd.lds.iso19794.FaceImageInfo.FeaturePoint[0], width, height,
                new java.io.ByteArrayInputStream(faceJpeg), faceJpeg.length, org.jmrtd.lds.iso19794.FaceImageInfo.IMAGE_DATA_TYPE_JPEG);
        org.jmrtd.lds.icao.DG2File dg2 = new org.jmrtd.lds.icao.DG2File(java.util.Collections.singletonList(
                new org.jmrtd.lds.iso19794.FaceInfo(java.util.Collections.singletonList(face))));
        net.sf.scuba.smartcards.IsoDepCardService.setChip(net.sf.scuba.smartcards.StandInPassportChip.of(mrz, dg2.getEncoded()));
        java.lang.reflect.Method createMockTag = android.nfc.Tag.class.getMethod("createMockTag",
                byte[].class, int[].class, android.os.Bundle[].class, long.class);
        android.nfc.Tag tag = (android.nfc.Tag) createMockTag.invoke(null, new byte[] {1, 2, 3, 4},
                new int[] {3 /* TagTechnology.ISO_DEP */},
                new android.os.Bundle[] {new android.os.Bundle()}, 0L);
        android.content.Intent intent = new android.content.Intent(android.nfc.NfcAdapter.ACTION_TECH_DISCOVERED);
        intent.putExtra(android.nfc.NfcAdapter.EXTRA_TAG, tag);
        controller.newIntent(intent);
    }

    /** The device has NFC, switched on. */
    public KycScreens withNfc() {
        org.robolectric.Shadows.shadowOf(activity.getPackageManager())
                .setSystemFeature(android.content.pm.PackageManager.FEATURE_NFC, true);
        org.robolectric.Shadows.shadowOf(android.nfc.NfcAdapter.getDefaultAdapter(activity)).setEnabled(true);
        return this;
    }

    /** The user has allowed the camera. */
    public KycScreens withCamera() {
        org.robolectric.Shadows.shadowOf(activity.getApplication()).grantPermissions(
                android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        return this;
    }

    /** Lets work on background threads (camera, text recognition) finish and its results reach the screen. */
    static void settle() throws Exception {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    /** Takes a picture with the camera screen (its toolbar's right button) and comes back with it. */
    public void takePicture() throws Exception {
        tap(R.id.tvToolbarRightButtonText);
        settle();
    }

    /** Types into the text field of one of the app's input layouts (AppEditTextInputLayout). */
    public void type(int inputLayout, String text) throws Exception {
        android.widget.EditText field = view(inputLayout).findViewById(R.id.etEditTextInput);
        field.setText(text);
        idle(2);
    }

    /** Picks a date in the date picker that tapping the input layout's field opens. */
    public void pickDate(int inputLayout, int year, int month, int day) throws Exception {
        view(inputLayout).findViewById(R.id.etEditTextInput).performClick();
        idle(2);
        android.app.DatePickerDialog dialog = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle(2);
    }

    /** Lets the app work (background threads included) until it shows the destination, at most the given time. */
    KycScreens waitFor(int destination, long timeoutMs) throws Exception {
        long end = System.currentTimeMillis() + timeoutMs;
        while (destination() != destination && System.currentTimeMillis() < end) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        return this;
    }

    /** Lets the app work (background threads included) until the condition holds, at most the given time. */
    KycScreens waitFor(java.util.function.BooleanSupplier condition, long timeoutMs) throws Exception {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        return this;
    }

    public int destination() {
        return nav.getCurrentDestination().getId();
    }

    public <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    public void tap(int id) throws Exception {
        view(id).performClick();
        idle(6);
    }

    /** Taps the view with this id inside the given part of the screen (screens that repeat ids in their parts). */
    void tapIn(int part, int id) throws Exception {
        ((View) view(part)).findViewById(id).performClick();
        idle(6);
    }

    /** Opens the drop-down of the app's autocomplete field (either kind) and picks the entry that shows the text. */
    public void pick(int field, String text) throws Exception {
        android.widget.AutoCompleteTextView input = ((View) view(field)).findViewById(R.id.actvAppAutoCompleteTextView);
        if (input == null) input = ((View) view(field)).findViewById(R.id.actvAppAutocompleteTextView);
        input.performClick();
        idle(2);
        android.widget.ListAdapter items = input.getAdapter();
        for (int i = 0; i < items.getCount(); i++) {
            if (text.equals(String.valueOf(items.getItem(i)))) {
                input.setListSelection(i);
                input.performCompletion();
                idle(2);
                return;
            }
        }
        throw new AssertionError("the drop-down offers no '" + text + "'");
    }

    /** Taps the row or button that shows the text (the nearest clickable ancestor). */
    public void tapText(String text) throws Exception {
        View v = findText(activity.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no view shows '" + text + "'");
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        idle(6);
    }

    static View findText(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static void idle(int steps) throws Exception {
        for (int i = 0; i < steps; i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }
    /**
     * A foreigner (country of origin: the given one) goes on without the passport chip: the registration form
     * filled, the current address typed in and kept as the permanent and workplace address; the app opens the
     * selfie step. NFC and the camera are there.
     */
    public KycScreens toSelfieWithoutChip(String country) throws Exception {
        withNfc().withCamera();
        app.clickText("Foreigner").waitForDestination(R.id.alroLioInstructionFragment);
        app.click(R.id.btAlroLioInstructionContinueWithoutNfc).waitForDestination(R.id.registrationFormFragment);
        app.waitForText("Male").waitForText("Resident");
        app.type(R.id.aetilRegistrationFormFirstName, "Maria").type(R.id.aetilRegistrationFormLastName, "Santos");
        app.type(R.id.aetilRegistrationFormEmail, "maria@example.com");
        pickDate(R.id.aetilRegistrationFormDateOfBirth, 1990, 2, 5);
        pickRow(R.id.aactilRegistrationFormCountryOfOrigin, country);
        pickRow(R.id.aactilRegistrationFormOccupation, "Office worker");
        app.clickText("Female").clickText("Single").clickText("Resident").clickText("0.00 - 15,000.00");
        app.click(R.id.btRegistrationFormNext).waitForDestination(R.id.addressFragment);
        return addressesToSelfie();
    }

    /** On the selfie step: the selfie taken with the camera and used; the app uploads it and goes on. */
    public KycScreens takeSelfie() throws Exception {
        app.click(R.id.btAttachSelfieTakeSelfie).waitForDestination(R.id.cameraCaptureFragment);
        takePicture();
        app.click(R.id.btAttachSelfieUseImage).waitFor(() -> destination() != R.id.attachSelfieFragment);
        return this;
    }

    /** On the passport instruction: the photo page photographed and used, its details typed in. */
    KycScreens fillPassport(String number) throws Exception {
        tap(R.id.btPassportInstructionTakePhoto);
        takePicture();
        tap(R.id.btPassportInstructionUseThisImage);
        app.waitForDestination(R.id.passportConfirmationFragment);
        settle();
        type(R.id.aetilPassportConfirmationNumber, number);
        pick(R.id.aactilPassportConfirmationCountryOfIssue, "Philippines");
        pickDate(R.id.aetilPassportConfirmationDateOfIssue, 2020, 0, 15);
        pickDate(R.id.aetilPassportConfirmationDateOfExpiry, 2030, 0, 14);
        settle();
        return this;
    }

    /**
     * Without the chip to the other documents: the selfie, then the passport photographed and confirmed; the app
     * opens the document type selection.
     */
    static KycScreens toDocumentTypes() throws Exception {
        KycScreens app = toNationality().toSelfieWithoutChip("Philippines").takeSelfie().fillPassport("P1234567");
        app.tap(R.id.btPassportConfirmationNext);
        app.app.waitForDestination(R.id.branoDexTypeSelectionFragment);
        return app;
    }

    /** Opens an autocomplete field's drop-down and taps the row that shows the text. */
    void pickRow(int field, String text) {
        AutoCompleteTextView input = view(field).findViewById(R.id.actvAppAutocompleteTextView);
        input.showDropDown();
        app.waitForText(text);
        TextView row = app.findText(text);
        android.widget.ListView list = (android.widget.ListView) row.getParent();
        list.performItemClick(row, list.getFirstVisiblePosition() + list.indexOfChild(row), 0);
        app.idle(500);
    }
    /**
     * A foreigner goes on with the passport chip: the passport's photo is taken on the scan instruction (text
     * recognition reads these lines from it) and Next pressed.
     */
    static KycScreens scanPassport(String... textLines) throws Exception {
        KycScreens app = toNationality().withNfc().withCamera();
        app.tapText("Foreigner");
        app.tap(R.id.btAlroLioInstructionContinueWithNfc);
        com.google.mlkit.vision.text.internal.TextRecognizerImpl.setTextLines(textLines);
        app.tap(R.id.btScanPassportInstructionStart);
        app.takePicture();
        app.tap(R.id.btScanPassportInstructionNext);
        settle();
        return app;
    }

    /**
     * On the address screen: the current address typed in and kept as the permanent and workplace
     * address; the app opens the selfie step.
     */
    KycScreens addressesToSelfie() throws Exception {
        String[] places = {"Residential", "Bangkok", "Phra Nakhon", "Phra Borom Maha Ratchawang"};
        int[] fields = {R.id.aactilAddressKycType, R.id.aactilAddressKycProvince, R.id.aactilAddressKycDistrict, R.id.aactilAddressKycSubDistrict};
        for (int i = 0; i < fields.length; i++) {
            AutoCompleteTextView field = view(fields[i]).findViewById(R.id.actvAppAutocompleteTextView);
            app.waitFor(() -> field.getAdapter() != null && field.getAdapter().getCount() > 0);
            field.setText(places[i]);
            app.idle(300);
        }
        app.type(R.id.aetilAddressKycHouseNumber, "12").type(R.id.aetilAddressStreetName, "Na Phra Lan Road");
        app.type(R.id.aetilAddressKycZipCode, "10200");
        app.click(R.id.btAddressNext).waitForDestination(R.id.permanentAddressFragment);
        for (int step : new int[] {R.id.workPlaceAddressFragment, R.id.attachSelfieFragment}) {
            app.click(R.id.cbBaseAddressSameAsCurrent).waitFor(() -> app.require(R.id.btBaseAddressNext).isEnabled());
            app.click(R.id.btBaseAddressNext).waitForDestination(step);
        }
        return this;
    }
    /**
     * The user leaves the app here and comes back later (a new process, the device's stored session kept): the
     * splash asks for the PIN, the user signs in with it and the app goes on where the document hub takes it.
     */
    public KycScreens reopen() throws Exception {
        app.close();
        DeviceHelper.INSTANCE.clearCredentials();
        AppStart again = AppStart.launchApp().waitForDestination(R.id.pinFragment);
        SignedInUser.enterPin(again, SignedInUser.PIN);
        again.waitFor(() -> again.destinationId() != R.id.pinFragment && again.destinationId() != R.id.documentRequireFragment, 20000);
        return new KycScreens(again, mobile);
    }
}
