package com.ralremex.passenger.jobs.checkrate;

import android.view.View;
import android.widget.EditText;

import com.ralremex.passenger.R;
import com.ralremex.passenger.jobs.sendmoney.SendMoneyScreens;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.AppTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * On the check-rate screen a new send amount is quoted again once typing pauses (rate, fee
 * and VAT from the backend), and the time to money opens its introduction. An amount under the
 * corridor's minimum is refused by the backend: the send field shows the minimum, the receive field
 * is emptied and Send money is disabled; a valid amount after it is quoted and the message goes.
 */
@RunWith(AppTestRunner.class)
public class QuotationJobTest {
    @Test
    public void newAmountIsQuotedAndTheSlaIsExplained() throws Exception {
        AppStart app = AppStart.launch();
        app.waitForDestination(R.id.introductionFragment);
        app.click(R.id.tvIntroductionCheckRates);
        app.waitForDestination(R.id.selectCountryFragment);
        app.waitForText("Philippines").clickText("Philippines");
        app.waitForDestination(R.id.selectPayoutMethodFragment);
        app.waitForText("Bank account (PHP)").clickText("Bank account (PHP)");
        app.waitForText("Converted amount 2,000.00");
        // The send amount is the form's THB field; its text is entered as pasted, in one go.
        EditText sendAmount = ((View) app.require(R.id.iracvAdvancedCheckRatePayout)).findViewById(R.id.etInputRateAndCurrencyAmount);
        sendAmount.requestFocus();
        sendAmount.setText("3000");
        app.waitFor(() -> app.hasText("Converted amount 3,000.00"));
        assertEquals("4,836.00", QuoteFields.receiveAmount(app));
        assertTrue(app.hasText("Total fee 160.50"));
        app.click(R.id.tvAdvancedCheckRateSla);
        app.waitForDestination(R.id.deeNextIntroductionFragment);
        app.waitForText("Standard");
    }

    @Test
    public void amountUnderTheMinimumIsRefused() throws Exception {
        AppStart app = SendMoneyScreens.checkRate("0812361035");
        EditText sendAmount = ((View) app.require(R.id.iracvAdvancedCheckRatePayout)).findViewById(R.id.etInputRateAndCurrencyAmount);
        sendAmount.requestFocus();
        sendAmount.setText("85");
        app.waitForText("The minimum amount to send is 100.00 THB");
        EditText receiveAmount = ((View) app.require(R.id.iracvAdvancedCheckRatePayment)).findViewById(R.id.etInputRateAndCurrencyAmount);
        assertEquals("", receiveAmount.getText().toString());
        assertFalse(app.require(R.id.btAdvancedCheckRateSendMoney).isEnabled());
        // a valid amount is quoted, and the message goes with it
        sendAmount.setText("4250");
        app.waitForText("Converted amount 4,250.00");
        assertFalse(app.hasText("The minimum amount to send is 100.00 THB"));
    }
}
