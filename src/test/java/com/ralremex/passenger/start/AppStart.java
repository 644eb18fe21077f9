package com.ralremex.passenger.start;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import org.robolectric.RuntimeEnvironment;

import com.ralremex.passenger.R;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Test helper: starts the app as a user does (the launcher activity the manifest declares) with
 * the backend stand-in running and the app's base URLs pointed at it, lets it run (main looper and
 * the background threads), and finds, clicks and types into views as a user would.
 *
 * <pre>
 * AppStart app = AppStart.launch();          // fresh backend, no session on the device
 * app.waitFor(() -> app.hasText("Sign up"));
 * app.clickText("Sign up");
 * app.type(R.id.etPhone, "0812345678");
 * </pre>
 * Use it inside a test run by {@link AppTestRunner}.
 */
public final class AppStart {
    /** Fake-clock step per idle round and the real pause that lets background threads run. */
    private static final long STEP_MS = 100;
    private static final long REAL_PAUSE_MS = 40;

    public final ActivityController<? extends Activity> controller;

    private AppStart(ActivityController<? extends Activity> controller) {
        this.controller = controller;
    }

    /**
     * Starts a fresh backend stand-in (empty state), forgets any in-memory session of an earlier
     * test, then launches the app's launcher activity and idles until the splash has routed.
     */
    public static AppStart launch() throws Exception {
        startBackend(true);
        return launchApp();
    }

