/*
 * Checks the recipient form's field rules: which fields may be empty, which characters names take,
 * and how a server error overrides the value.
 */
package com.ralremex.passenger.data.model.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralremex.passenger.data.model.form.RecipientFormInput.RecipientFormField;
import com.ralremex.passenger.data.model.form.RecipientFormInput.RecipientInfo;
import com.ralremex.passenger.data.model.form.validation.ApiError;

import java.util.Arrays;

import org.junit.Test;

/** Field validation of the dynamic recipient form (add and edit a recipient). */
public class RecipientFormFieldTest {

    @Test
    public void namesTakeEnglishLettersOnly() {
        // The space in John Paul is accepted, a digit as in J0hn is not, and an empty last name
        // fails.
        assertTrue(new RecipientFormField.FirstName("John Paul", null).isValid());
        assertFalse(new RecipientFormField.FirstName("J0hn", null).isValid());
        assertFalse(new RecipientFormField.LastName("", null).isValid());
    }

    @Test
    public void middleNameAndSubDistrictMayBeLeftEmpty() {
        // Middle name passes even as null and sub-district as empty, while an empty house number
        // fails.
        assertTrue(new RecipientFormField.MiddleName(null, null).isValid());
        assertTrue(new RecipientFormField.SubDistrict("", null).isValid());
        assertFalse(new RecipientFormField.HouseNumber("", null).isValid());
    }

    @Test
    public void serverErrorMakesTheFieldInvalidAndCarriesItsMessages() {
        // The zip code has a value, yet the attached ApiError makes it invalid, and
        // getErrorMessage joins both messages with a newline.
        RecipientFormField field = new RecipientFormField.ZipCode("10110", new ApiError(Arrays.asList("Invalid zip code", "Try again")));
        assertFalse(field.isValid());
        assertEquals("Invalid zip code\nTry again", field.getErrorMessage());
    }

    @Test
    public void aliPayCountriesAcceptOnlyChinaAsCountryOfOrigin() {
        // With the flag true only CN passes; with it false TH passes too.
        assertTrue(new RecipientFormField.CountryOfOrigin("CN", true).isValid());
        assertFalse(new RecipientFormField.CountryOfOrigin("TH", true).isValid());
        assertTrue(new RecipientFormField.CountryOfOrigin("TH", false).isValid());
    }

    @Test
    public void recipientInfoNeedsItsRequiredFields() {
        assertTrue(new RecipientInfo.IndividualRecipientInfo("Somchai", null, "Dee", "Chai").isValidated());
        // An empty fourth value fails the individual info while a null second one passes; for a
        // company, -1 as the third value fails where a large positive one passes.
        assertFalse(new RecipientInfo.IndividualRecipientInfo("Somchai", "M", "Dee", "").isValidated());
        assertFalse(new RecipientInfo.CompanyRecipientInfo("Legal Co", "0105", -1L, "Co").isValidated());
        assertTrue(new RecipientInfo.CompanyRecipientInfo("Legal Co", "0105", 1700000000000L, "Co").isValidated());
    }
}
