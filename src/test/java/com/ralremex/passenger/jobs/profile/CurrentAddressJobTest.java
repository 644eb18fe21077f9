package com.ralremex.passenger.jobs.profile;

import static org.junit.Assert.assertEquals;

import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;

import com.ralremex.passenger.R;
import com.ralremex.passenger.data.model.parcelable.EKycIndicator;
import com.ralremex.passenger.data.model.parcelable.ResumeDestination;
import com.ralremex.passenger.start.AppTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;

/** J27: the current address is picked from the address types and the Thai subdivisions, saved, and the permanent address comes next. */
@RunWith(AppTestRunner.class)
public class CurrentAddressJobTest {

    @Test
    public void savedCurrentAddressLeadsToThePermanentAddress() throws Exception {
        KycScreens app = KycScreens.start();
        app.openStep(R.id.addressFragment, ResumeDestination.ADDRESS, EKycIndicator.THAI);

        assertEquals("[Residential, Commercial]", titles(dropDown(app, R.id.aactilAddressKycType)).toString());
        dropDown(app, R.id.aactilAddressKycType).setText("Residential");
        dropDown(app, R.id.aactilAddressKycProvince).setText("Bangkok");
        app.idle(2);
        assertEquals("[Phra Nakhon, Pathum Wan]", titles(dropDown(app, R.id.aactilAddressKycDistrict)).toString());
        dropDown(app, R.id.aactilAddressKycDistrict).setText("Phra Nakhon");
        app.idle(2);
        dropDown(app, R.id.aactilAddressKycSubDistrict).setText("Phra Borom Maha Ratchawang");
        app.type(R.id.aetilAddressKycHouseNumber, R.id.etEditTextInput, "12");
        app.type(R.id.aetilAddressKycBuildingNumber, R.id.etEditTextInput, "1");
        app.type(R.id.aetilAddressStreetName, R.id.etEditTextInput, "Na Phra Lan Road");
        app.type(R.id.aetilAddressKycZipCode, R.id.etEditTextInput, "10200");
        app.tap(R.id.btAddressNext);

        assertEquals(R.id.permanentAddressFragment, app.destination());
        @SuppressWarnings("unchecked")
        Map<String, Object> saved = ((List<Map<String, Object>>) app.user.stored("addresses")).get(0);
        assertEquals("current", saved.get("purpose"));
        assertEquals("residential", saved.get("type"));
        assertEquals("Bangkok", saved.get("country_sub_division"));
        assertEquals("10200", saved.get("post_code"));
    }

    private static AutoCompleteTextView dropDown(KycScreens app, int inputId) {
        return app.view(inputId).findViewById(R.id.actvAppAutocompleteTextView);
    }

    private static List<String> titles(AutoCompleteTextView field) {
        List<String> out = new ArrayList<>();
        ListAdapter adapter = field.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            out.add(((com.ralremex.passenger.common.service.response.fin.Titleable) adapter.getItem(i)).getTitle());
        }
        return out;
    }
}