    /** Launches the launcher activity with the backend as it is (e.g. seeded by SignedInUser). */
    public static AppStart launchApp() throws Exception {
        if (!backend.BackendServer.isRunning()) {
            startBackend(true);
        }
        Intent intent = launcherIntent();
        Class<? extends Activity> activityClass =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass, intent);
        OPENED.add(controller);
        controller.setup();
        AppStart app = new AppStart(controller);
        app.waitFor(() -> {
            NavDestination d = app.destinationOrNull();
            return d != null && d.getId() != R.id.splashFragment;
        }, 15000);
        return app;
    }

    /**
     * Starts an activity of the app with this intent, as one of its screens starts it (the wallet's
     * PIN check starts ActionActivity), with the backend as it is; idles until it shows a screen.
     */
    public static AppStart startActivity(Intent intent) {
        Class<? extends Activity> activityClass;
        try {
            activityClass = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass, intent);
        OPENED.add(controller);
        controller.setup();
        AppStart app = new AppStart(controller);
        app.waitFor(() -> app.destinationOrNull() != null, 15000);
        return app;
    }

    /**
     * Starts the backend stand-in and sets the app's base-URL property to it; with fresh, a running
     * one is stopped first so the test sees empty state. Also forgets the in-memory session tokens
     * an earlier test in this JVM may have left (they are static).
     */
    public static String startBackend(boolean fresh) throws Exception {
        if (fresh) {
            backend.BackendServer.stop();
        }
        app.device.helpers.DeviceHelper.INSTANCE.clearCredentials();
        return backend.BackendServer.startAndConfigure(0);
    }

    /** The launch intent the package manager resolves for the app's package (manifest launcher). */
    public static Intent launcherIntent() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        PackageManager pm = context.getPackageManager();
        Intent intent = pm.getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            throw new AssertionError("no launcher activity for " + context.getPackageName());
        }
        return intent;
    }

    /** The activities this test has started (AppTestRunner closes those still open when the test ends). */
    private static final List<ActivityController<? extends Activity>> OPENED = new ArrayList<>();

    /** An activity a test helper started itself with Robolectric: closed with the others when the test ends. */
    public static <T extends Activity> ActivityController<T> opened(ActivityController<T> controller) {
        OPENED.add(controller);
        return controller;
    }

    /**
     * Closes every activity the test started and left open, so that nothing of this test (a screen's
     * subscriptions, a late response laying out its views) runs into the next test's set-up, when the
     * sandbox has no application yet. Called by AppTestRunner after each test.
     */
    public static void closeAll() {
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = OPENED.get(i);
            if (!c.get().isDestroyed()) {
                try {
                    c.close();
                } catch (RuntimeException e) {
                    System.err.println("AppStart.closeAll: closing " + c.get() + " failed: " + e);
                }
            }
        }
        OPENED.clear();
        // FileProvider keeps each authority's roots in a static cache, while every test has a
        // directory of its own for the app's files: the next test's FileProvider reads its roots anew.
        try {
            java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            synchronized (cache.get(null)) {
                ((java.util.Map<?, ?>) cache.get(null)).clear();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // The settings DataStore (language, the device's fingerprint) is kept in a static as well,
        // on the first test's files: the next test's device starts with settings of its own.
        try {
            java.lang.reflect.Field store = app.util.reflect.PreferencesStoreModule.class.getDeclaredField("store");
            store.setAccessible(true);
            store.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        try {
            ShadowLooper.idleMainLooper();
        } catch (RuntimeException e) {
            System.err.println("AppStart.closeAll: after closing: " + e);
        }
    }

    /** Closes the app's activity (as a user leaving it: pause, stop, destroy). */
    public void close() {
        controller.pause().stop().destroy();
        idle(300);
    }

    public Activity activity() {
        return controller.get();
    }

    // ---- running ----

    /** Lets the app run for about ms of app time (main looper clock) with background threads. */
    public AppStart idle(long ms) {
        for (long t = 0; t < ms; t += STEP_MS) {
            step();
        }
        return this;
    }

    /** Runs the app until the condition holds; fails with the screen's texts after timeoutMs. */
    public AppStart waitFor(BooleanSupplier condition, long timeoutMs) {
        for (long t = 0; t < timeoutMs; t += STEP_MS) {
            if (condition.getAsBoolean()) {
                idle(300);
                return this;
            }
            step();
        }
        // On a busy machine the app's threads (network, io scheduler) may still be working after the
        // app-time budget: give them up to 20 s of real time more, running only tasks already due.
        long realEnd = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < realEnd) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(REAL_PAUSE_MS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        if (condition.getAsBoolean()) {
            idle(300);
            return this;
        }
        throw new AssertionError("timed out at " + destinationOrNull() + "; screen shows " + texts()
                + "; toast " + ShadowToast.getTextOfLatestToast());
    }

    public AppStart waitFor(BooleanSupplier condition) {
        return waitFor(condition, 15000);
    }

    /** Runs the app until a visible view shows this text. */
    public AppStart waitForText(String text) {
        return waitFor(() -> hasText(text));
    }

    /** Runs the app until the current destination has this id. */
    public AppStart waitForDestination(int destinationId) {
        return waitFor(() -> {
            NavDestination d = destinationOrNull();
            return d != null && d.getId() == destinationId;
        });
    }

    private static void step() {
        ShadowLooper.idleMainLooper(STEP_MS, TimeUnit.MILLISECONDS);
        try {
            Thread.sleep(REAL_PAUSE_MS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        ShadowLooper.idleMainLooper();
    }

    // ---- where the app is ----

    public NavController navController() {
        return Navigation.findNavController(activity(), activity().findViewById(R.id.fcvMain) != null ? R.id.fcvMain : R.id.fcvWallet);
    }

    public NavDestination destinationOrNull() {
        try {
            return navController().getCurrentDestination();
        } catch (RuntimeException e) {
            return null;
        }
    }

    public int destinationId() {
        NavDestination d = destinationOrNull();
        return d == null ? 0 : d.getId();
    }

    /** The latest toast's text, or null. */
    public static CharSequence toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    // ---- finding views ----

    /** The root views of every window the app shows (activity, dialogs, bottom sheets), top last. */
    public List<View> roots() {
        List<View> roots = new ArrayList<>();
        try {
            Class<?> wmg = Class.forName("android.view.WindowManagerGlobal");
            Object instance = wmg.getMethod("getInstance").invoke(null);
            Field views = wmg.getDeclaredField("mViews");
            views.setAccessible(true);
            for (Object v : new ArrayList<>((List<?>) views.get(instance))) {
                if (((View) v).isShown()) {
                    roots.add((View) v);
                }
            }
        } catch (ReflectiveOperationException e) {
            // fall back to the activity and the latest dialog
        }
        if (roots.isEmpty()) {
            roots.add(activity().getWindow().getDecorView());
            Dialog d = ShadowDialog.getLatestDialog();
            if (d != null && d.isShowing()) {
                roots.add(d.getWindow().getDecorView());
            }
        }
        return roots;
    }

    /** The visible view with this id (topmost window first), or null. */
    @SuppressWarnings("unchecked")
    public <T extends View> T find(int id) {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = findShown(roots.get(i), id);
            if (v != null) {
                return (T) v;
            }
        }
        return null;
    }

    private static View findShown(View v, int id) {
        if (!v.isShown()) {
            return null;
        }
        if (v.getId() == id) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findShown(g.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public <T extends View> T require(int id) {
        T v = find(id);
        if (v == null) {
            throw new AssertionError("no visible view " + name(id) + " at " + destinationOrNull()
                    + "; screen shows " + texts());
        }
        return v;
    }

    /** The visible TextView (button, label) whose text equals this text, or null. */
    public TextView findText(String text) {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            TextView v = findText(roots.get(i), text);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    private static TextView findText(View v, String text) {
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof TextView && !(v instanceof EditText) && text.contentEquals(((TextView) v).getText())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView found = findText(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public boolean hasText(String text) {
        return findText(text) != null;
    }

    /** The texts of every visible TextView, in screen order (dialogs last). */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        for (View root : roots()) {
            collectTexts(root, out);
        }
        return out;
    }

    private static void collectTexts(View v, List<String> out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) {
                out.add(t.toString());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collectTexts(g.getChildAt(i), out);
            }
        }
    }

    // ---- acting as a user ----

    /** Taps the visible, enabled view with this id, then lets the app run. */
    public AppStart click(int id) {
        return tap(require(id));
    }

    /** Taps the visible, enabled view showing this text (its clickable parent when it has none). */
    public AppStart clickText(String text) {
        TextView v = findText(text);
        if (v == null) {
            throw new AssertionError("no visible text '" + text + "' at " + destinationOrNull() + "; screen shows " + texts());
        }
        View target = v;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        return tap(target.isClickable() ? target : v);
    }

    public AppStart tap(View v) {
        if (!v.hasOnClickListeners()) {
            // a container (e.g. a progress button) whose inner button takes the tap
            View inner = firstWithClickListener(v);
            if (inner != null) {
                v = inner;
            }
        }
        if (!v.isEnabled()) {
            throw new AssertionError("view " + name(v.getId()) + " is disabled; screen shows " + texts());
        }
        v.performClick();
        idle(500);
        return this;
    }

    private static View firstWithClickListener(View v) {
        if (v.hasOnClickListeners() && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = firstWithClickListener(g.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Types text into the visible edit field with this id (replacing what it holds). */
    public AppStart type(int id, String text) {
        View v = require(id);
        if (!(v instanceof EditText)) {
            // an input layout or custom field holding the edit text
            v = firstEditText(v);
        }
        if (v == null) {
            throw new AssertionError("no edit field in " + name(id));
        }
        v.requestFocus();
        EditText field = (EditText) v;
        // key by key, as a keyboard enters it (input masks and watchers see each character)
        field.setText("");
        for (int i = 0; i < text.length(); i++) {
            field.getText().append(text.charAt(i));
        }
        idle(1500);
        return this;
    }

    private static EditText firstEditText(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                EditText e = firstEditText(g.getChildAt(i));
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }

    /** Presses the system back button. */
    public AppStart back() {
        ((androidx.activity.ComponentActivity) activity()).getOnBackPressedDispatcher().onBackPressed();
        idle(500);
        return this;
    }

    // ---- debugging ----

    public static String name(int id) {
        if (id == View.NO_ID) {
            return "(no id)";
        }
        try {
            return RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return Integer.toString(id);
        }
    }

    /** Prints the destination, toast and every window's view tree (id, class, text, visibility). */
    public AppStart dump() {
        System.out.println("DESTINATION " + destinationOrNull() + " TOAST " + toast());
        for (View root : roots()) {
            dump(root, "");
        }
        return this;
    }

    private static void dump(View v, String indent) {
        System.out.println(indent + v.getClass().getSimpleName() + " " + (v.getId() == View.NO_ID ? "" : name(v.getId()))
                + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "")
                + (v.getVisibility() == View.VISIBLE ? "" : " (hidden)") + (v.isEnabled() ? "" : " (disabled)"));
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent + "  ");
            }
        }
    }

    // ---- other activities ----

    /**
     * The activity the app started last with startActivity (as Android would start it), launched;
     * null if it started none. Find, click and navController work in it as in the main activity.
     */
    public AppStart startedActivity() throws Exception {
        idle(300);
        Intent intent = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        Class<? extends Activity> activityClass =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> started = Robolectric.buildActivity(activityClass, intent);
        OPENED.add(started);
        started.setup();
        AppStart app = new AppStart(started);
        app.idle(1000);
        return app;
    }
}
