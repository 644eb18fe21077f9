package com.ralremex.passenger.jobs.profile;

import static org.junit.Assert.assertEquals;

import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;

import com.ralremex.passenger.R;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.AppTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * J27: after the profile form, the current address is picked from the address types and the Thai
 * subdivisions (a province's districts) and saved; on the permanent address "same as current"
 * fills the form from it, and Next saves it as the permanent address and goes on to the workplace address,
 * where "same as current" and Next save the workplace address and the flow goes on to the selfie.
 */
@RunWith(AppTestRunner.class)
public class PermanentAddressJobTest {

    @Test
    public void sameAsCurrentIsSavedAsThePermanentAndWorkplaceAddress() throws Exception {
        String mobile = "0812991201";
        AppStart app = ProfileScreens.toRegistrationForm(mobile);
        RegistrationFormJobTest.fill(app);
        app.clickText("0.00 - 15,000.00");
        app.click(R.id.btRegistrationFormNext).waitForDestination(R.id.addressFragment);

        app.waitFor(() -> dropDown(app, R.id.aactilAddressKycType).getAdapter() != null);
        assertEquals("[Residential, Commercial]", titles(dropDown(app, R.id.aactilAddressKycType)).toString());
        dropDown(app, R.id.aactilAddressKycType).setText("Residential");
        dropDown(app, R.id.aactilAddressKycProvince).setText("Bangkok");
        app.idle(300);
        app.waitFor(() -> !titles(dropDown(app, R.id.aactilAddressKycDistrict)).isEmpty());
        assertEquals("[Phra Nakhon, Pathum Wan]", titles(dropDown(app, R.id.aactilAddressKycDistrict)).toString());
        dropDown(app, R.id.aactilAddressKycDistrict).setText("Phra Nakhon");
        app.idle(300);
        dropDown(app, R.id.aactilAddressKycSubDistrict).setText("Phra Borom Maha Ratchawang");
        app.type(R.id.aetilAddressKycHouseNumber, "12");
        app.type(R.id.aetilAddressKycBuildingNumber, "1");
        app.type(R.id.aetilAddressStreetName, "Na Phra Lan Road");
        app.type(R.id.aetilAddressKycZipCode, "10200");
        app.click(R.id.btAddressNext).waitForDestination(R.id.permanentAddressFragment);
        Map<String, Object> current = saved(mobile, "current");
        assertEquals("residential", current.get("type"));
        assertEquals("Bangkok", current.get("country_sub_division"));
        assertEquals("10200", current.get("post_code"));

        app.click(R.id.cbBaseAddressSameAsCurrent);
        // the form holds the current address (its fields read-only while the box is ticked)
        android.widget.TextView street = app.activity().findViewById(R.id.aetilAddressStreetName).findViewById(R.id.etEditTextInput);
        app.waitFor(() -> "Na Phra Lan Road".equals(street.getText().toString()));
        app.waitFor(() -> app.require(R.id.btBaseAddressNext).isEnabled());
        app.click(R.id.btBaseAddressNext).waitForDestination(R.id.workPlaceAddressFragment);

        Map<String, Object> permanent = saved(mobile, "permanent");
        assertEquals("residential", permanent.get("type"));
        assertEquals("Bangkok", permanent.get("country_sub_division"));
        assertEquals("10200", permanent.get("post_code"));

        app.click(R.id.cbBaseAddressSameAsCurrent);
        app.waitFor(() -> "Na Phra Lan Road".equals(street.getText().toString()));
        app.waitFor(() -> app.require(R.id.btBaseAddressNext).isEnabled());
        app.click(R.id.btBaseAddressNext).waitForDestination(R.id.attachSelfieFragment);

        Map<String, Object> workplace = saved(mobile, "workplace");
        assertEquals("Na Phra Lan Road", workplace.get("street_name"));
        assertEquals("10200", workplace.get("post_code"));
    }

    /** The address with this purpose that the backend holds for the user. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> saved(String mobile, String purpose) throws Exception {
        for (Map<String, Object> a : (List<Map<String, Object>>) ProfileScreens.stored(mobile, "addresses")) {
            if (purpose.equals(a.get("purpose"))) {
                return a;
            }
        }
        throw new AssertionError("no " + purpose + " address in " + ProfileScreens.stored(mobile, "addresses"));
    }

    private static AutoCompleteTextView dropDown(AppStart app, int inputId) {
        return app.require(inputId).findViewById(R.id.actvAppAutocompleteTextView);
    }

    /** The titles the drop-down offers. */
    private static List<String> titles(AutoCompleteTextView field) {
        List<String> out = new ArrayList<>();
        ListAdapter adapter = field.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            out.add(((com.ralremex.passenger.common.service.response.fin.Titleable) adapter.getItem(i)).getTitle());
        }
        return out;
    }
}
