/*
 * Maps an AddressForm to an AddressRequest holding one Address. Most fields are copied directly,
 * with houseNumber going into the unit slot; a district line and a two-element list are instead
 * built from groups of fields passed to c_2.p with a separator.
 */
package com.ralremex.passenger.common.service.request.address.helper;

import com.bumptech.glide.c_2;
import com.ralremex.passenger.common.service.request.address.AddressRequest;
import com.ralremex.passenger.common.service.request.address.model.Address;
import kotlin.jvm.internal.Intrinsics;

import app.forms.AddressForm;

import app.util2.CollectionUtils;

public final class AddressHelperKt {
    public static final AddressRequest toAddressRequest(AddressForm form) {
        // Only the form itself is null-checked.
        Intrinsics.checkNotNullParameter(form, "<this>");
        String addressType = form.addressType;
        String purpose = form.purpose;
        String buildingNumber = form.buildingNumber;
        String buildingName = form.buildingName;
        String unitName = form.houseNumber;
        String streetName = form.streetName;
        String provinceName = form.province;
        String districtName = form.district;
        // subDistrict comes before district here, with ", " as the separator.
        String districtLine = c_2.p(CollectionUtils.listOf(new String[]{form.subDistrict, form.district}), ", ");
        String zipCode = form.zipOrPostCode;
        String countryName = form.country;
        // The final argument lists two strings: the first from building number, house number,
        // building name, street and addressContent with a space separator; the second from
        // additionalAddress, subDistrict and a nested space-separated district, province and zip,
        // joined with ", ".
        Address address = new Address(
            addressType,
            purpose,
            countryName,
            provinceName,
            buildingNumber,
            buildingName,
            unitName,
            zipCode,
            streetName,
            districtLine,
            form.organizationName,
            CollectionUtils.listOf(new String[]{
                c_2.p(CollectionUtils.listOf(new String[]{
                    form.buildingNumber,
                    form.houseNumber,
                    form.buildingName,
                    form.streetName,
                    form.addressContent
                }), " "),
                c_2.p(CollectionUtils.listOf(new String[]{
                    form.additionalAddress,
                    form.subDistrict,
                    c_2.p(CollectionUtils.listOf(new String[]{
                        districtName,
                        provinceName,
                        zipCode
                    }), " ")
                }), ", ")}));
        return new AddressRequest(address);
    }
}
