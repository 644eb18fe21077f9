package com.ralremex.passenger.jobs.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralremex.passenger.R;
import com.ralremex.passenger.jobs.kyc.KycScreens;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.AppTestRunner;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The personal profile form after the nationality screen's Thai: its option lists come from the
 * backend's constants and its countries, the country of origin shows the home country (Thailand), the
 * picked date of birth shows in its field, Next stays off while a required field (the monthly income) is
 * empty, and the submit creates the person (nationality: the country; the picked date of birth) and its
 * e-mail contact, then goes on to the address step.
 */
@RunWith(AppTestRunner.class)
public class RegistrationFormJobTest {

    @Test
    public void filledFormCreatesThePersonAndGoesOnToTheAddress() throws Exception {
        KycScreens screens = KycScreens.toNationality().choose("Thai");
        AppStart app = screens.app;
        List<String> shown = app.texts();
        for (String option : new String[] {"Male", "Female", "Single", "Married", "Resident", "Non resident", "15,001.00 - 30,000.00"}) {
            assertTrue(option + " in " + shown, shown.contains(option));
        }

        app.waitFor(() -> "Thailand".equals(screens.dropDown(R.id.aactilRegistrationFormCountryOfOrigin).getText().toString()));
        assertEquals("Thailand", screens.dropDown(R.id.aactilRegistrationFormCountryOfOrigin).getText().toString());

        screens.fillForm("Thailand");
        // the date of birth picked (5 March 1990) shows in its field
        android.widget.TextView dateOfBirth = app.require(R.id.aetilRegistrationFormDateOfBirth).findViewById(R.id.etEditTextInput);
        assertEquals("05 Mar 1990", dateOfBirth.getText().toString());
        // the monthly income (required) is not picked yet
        assertFalse(app.require(R.id.btRegistrationFormNext).isEnabled());
        assertEquals(R.id.registrationFormFragment, app.destinationId());
        assertNull(screens.stored("person"));

        app.clickText("15,001.00 - 30,000.00");
        assertTrue(app.require(R.id.btRegistrationFormNext).isEnabled());
        app.click(R.id.btRegistrationFormNext).waitForDestination(R.id.addressFragment);

        @SuppressWarnings("unchecked")
        Map<String, Object> person = (Map<String, Object>) screens.stored("person");
        assertEquals("Aung", person.get("first_name"));
        assertEquals("Kyaw", person.get("last_name"));
        assertEquals("male", person.get("gender"));
        assertEquals("single", person.get("marital_status"));
        assertEquals("1990-03-05", person.get("date_of_birth"));
        assertEquals("15001", String.valueOf(person.get("salary_from")));
        // the country's ISO code is the person's nationality
        assertEquals("TH", ((Map<?, ?>) person.get("nationality")).get("iso_code"));
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> contacts = (List<Map<String, Object>>) screens.stored("contacts");
        assertEquals("aung@example.com", contacts.get(contacts.size() - 1).get("endpoint"));
    }
}
