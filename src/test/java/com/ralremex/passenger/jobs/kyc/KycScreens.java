package com.ralremex.passenger.jobs.kyc;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.ralremex.passenger.R;
import com.ralremex.passenger.ui.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Test helper for the eKYC jobs: starts the app from its launcher activity on the backend stand-in and
 * enters the document flow as the PIN screen's action_PinFragment_to_DocumentFlow does once the sign-up
 * path runs through (until then the flow is entered here; see the report).
 */
final class KycScreens {
    final MainActivity activity;
    final NavController nav;
    final ActivityController<MainActivity> controller;

    private KycScreens(ActivityController<MainActivity> controller) {
        this.controller = controller;
        this.activity = controller.get();
        this.nav = Navigation.findNavController(activity, R.id.fcvMain);
    }

    static KycScreens start() throws Exception {
        backend.BackendServer.startAndConfigure(0);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        controller.setup();
        idle(10);
        return new KycScreens(controller);
    }

    /** The device has NFC, switched on. */
    KycScreens withNfc() {
        org.robolectric.Shadows.shadowOf(activity.getPackageManager())
                .setSystemFeature(android.content.pm.PackageManager.FEATURE_NFC, true);
        org.robolectric.Shadows.shadowOf(android.nfc.NfcAdapter.getDefaultAdapter(activity)).setEnabled(true);
        return this;
    }

    /** The user has allowed the camera. */
    KycScreens withCamera() {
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

    /** Opens a screen of the document flow (document_nav_graph) with its resume destination. */
    KycScreens open(int destination) throws Exception {
        if (nav.getGraph().findNode(R.id.document_nav_graph) == null) {
            nav.getGraph().addDestination(nav.getNavInflater().inflate(R.navigation.document_nav_graph));
        }
        if (nav.getCurrentDestination().getParent() == null
                || nav.getCurrentDestination().getParent().getId() != R.id.document_nav_graph) {
            nav.navigate(R.id.document_nav_graph);
            idle(4);
        }
        android.os.Bundle args = new android.os.Bundle();
        args.putSerializable("resumeDestination",
                com.ralremex.passenger.data.model.parcelable.ResumeDestination.ONBOARDING);
        nav.navigate(destination, args);
        idle(6);
        return this;
    }

    int destination() {
        return nav.getCurrentDestination().getId();
    }

    <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    void tap(int id) throws Exception {
        view(id).performClick();
        idle(6);
    }

    /** Taps the row or button that shows the text (the nearest clickable ancestor). */
    void tapText(String text) throws Exception {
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
}
