/*
 * Builds an AddressUiModel from an AddressResponse, turning missing optional text fields (purpose,
 * organisation, street, subdivision, building number, department, sub-department) into empty
 * strings and defaulting an empty country to "Thailand". Type, post code and address lines pass
 * through as given.
 */
package com.ralremex.passenger.data.model.uimodel;

import com.ralremex.passenger.common.service.response.address.AddressResponse;
import com.google.android.play.core.appupdate.m_2;

import kotlin.Pair;

public final class AddressUiModelKt {
    public static final AddressUiModel toAddressUiModel(AddressResponse addressResponse) {
        // The pair from m_2.u supplies the two town values passed just before the shouldBeCheck
        // flag at the end of the constructor call.
        Pair splitTownName = m_2.u(addressResponse.getTownName(), true);
        String first = (String) splitTownName.getFirst();
        String second = (String) splitTownName.getSecond();
        int id2 = addressResponse.getId();
        String type = addressResponse.getType();
        String purpose = addressResponse.getPurpose();
        String empty = purpose != null ? purpose : "";
        String organizationName = addressResponse.getOrganizationName();
        String empty2 = organizationName != null ? organizationName : "";
        String country = addressResponse.getCountry();
        // getCountry() is dereferenced without a null check, so a null country throws
        // NullPointerException; only an empty string gets the "Thailand" default.
        if (country.length() == 0) {
            country = "Thailand";
        }
        String postCode = addressResponse.getPostCode();
        String streetName = addressResponse.getStreetName();
        String empty3 = streetName != null ? streetName : "";
        String countrySubDivision = addressResponse.getCountrySubDivision();
        String empty4 = countrySubDivision != null ? countrySubDivision : "";
        // Type, post code and address lines have no empty-string fallback, so nulls from the
        // response reach the model unchanged.
        return new AddressUiModel(id2, type, empty, empty2, country, postCode, empty3, empty4, addressResponse.getAddressLines(), nonNull(addressResponse.getBuildingNumber()), nonNull(addressResponse.getDepartment()), nonNull(addressResponse.getSubDepartment()), first, second, addressResponse.getShouldBeCheck());
    }

    // Replaces a missing value with an empty string.
    private static String nonNull(String value) {
        return value != null ? value : "";
    }
}
