package com.ralremex.passenger.start;

import app.device.helpers.DeviceHelper;

import com.ralremex.passenger.R;

/**
 * Test helper: a registered user, made the way the app makes one: the sign-up runs through the
 * app's own screens on a fresh backend stand-in (introduction, phone number, the OTP the backend
 * sent, PIN and its confirmation), so the backend and the device keep what a real sign-up leaves.
 * {@link #reopen()} is the same user opening the app again later (the in-memory session is gone,
 * the device's stored session stays): the splash asks for the PIN and the user signs in with it.
 *
 * <pre>
 * SignedInUser user = SignedInUser.signUp("0812345670");
 * AppStart app = user.reopen();     // signed in, past the PIN screen
 * </pre>
 */
public final class SignedInUser {
    public static final String PIN = "135790";

    public final String mobile;
    public final String pin;
    /** The app as the sign-up left it. */
    public AppStart app;

    private SignedInUser(String mobile, String pin, AppStart app) {
        this.mobile = mobile;
        this.pin = pin;
        this.app = app;
    }

    public static SignedInUser signUp(String mobile) throws Exception {
        return signUp(mobile, PIN);
    }

    /** Signs a new user up through the app's screens; fails with what the screen shows if a step does not go on. */
    public static SignedInUser signUp(String mobile, String pin) throws Exception {
        AppStart app = AppStart.launch();
        app.clickText("Sign up").waitForDestination(R.id.enterPhoneFragment);
        app.type(R.id.etEnterPhoneNumber, mobile);
        app.click(R.id.btEnterPhoneGetOtp).waitForDestination(R.id.otpFragment);
        app.type(R.id.etOtpInput, backend.BackendState.lastOtp(mobile));
        app.waitForDestination(R.id.pinFragment);
        enterPin(app, pin);
        enterPin(app, pin);
        app.waitFor(() -> app.destinationId() != R.id.pinFragment, 20000);
        return new SignedInUser(mobile, pin, app);
    }

    /** Taps the PIN on the PIN screen's dial. */
    public static void enterPin(AppStart app, String pin) {
        int[] digits = {R.id.btPin0, R.id.btPin1, R.id.btPin2, R.id.btPin3, R.id.btPin4,
                R.id.btPin5, R.id.btPin6, R.id.btPin7, R.id.btPin8, R.id.btPin9};
        for (char c : pin.toCharArray()) {
            app.click(digits[c - '0']);
        }
        app.idle(1000);
    }

    /**
     * The user comes back: the app is closed, its in-memory session forgotten (a new process),
     * and started again from the launcher; the splash opens the PIN screen and the user enters
     * the PIN. Returns the app past the PIN screen.
     */
    public AppStart reopen() throws Exception {
        AppStart again = reopenToPin();
        enterPin(again, pin);
        again.waitFor(() -> again.destinationId() != R.id.pinFragment, 20000);
        return again;
    }

    /** The user comes back as in {@link #reopen()}; returns the app on the PIN screen the splash opened. */
    public AppStart reopenToPin() throws Exception {
        app.close();
        DeviceHelper.INSTANCE.clearCredentials();
        app = AppStart.launchApp().waitForDestination(R.id.pinFragment);
        return app;
    }
}
