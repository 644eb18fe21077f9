package com.ralremex.passenger.jobs.profile;

import static org.junit.Assert.assertEquals;

import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;

import com.ralremex.passenger.R;
import com.ralremex.passenger.jobs.kyc.KycScreens;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.AppTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * After a Thai applicant's profile form, the current address is picked from the address types and the
 * Thai subdivisions (a province's districts) and saved; on the permanent address "same as current"
 * fills the form from it, and Next saves it as the permanent address and goes on to the workplace address,
 * where "same as current" and Next save the workplace address and the Thai flow goes on to the selfie.
 * A permanent and a workplace address typed by hand (Thailand, its subdivisions, number, street, post code)
 * are saved as typed, with the address type the step pre-selects, and the flow goes on likewise.
 */
@RunWith(AppTestRunner.class)
public class PermanentAddressJobTest {

    @Test
    public void sameAsCurrentIsSavedAsThePermanentAndWorkplaceAddress() throws Exception {
        KycScreens screens = KycScreens.toNationality().choose("Thai");
        AppStart app = screens.app;
        screens.fillForm("Thailand");
        app.clickText("0.00 - 15,000.00");
        app.click(R.id.btRegistrationFormNext).waitForDestination(R.id.addressFragment);

        app.waitFor(() -> screens.dropDown(R.id.aactilAddressKycType).getAdapter() != null);
        assertEquals("[Residential, Commercial]", titles(screens.dropDown(R.id.aactilAddressKycType)).toString());
        screens.dropDown(R.id.aactilAddressKycProvince).setText("Bangkok");
        app.waitFor(() -> !titles(screens.dropDown(R.id.aactilAddressKycDistrict)).isEmpty());
        assertEquals("[Phra Nakhon, Pathum Wan]", titles(screens.dropDown(R.id.aactilAddressKycDistrict)).toString());
        screens.enterCurrentAddress();
        Map<String, Object> current = saved(screens, "current");
        assertEquals("residential", current.get("type"));
        assertEquals("Bangkok", current.get("country_sub_division"));
        assertEquals("10200", current.get("post_code"));

        app.click(R.id.cbBaseAddressSameAsCurrent);
        // the form holds the current address (its fields read-only while the box is ticked)
        android.widget.TextView street = app.activity().findViewById(R.id.aetilAddressStreetName).findViewById(R.id.etEditTextInput);
        app.waitFor(() -> "Na Phra Lan Road".equals(street.getText().toString()));
        app.click(R.id.cbBaseAddressSameAsCurrent);
        screens.sameAsCurrent(R.id.workPlaceAddressFragment);
        Map<String, Object> permanent = saved(screens, "permanent");
        assertEquals("residential", permanent.get("type"));
        assertEquals("Bangkok", permanent.get("country_sub_division"));
        assertEquals("10200", permanent.get("post_code"));

        screens.sameAsCurrent(R.id.attachSelfieFragment);
        Map<String, Object> workplace = saved(screens, "workplace");
        assertEquals("Na Phra Lan Road", workplace.get("street_name"));
        assertEquals("10200", workplace.get("post_code"));
    }

    @Test
    public void typedPermanentAndWorkplaceAddressesAreSavedAsTyped() throws Exception {
        KycScreens screens = KycScreens.toNationality().choose("Thai");
        screens.fillForm("Thailand");
        screens.app.clickText("0.00 - 15,000.00").click(R.id.btRegistrationFormNext).waitForDestination(R.id.addressFragment);
        screens.enterCurrentAddress();

        typeAddress(screens, "Pathum Wan", "Rong Mueang", "401", "Rama I Road", "10330");
        screens.app.click(R.id.btBaseAddressNext).waitForDestination(R.id.workPlaceAddressFragment);
        Map<String, Object> permanent = saved(screens, "permanent");
        assertEquals("residential", permanent.get("type"));
        assertEquals("Bangkok", permanent.get("country_sub_division"));
        assertEquals("Rama I Road", permanent.get("street_name"));
        assertEquals("10330", permanent.get("post_code"));

        typeAddress(screens, "Phra Nakhon", "Wang Burapha Phirom", "9", "Rachadamnoen Road", "10200");
        screens.app.click(R.id.btBaseAddressNext).waitForDestination(R.id.attachSelfieFragment);
        Map<String, Object> workplace = saved(screens, "workplace");
        assertEquals("residential", workplace.get("type"));
        assertEquals("Rachadamnoen Road", workplace.get("street_name"));
        assertEquals("10200", workplace.get("post_code"));
    }

    /** On the permanent or workplace address: Thailand picked from the countries, Bangkok and the rest typed in; Next comes on. */
    private static void typeAddress(KycScreens screens, String district, String subDistrict, String number,
            String street, String postCode) throws Exception {
        AppStart app = screens.app;
        app.waitFor(() -> titles(screens.dropDown(R.id.aactilAddressCountry)).contains("Thailand"));
        screens.dropDown(R.id.aactilAddressCountry).setText("Thailand");
        app.waitFor(() -> titles(screens.dropDown(R.id.aactilAddressProvince)).contains("Bangkok"));
        screens.dropDown(R.id.aactilAddressProvince).setText("Bangkok");
        app.waitFor(() -> titles(screens.dropDown(R.id.aactilAddressDistrict)).contains(district));
        screens.dropDown(R.id.aactilAddressDistrict).setText(district);
        app.waitFor(() -> titles(screens.dropDown(R.id.aactilAddressSubDistrict)).contains(subDistrict));
        screens.dropDown(R.id.aactilAddressSubDistrict).setText(subDistrict);
        app.type(R.id.aetilAddressHouseNumber, number).type(R.id.aetilAddressStreetName, street);
        app.type(R.id.aetilAddressZipCode, postCode);
        app.waitFor(() -> app.require(R.id.btBaseAddressNext).isEnabled());
    }

    /** The address with this purpose that the backend holds for the user. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> saved(KycScreens screens, String purpose) throws Exception {
        for (Map<String, Object> a : (List<Map<String, Object>>) screens.stored("addresses")) {
            if (purpose.equals(a.get("purpose"))) {
                return a;
            }
        }
        throw new AssertionError("no " + purpose + " address in " + screens.stored("addresses"));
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
