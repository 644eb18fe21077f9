/*
 * Checks send-money form rules: the invoice number and date fields, and when the purpose warning
 * is raised.
 */
package com.ralremex.passenger.data.model.form;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralremex.passenger.common.data.model.uimodel.CountryUiModel;
import com.ralremex.passenger.data.model.parcelable.RecipientType;

import java.util.Collections;
import java.util.Date;

import org.junit.Test;

/** Rules of the send-money form: invoice fields and the purpose warning. */
public class SendMoneyFormRulesTest {

    /**
     * Only the country code, payout method and purpose vary; the amounts and all other fields are
     * fixed, so each warning case turns on those three.
     */
    private static SendMoneyFormInput form(String countryCode, String payoutMethod, String purpose) {
        return new SendMoneyFormInput(new CountryUiModel(countryCode, "", false), "INR", Collections.emptyList(),
                RecipientType.INDIVIDUAL, null, "1000.00", "2300.00", "2.30", "50.00", "950.00", "3.50", "7.00", "salary",
                purpose, "r1", "sig", "", payoutMethod, null, Collections.emptyList(), "d1", null, 1, "working_days", null, null);
    }

    @Test
    public void invoiceNumberTakesLettersAndDigitsOnly() {
        // Spaces between letters and digits pass; a hyphen or a null number fails.
        assertTrue(new SendMoneyFormInput.SendMoneyFormField.InvoiceNumber("INV 2024 01").isValid());
        assertFalse(new SendMoneyFormInput.SendMoneyFormField.InvoiceNumber("INV-01").isValid());
        assertFalse(new SendMoneyFormInput.SendMoneyFormField.InvoiceNumber(null).isValid());
    }

    @Test
    public void invoiceDateIsRequired() {
        assertFalse(new SendMoneyFormInput.SendMoneyFormField.InvoiceDate(null).isValid());
        // Any non-null date is accepted, here the epoch.
        assertTrue(new SendMoneyFormInput.SendMoneyFormField.InvoiceDate(new Date(0L)).isValid());
    }

    @Test
    public void educationToIndiaByAccountCreditWarns() {
        // India with Account_Credit, in mixed case, warns for an education purpose; changing only
        // the country to TH or only the method to cash_pickup clears it.
        assertTrue(form("IN", "Account_Credit", "Education expense").getHasPurposeWarning());
        assertFalse(form("TH", "account_credit", "Education expense").getHasPurposeWarning());
        assertFalse(form("IN", "cash_pickup", "Education expense").getHasPurposeWarning());
    }
}
