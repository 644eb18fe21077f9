package com.ralremex.passenger.jobs.checkrate;

import android.view.View;
import android.widget.EditText;

import com.ralremex.passenger.R;
import com.ralremex.passenger.start.AppStart;

/** Test helper: the amounts a check-rate form (the check-rate screens, home's card) shows in its two inputs. */
public final class QuoteFields {
    private QuoteFields() {
    }

    /** The THB amount the user sends (the send input). */
    public static String sendAmount(AppStart app) {
        return amountOf(app, R.id.iracvAdvancedCheckRatePayout);
    }

    /** The amount the recipient gets (the receive input). */
    public static String receiveAmount(AppStart app) {
        return amountOf(app, R.id.iracvAdvancedCheckRatePayment);
    }

    private static String amountOf(AppStart app, int input) {
        return ((EditText) ((View) app.require(input)).findViewById(R.id.etInputRateAndCurrencyAmount)).getText().toString();
    }
}
