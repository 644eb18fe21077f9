/*
 * Maps a foreign ID form into a list of field wrappers for checking and into the details input for
 * uploading one side of the card. Null text values become empty strings in both. The id number
 * travels only with the front side of an other government ID.
 */
package com.ralremex.passenger.data.model.form;

import com.ralremex.passenger.common.service.request.document.model.TransloaditDocumentType;
import kotlin.jvm.internal.Intrinsics;

import java.io.InputStream;
import java.util.Date;
import java.util.List;

import app.document.input.DocumentDetailsInput;

import app.util2.CollectionUtils;

public final class ForeignerIdFormInputKt {

    /**
     * The lastname, expiry and issue entries carry their have-flags, and the accept entry carries
     * the consent flag, so each check can skip or require its value. The country issue entry reads
     * the issue country name, while the upload uses the plain country name getter.
     */
    public final static List<ForeignerIdFormInput.ForeignerFormField> getValidatedMandatoryFields
            (ForeignerIdFormInput input) {
        Intrinsics.checkNotNullParameter(input, "<this>");
        String id = input.getId();
        String name = input.getName();
        String lastname = input.getLastname();
        String countryIssueName = input.getCountryIssueName();
        String otherCountryName = input.getOtherCountryName();
        return CollectionUtils.toList(new ForeignerIdFormInput.ForeignerFormField[]{new ForeignerIdFormInput
                .ForeignerFormField.IdNumber(id == null ? "" : id), new ForeignerIdFormInput
                .ForeignerFormField.Name(name == null ? "" : name), new ForeignerIdFormInput
                .ForeignerFormField.Lastname(lastname == null ? "" : lastname, input.isHaveLastName
                ()), new ForeignerIdFormInput.ForeignerFormField.CountryIssue(countryIssueName == null ? ""
                : countryIssueName), new ForeignerIdFormInput.ForeignerFormField.OtherCountryName(
                otherCountryName == null ? "" : otherCountryName), new ForeignerIdFormInput.ForeignerFormField
                .DateOfBirth(input.getDateOfBirth()), new ForeignerIdFormInput.ForeignerFormField.DateOfExpiry(input
                .getDateOfExpiry(), input.isHaveDateOfExpiry()), new ForeignerIdFormInput.ForeignerFormField
                .DateOfIssue(input.getDateOfIssue(), input.isHaveDateOfIssue()), new ForeignerIdFormInput
                .ForeignerFormField.InformationAccept(input.isAccept())});
    }


    /**
     * Input, type and path must be non-null, while the input stream is passed on without a check.
     */
    public final static DocumentDetailsInput toUploadEKycForeignerCardCompletableUseCaseInput(ForeignerIdFormInput input,
                                                                                             TransloaditDocumentType type,
                                                                                             String fileAbsolutePath,
                                                                                             InputStream
                                                                                                     fileInputStream) {
        Intrinsics.checkNotNullParameter(input, "<this>");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(fileAbsolutePath, "fileAbsolutePath");
        // For example, type OTHER_GOVERNMENT_ID_FRONT with a null id sends an empty string, while
        // any other type sends null even if an id was typed.
        String str = null;
        if (type == TransloaditDocumentType.OTHER_GOVERNMENT_ID_FRONT) {
            String id = input.getId();
            str = id == null ? "" : id;
        }
        String name = input.getName();
        String orEmpty = name == null ? "" : name;
        String lastname = input.getLastname();
        String orEmpty2 = lastname == null ? "" : lastname;
        String dateOfBirth = input.getDateOfBirth();
        Date dateOfExpiry = input.getDateOfExpiry();
        Date dateOfIssue = input.getDateOfIssue();
        String countryName = input.getCountryName();
        String countryIsoCode = input.getCountryIsoCode();
        String otherCountryName = input.getOtherCountryName();
        // The constructor takes the issue date before the expiry date and the ISO code before the
        // country name, unlike the order the values are read above. Birth date stays a string,
        // while both other dates are Date values.
        return new DocumentDetailsInput(type, fileAbsolutePath, fileInputStream, str, orEmpty, orEmpty2,
                dateOfBirth, dateOfIssue, dateOfExpiry, countryIsoCode == null ? "" : countryIsoCode,
                countryName == null ? "" : countryName, otherCountryName == null ? "" : otherCountryName);
    }
}
