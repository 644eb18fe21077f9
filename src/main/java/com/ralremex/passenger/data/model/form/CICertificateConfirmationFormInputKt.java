/*
 * Builds the field list used to check a CI certificate form and the input used to upload it, both
 * straight copies of the form's getters.
 */
package com.ralremex.passenger.data.model.form;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.document.input.CiCertificateInput;

import app.util2.CollectionUtils;

public final class CICertificateConfirmationFormInputKt {

    /**
     * Covers file path, certificate number, issue date and expiry date in that order. The country
     * of issue has no entry here, although the upload carries both its ISO code and name.
     */
    public final static List<CICertificateConfirmationFormInput.CIConfirmationField> getValidatedFields
            (CICertificateConfirmationFormInput input) {
        Intrinsics.checkNotNullParameter(input, "<this>");
        return CollectionUtils.toList(new CICertificateConfirmationFormInput.CIConfirmationField[]{new
                        CICertificateConfirmationFormInput.CIConfirmationField.FilePath(input.getFilePath())
                , new CICertificateConfirmationFormInput.CIConfirmationField.CICertificateNumber(input
                .getCiCertificateNumber()), new CICertificateConfirmationFormInput.CIConfirmationField
                .DateOfIssue(input.getDateOfIssue()), new CICertificateConfirmationFormInput.CIConfirmationField
                .DateOfExpiry(input.getDateOfExpiry())});
    }

    /**
     * Values pass through with no trimming and no null fallback.
     */
    public final static CiCertificateInput toUploadDocumentInput(CICertificateConfirmationFormInput input) {
        Intrinsics.checkNotNullParameter(input, "<this>");
        return new CiCertificateInput(input.getFilePath(), input.getCiCertificateNumber(), input
                .getCountryOfIssueIsoCode(), input.getCountryOfIssueName(), input.getDateOfIssue(), input
                .getDateOfExpiry());
    }

}
