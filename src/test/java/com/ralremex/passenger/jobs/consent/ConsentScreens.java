package com.ralremex.passenger.jobs.consent;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.ralremex.passenger.R;
import com.ralremex.passenger.start.AppStart;

/** Test helper: a new user goes through the sign-up consents (terms, then data privacy) as ConsentJobTest does. */
public final class ConsentScreens {
    private ConsentScreens() {
    }

    /** From the consent screen the hub opened: reads and accepts the terms, consents on data privacy; ends on eKYC onboarding. */
    public static void acceptAll(AppStart app) {
        app.waitForDestination(R.id.consentFragment);
        app.waitForText("Terms and conditions");
        readToTheEnd(app.require(R.id.rvConsent));
        app.idle(300);
        app.click(R.id.cbConsentAgree).click(R.id.cbConsentMarketing);
        app.click(R.id.btConsentAccept).waitForDestination(R.id.dataPrivacyFragment);
        app.waitForText("I consent").clickText("I consent");
        app.click(R.id.btSubmitConsent).waitForDestination(R.id.eKycOnboardingFragment);
    }

    /** A touch on the terms list, which has nothing more to scroll. */
    static void readToTheEnd(View terms) {
        long t = SystemClock.uptimeMillis();
        terms.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        terms.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
    }
}
