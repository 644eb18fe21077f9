/*
 * Builds the two field lists used to check a passport form, one for the passport itself and one
 * for Thai identity details, and builds the input for uploading it.
 */
package com.ralremex.passenger.data.model.form;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.document.input.PassportInput;

import app.util2.CollectionUtils;

import kotlin.text.StringsKt;

public final class PassportConfirmationFormInputKt {

    /**
     * Country of issue is one entry holding both the ISO code and the name, so a check can look at
     * either.
     */
    public final static List<PassportConfirmationFormInput.PassportConfirmationField>
    getValidatedPassportFields(PassportConfirmationFormInput input) {
        Intrinsics.checkNotNullParameter(input, "<this>");
        return CollectionUtils.toList(new PassportConfirmationFormInput.PassportConfirmationField[]{new
                        PassportConfirmationFormInput.PassportConfirmationField.FilePath(input.getFilePath())
                , new PassportConfirmationFormInput.PassportConfirmationField.PassportNumber(input
                .getPassportNumber()), new PassportConfirmationFormInput.PassportConfirmationField.CountryOfIssue
                (input.getCountryOfIssueIsoCode(), input.getCountryOfIssueName()), new
                        PassportConfirmationFormInput.PassportConfirmationField.DateOfIssue(input.getDateOfIssue()),
                new PassportConfirmationFormInput.PassportConfirmationField.DateOfExpiry(input.getDateOfExpiry())});
    }

    /**
     * Thai id, first name, last name and laser number make up this separate list, so it can be
     * checked apart from the passport fields.
     */
    public final static List<PassportConfirmationFormInput.PassportConfirmationField>
    getValidatedThaiInformationFields(PassportConfirmationFormInput input) {
        Intrinsics.checkNotNullParameter(input, "<this>");
        return CollectionUtils.toList(new PassportConfirmationFormInput.PassportConfirmationField[]{new
                PassportConfirmationFormInput.PassportConfirmationField.ThaiId(input.getThaiIdNumber()), new
                PassportConfirmationFormInput.PassportConfirmationField.ThaiFirstName(input.getThaiFirstName()),
                new PassportConfirmationFormInput.PassportConfirmationField.ThaiLastName(input.getThaiLastName()), new
                        PassportConfirmationFormInput.PassportConfirmationField.LaserNumber(input.getLaserNumber())});
    }

    public final static PassportInput toUploadDocumentInput(PassportConfirmationFormInput input) {
        Intrinsics.checkNotNullParameter(input, "<this>");
        // Only the passport number is trimmed, so " AB1234567 " becomes "AB1234567".
        // StringsKt.trim returns a CharSequence, which is why toString follows. The first name,
        // last name and nationality are sent although neither list has an entry for them.
        return new PassportInput(input.getFilePath(), StringsKt.trim(input.getPassportNumber())
                .toString(), input.getCountryOfIssueIsoCode(), input.getCountryOfIssueName(),
                input.getDateOfIssue(), input.getDateOfExpiry(), input.getFirstName(), input
                .getLastName(), input.getNationalityIsoCode(), input.getNationalityName(), input
                .getThaiIdNumber(), input.getThaiFirstName(), input.getThaiLastName(), input
                .getLaserNumber());
    }

}
