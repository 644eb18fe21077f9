package com.ralremex.passenger.jobs.consent;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.ralremex.passenger.R;
import com.ralremex.passenger.start.AppStart;

/** Test helper: a new user goes through the sign-up consents (terms, then data privacy) as ConsentJobTest does. */
public final class ConsentScreens {
    private ConsentScreens() {
    }

    /** From the consent screen the hub opened: reads and accepts the terms, consents to every data-privacy choice; ends on eKYC onboarding. */
    public static void acceptAll(AppStart app) {
        acceptTerms(app);
        answerEach(app, true);
        app.click(R.id.btSubmitConsent).waitForDestination(R.id.eKycOnboardingFragment);
    }

    /** On the consent screen: reads the terms to their end, ticks both boxes and taps Accept; ends on data privacy. */
    static void acceptTerms(AppStart app) {
        app.waitForDestination(R.id.consentFragment);
        app.waitForText("Terms and conditions");
        readToTheEnd(app.require(R.id.rvConsent));
        app.idle(300);
        app.click(R.id.cbConsentAgree).click(R.id.cbConsentMarketing);
        app.click(R.id.btConsentAccept).waitForDestination(R.id.dataPrivacyFragment);
        app.waitForText("I consent");
    }

    /** On data privacy: answers every consent row ("I consent" or "I do not consent"), scrolling down the list. */
    static void answerEach(AppStart app, boolean consent) {
        RecyclerView rows = app.require(R.id.rvDataPrivacy);
        do {
            for (int i = 0; i < rows.getChildCount(); i++) {
                CompoundButton choice = rows.getChildAt(i).findViewById(consent ? R.id.rConsent : R.id.rNotConsent);
                if (choice.isShown() && !choice.isChecked()) {
                    app.tap(choice);
                }
            }
        } while (swipeUp(app, rows));
    }

    /** On data privacy: answers the consent row with this title, scrolling down the list to it. */
    static void answer(AppStart app, String title, boolean consent) {
        RecyclerView rows = app.require(R.id.rvDataPrivacy);
        while (app.findText(title) == null && swipeUp(app, rows)) {
            app.idle(100);
        }
        View row = (View) app.waitForText(title).findText(title).getParent();
        app.tap(row.findViewById(consent ? R.id.rConsent : R.id.rNotConsent));
    }

    /** A finger drags the list up by half its height; false when it has nothing more to scroll. */
    private static boolean swipeUp(AppStart app, RecyclerView list) {
        if (!list.canScrollVertically(1)) {
            return false;
        }
        long t = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f, from = list.getHeight() * 0.75f, to = list.getHeight() * 0.25f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20L * i, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, x, to, 0));
        app.idle(300);
        return true;
    }

    /** A touch on the terms list, which has nothing more to scroll. */
    static void readToTheEnd(View terms) {
        long t = SystemClock.uptimeMillis();
        terms.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        terms.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
    }
}
