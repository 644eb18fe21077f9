/*
 * Turns an address form into lists of typed field wrappers and into request objects for creating
 * or updating an address. The domestic list holds ten entries, from address type to building
 * number. The foreign list keeps only type, district, province, country, zip code and free address
 * content. Both request builders copy the same form values and swap a null organization name for
 * an empty string. They differ in the target type, and the update also carries the form id.
 */
package com.ralremex.passenger.data.model.form;

import kotlin.jvm.internal.Intrinsics;

import app.profile.AddressInput;


import app.util2.CollectionUtils;

import java.util.List;

public final class AddressFormInputKt {

    /**
     * Each value goes into its own field type. Street name is the one entry that also takes the
     * purpose, so its check can depend on it. Organization name, purpose and additional address
     * get no entry of their own, though both request builders send them.
     */
    public final static List<AddressFormInput.AddressFormField> getValidatedFields(AddressFormInput input) {
        Intrinsics.checkNotNullParameter(input, "<this>");
        return CollectionUtils.toList(new AddressFormInput.AddressFormField[]{new AddressFormInput.AddressFormField.AddressType
                (input.getAddressType()), new AddressFormInput.AddressFormField.HouseNumber(input.getHouseNumber())
                , new AddressFormInput.AddressFormField.StreetName(input.getStreetName(), input.getPurpose()), new
                        AddressFormInput.AddressFormField.BuildingName(input.getBuildingName()), new AddressFormInput
                        .AddressFormField.SubDistrict(input.getSubDistrict()), new AddressFormInput.AddressFormField
                        .District(input.getDistrict()), new AddressFormInput.AddressFormField.Province(input.getProvince
                ()), new AddressFormInput.AddressFormField.CountryName(input.getCountryName()), new
                                AddressFormInput.AddressFormField.ZipCode(input.getZipCode()), new AddressFormInput
                        .AddressFormField.BuildingNumber(input.getBuildingNumber())});
    }

    /**
     * Street name, house number, building name and number, and sub-district are left out here.
     * Address content is added instead, so a foreign address is judged on six entries.
     */
    public final static List<AddressFormInput.AddressFormField> getValidatedFieldsForForeign(AddressFormInput input) {
        Intrinsics.checkNotNullParameter(input, "<this>");
        return CollectionUtils.toList(new AddressFormInput.AddressFormField[]{new AddressFormInput.AddressFormField.AddressType
                (input.getAddressType()),new AddressFormInput.AddressFormField.District(input.getDistrict()), new AddressFormInput
                        .AddressFormField.Province(input.getProvince()), new AddressFormInput.AddressFormField
                        .CountryName(input.getCountryName()), new
                                AddressFormInput.AddressFormField.ZipCode(input.getZipCode()), new AddressFormInput
                        .AddressFormField.AddressContent(input.getAddressContent())});
    }

    public final static AddressInput toCreateAddressInput(AddressFormInput input) {
        Intrinsics.checkNotNullParameter(input, "<this>");
        // The empty-string fallback means the request always holds a non-null organization name,
        // even when the form left it unset.
        String organizationName = input.getOrganizationName();
        return new AddressInput(input.getAddressType(), input.getPurpose(), input.getCountryName(), input
                .getProvince(), input.getZipCode(), input.getStreetName(), input.getHouseNumber(), input
                .getBuildingName(), input.getBuildingNumber(), input.getSubDistrict(), input.getDistrict(),
                organizationName == null ? "" : organizationName, input.getAddressContent(), input
                .getAdditionalAddress());
    }

    /**
     * Builds the same mapping as the create path, but into the app.errors2.AddressInput type. The
     * id sits between the organization value and address content in this constructor, so argument
     * order must follow this type, not the create one.
     */
    public final static app.errors2.AddressInput toUpdateAddressInput(AddressFormInput input) {
        Intrinsics.checkNotNullParameter(input, "<this>");
        String id = input.getId();
        String addressType = input.getAddressType();
        String purpose = input.getPurpose();
        String countryName = input.getCountryName();
        String province = input.getProvince();
        String zipCode = input.getZipCode();
        String streetName = input.getStreetName();
        String houseNumber = input.getHouseNumber();
        String buildingName = input.getBuildingName();
        String buildingNumber = input.getBuildingNumber();
        String subDistrict = input.getSubDistrict();
        String district = input.getDistrict();
        String organizationName = input.getOrganizationName();
        String typeOf = organizationName == null ? "" : organizationName;
        String addressContent = input.getAddressContent();
        String additionalAddress = input.getAdditionalAddress();
        return new app.errors2.AddressInput(addressType, purpose, countryName, province, zipCode, streetName,
                houseNumber, buildingName, buildingNumber, subDistrict, district, typeOf, id, addressContent,
                additionalAddress);
    }
}
