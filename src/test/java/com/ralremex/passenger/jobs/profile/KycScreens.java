package com.ralremex.passenger.jobs.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.ralremex.passenger.R;
import com.ralremex.passenger.data.model.parcelable.EKycIndicator;
import com.ralremex.passenger.data.model.parcelable.ResumeDestination;
import com.ralremex.passenger.ui.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Test helper for the profile/document jobs: starts the launcher activity with the backend stand-in
 * and a signed-in user, then enters the sign-up document flow (document_nav_graph) at one step, with
 * the arguments the previous step hands on; finds and types into the screen's views.
 */
final class KycScreens {
    final ActivityController<MainActivity> controller;
    final KycUser user;

    private KycScreens(ActivityController<MainActivity> controller, KycUser user) {
        this.controller = controller;
        this.user = user;
    }

    static KycScreens start() throws Exception {
        java.util.logging.Logger log = java.util.logging.Logger.getLogger("backend");
        if (log.getLevel() != java.util.logging.Level.FINE) {
            log.setLevel(java.util.logging.Level.FINE);
            java.util.logging.Handler h = new java.util.logging.StreamHandler(System.out, new java.util.logging.SimpleFormatter()) {
                @Override
                public synchronized void publish(java.util.logging.LogRecord r) {
                    super.publish(r);
                    flush();
                }
            };
            h.setLevel(java.util.logging.Level.FINE);
            log.addHandler(h);
        }
        backend.BackendServer.stop();
        backend.BackendServer.startAndConfigure(0);
        ActivityController<MainActivity> c = com.ralremex.passenger.start.AppStart.opened(Robolectric.buildActivity(MainActivity.class));
        c.setup();
        new KycScreens(c, null).idle(20);
        // Signed in once the app has started (the splash of a device with no stored session
        // clears the in-memory credentials).
        KycScreens s = new KycScreens(c, KycUser.signIn("0812345678"));
        return s;
    }

    NavController nav() {
        return Navigation.findNavController(controller.get(), R.id.fcvMain);
    }

    /** Opens a step of the document flow as the step before it does (resume destination, flow indicator). */
    void openStep(int destination, ResumeDestination resume, EKycIndicator flow) throws Exception {
        NavController nav = nav();
        if (nav.getGraph().findNode(R.id.document_nav_graph) == null) {
            nav.getGraph().addDestination(nav.getNavInflater().inflate(R.navigation.document_nav_graph));
        }
        nav.navigate(R.id.document_nav_graph);
        idle(4);
        Bundle args = new Bundle();
        args.putSerializable("resumeDestination", resume);
        args.putSerializable("flowIndicator", flow);
        nav.navigate(destination, args);
        idle(20);
    }

    int destination() {
        return nav().getCurrentDestination().getId();
    }

    void idle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
            Thread.sleep(40);
        }
    }

    <T extends View> T view(int id) {
        return controller.get().findViewById(id);
    }

    /** The text field of a form input (AppEditTextInputLayout / AppAutoCompleteTextInputLayout). */
    TextView field(int inputId, int textId) {
        View input = view(inputId);
        return input.findViewById(textId);
    }

    void type(int inputId, int textId, String text) throws InterruptedException {
        field(inputId, textId).setText(text);
        idle(2);
    }

    void tap(int id) throws InterruptedException {
        View v = view(id);
        v.performClick();
        idle(16);
    }
}
