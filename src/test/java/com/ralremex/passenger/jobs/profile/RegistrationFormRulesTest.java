/*
 * Unit tests that build each registration form field straight from a value and assert what its
 * isValid reports, with no screen or backend involved.
 */
package com.ralremex.passenger.jobs.profile;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralremex.passenger.data.model.form.RegistrationFormInput.RegistrationFormField;

import java.util.Date;

import org.junit.Test;

/** The rules the personal profile form checks each field against before it submits. */
public class RegistrationFormRulesTest {

    @Test
    public void namesTakeEnglishInputOnly() {
        assertTrue(new RegistrationFormField.FirstName("Somchai", null).isValid());
        // A name in Thai script fails even though it is not empty.
        assertFalse(new RegistrationFormField.FirstName("สมชาย", null).isValid());
        assertFalse(new RegistrationFormField.FirstName("", null).isValid());
    }

    @Test
    public void lastNameIsMandatoryOnlyForSomeoneWhoHasOne() {
        // The boolean argument decides whether an empty last name counts: with true the empty
        // value fails, and with false the same value passes.
        assertFalse(new RegistrationFormField.LastName("", true, null).isValid());
        assertTrue(new RegistrationFormField.LastName("", false, null).isValid());
    }

    @Test
    public void emailMustBeAnAddress() {
        assertTrue(new RegistrationFormField.Email("somchai@example.com").isValid());
        assertFalse(new RegistrationFormField.Email("somchai@").isValid());
    }

    @Test
    public void dateOfBirthAndCountryOfOriginAreRequired() {
        assertFalse(new RegistrationFormField.DateOfBirth(null).isValid());
        // Date(0), the epoch itself, counts as a given date; the failing case here is null.
        assertTrue(new RegistrationFormField.DateOfBirth(new Date(0)).isValid());
        // A value of a single space fails, as a blank one would.
        assertFalse(new RegistrationFormField.CountryOfOrigin(" ").isValid());
    }
}
