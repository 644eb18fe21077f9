/*
 * Builds UploadDocumentRequest objects from five kinds of upload form, with one
 * toUploadDocumentRequest overload per form type. Each overload null-checks its three arguments
 * and fills a 15-slot DocumentMetadata by position, using the fields its form has and null
 * elsewhere. It then wraps that metadata with a document type and upload token in nested Document
 * and DocumentParam objects. Only the normal-form overload uses the two private helpers, which
 * turn optional national ID fields into front and back objects or null.
 */
package com.ralremex.passenger.common.service.request.document.helper;

import com.bumptech.glide.c_2;
import com.ralremex.passenger.common.service.request.document.UploadDocumentRequest;
import com.ralremex.passenger.common.service.request.document.model.Country;
import com.ralremex.passenger.common.service.request.document.model.Document;
import com.ralremex.passenger.common.service.request.document.model.DocumentMetadata;
import com.ralremex.passenger.common.service.request.document.model.DocumentParam;
import com.ralremex.passenger.common.service.request.document.model.NationalIdBack;
import com.ralremex.passenger.common.service.request.document.model.NationalIdFront;
import com.ralremex.passenger.common.service.request.document.model.Nationality;
import com.ralremex.passenger.common.service.request.document.model.TransloaditDocumentType;
import kotlin.jvm.internal.Intrinsics;

import app.forms.CICertificateUploadForm;
import app.forms.DocumentUploadWithMetadataForm;
import app.forms.EKycPassportUploadForm;
import app.forms.EKycThaiIdCardUploadForm;
import app.forms.NormalDocumentUploadForm;

public final class DocumentHelperKt {
    /**
     * Returns a front only when c_2.n is true for all five of nationalityIsoCode, nationalityName,
     * thaiCitizenId, thaiFirstName and thaiLastName, and null otherwise; the && chain stops at the
     * first false result.
     */
    private static final NationalIdFront mapNationalIdFrontIfHasValue(NormalDocumentUploadForm form) {
        boolean z;
        boolean allValuesExist = c_2.n(form.nationalityIsoCode)
            && c_2.n(form.nationalityName)
            && c_2.n(form.thaiCitizenId)
            && c_2.n(form.thaiFirstName)
            && c_2.n(form.thaiLastName);
        NationalIdFront nationalIdFront = null;
        // The flag is copied into z and then into a nullable form reference, so the non-null test
        // further down is equivalent to allValuesExist being true.
        if (allValuesExist) {
            z = true;
        } else {
            z = false;
        }
        NormalDocumentUploadForm normalDocumentUploadForm;
        if (z) {
            normalDocumentUploadForm = form;
        } else {
            normalDocumentUploadForm = null;
        }
        if (normalDocumentUploadForm != null) {
            // The front's Country comes from the nationality fields, not from countryIsoCode and
            // countryName, which the outer request uses for its own Country; thaiMiddleName is
            // passed only when thaiFirstName is non-null.
            nationalIdFront = new NationalIdFront(new Country(form.nationalityIsoCode, form.nationalityName),
                form.thaiCitizenId,
                form.thaiFirstName,
                form.thaiFirstName != null ? form.thaiMiddleName : null,
                form.thaiLastName);
        }
        return nationalIdFront;
    }

    /**
     * Only a null thaiIdLaserNumber yields null; any other value is wrapped as is, with no
     * all-fields rule like the front's, so a back can be sent without a front.
     */
    private static final NationalIdBack mapNationalIdBack(NormalDocumentUploadForm form) {
        NationalIdBack nationalIdBack;
        String thaiIdLaserNumber = form.thaiIdLaserNumber;
        if (thaiIdLaserNumber != null) {
            nationalIdBack = new NationalIdBack(thaiIdLaserNumber);
        } else {
            nationalIdBack = null;
        }
        return nationalIdBack;
    }

    public static final UploadDocumentRequest toUploadDocumentRequest(NormalDocumentUploadForm form,
                                                                      String templateId,
                                                                      String notifyUrl) {
        // Throws on a null form, template id or notify URL before any field is read; the form's
        // own fields are not checked.
        Intrinsics.checkNotNullParameter(form, "<this>");
        Intrinsics.checkNotNullParameter(templateId, "templateId");
        Intrinsics.checkNotNullParameter(notifyUrl, "notifyUrl");
        Country country = new Country(form.countryIsoCode, form.countryName);
        // The passport number field supplies the document id for every normal upload, whatever
        // form.type holds.
        String documentId = form.passportNumber;
        String legalName = form.firstName;
        String surname = form.lastName;
        String issueDate = form.issuedAt;
        String expiryDate = form.expiresAt;
        // Both helpers may return null, and those nulls go straight into the back and front slots
        // of the metadata.
        NationalIdFront mapNationalIdFrontIfHasValue = mapNationalIdFrontIfHasValue(form);
        NationalIdBack mapNationalIdBack = mapNationalIdBack(form);
        Nationality nationality = new Nationality(form.nationalityIsoCode, form.nationalityName);
        // By position, slots 8 and 9 take the back and then the front, the reverse of the order
        // they were computed; slot 10 takes the nationality, and the last five stay null.
        return new UploadDocumentRequest(
            templateId,
            notifyUrl,
            new DocumentParam(
                new Document(
                    new DocumentMetadata(
                        country,
                        documentId,
                        legalName,
                        surname,
                        null,
                        issueDate,
                        expiryDate,
                        mapNationalIdBack,
                        mapNationalIdFrontIfHasValue,
                        nationality,
                        null,
                        null,
                        null,
                        null,
                        null),
                    form.type),
                form.uploadToken));
    }

    public static final UploadDocumentRequest toUploadDocumentRequest(EKycPassportUploadForm form,
                                                                      String templateId,
                                                                      String notifyUrl) {
        Intrinsics.checkNotNullParameter(form, "<this>");
        Intrinsics.checkNotNullParameter(templateId, "templateId");
        Intrinsics.checkNotNullParameter(notifyUrl, "notifyUrl");
        // Unlike the normal overload, the document type is fixed to the PASSPORT value, the ID
        // slots stay null, and slots 11 to 14 carry the constant "nfc", then address,
        // personalNumber and issuerAuthority.
        return new UploadDocumentRequest(
            templateId,
            notifyUrl,
            new DocumentParam(
                new Document(
                    new DocumentMetadata(
                        new Country(form.countryIsoCode, form.countryName),
                        form.passportNumber,
                        form.firstName,
                        form.lastName,
                        null,
                        form.issuedAt,
                        form.expiresAt,
                        null,
                        null,
                        new Nationality(form.nationalityIsoCode, form.nationalityName),
                        "nfc",
                        form.address,
                        form.personalNumber,
                        form.issuerAuthority,
                        null),
                    TransloaditDocumentType.PASSPORT.getValue()),
                form.uploadToken));
    }

    public static final UploadDocumentRequest toUploadDocumentRequest(EKycThaiIdCardUploadForm form,
                                                                      String templateId,
                                                                      String notifyUrl) {
        Intrinsics.checkNotNullParameter(form, "<this>");
        Intrinsics.checkNotNullParameter(templateId, "templateId");
        Intrinsics.checkNotNullParameter(notifyUrl, "notifyUrl");
        // The country is always Country("TH", "Thailand"); only the document number, Thai names
        // and dateOfExpiry come from the form, and the issue date slot stays null.
        return new UploadDocumentRequest(
            templateId,
            notifyUrl,
            new DocumentParam(
                new Document(
                    new DocumentMetadata(
                        new Country("TH", "Thailand"),
                        form.documentNumber,
                        form.thaiFirstName,
                        form.thaiLastName,
                        null,
                        null,
                        form.dateOfExpiry,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null),
                    form.type),
                form.uploadToken));
    }

    public static final UploadDocumentRequest toUploadDocumentRequest(final CICertificateUploadForm form,
                                                                      String templateId,
                                                                      String notifyUrl) {
        Intrinsics.checkNotNullParameter(form, "<this>");
        Intrinsics.checkNotNullParameter(templateId, "templateId");
        Intrinsics.checkNotNullParameter(notifyUrl, "notifyUrl");
        // The certificate number fills the document-number slot; the name and birth slots stay
        // null, so only the country, dates, type and token come from the form.
        return new UploadDocumentRequest(templateId, notifyUrl,
            new DocumentParam(new Document(
                new DocumentMetadata(new Country(form.countryIsoCode, form.countryName),
                    form.ciCertificateNumber,
                    null, null, null,
                    form.issuedAt,
                    form.expiresAt,
                    null, null, null,
                    null, null, null,
                    null, null),
                form.type),
                form.uploadToken));
    }

    public static final UploadDocumentRequest toUploadDocumentRequest(final DocumentUploadWithMetadataForm form,
                                                                      String templateId,
                                                                      String notifyUrl) {
        Intrinsics.checkNotNullParameter(form, "<this>");
        Intrinsics.checkNotNullParameter(templateId, "templateId");
        Intrinsics.checkNotNullParameter(notifyUrl, "notifyUrl");
        // The only overload that fills slot 5, with dateOfBirth, and slot 15, with
        // countryIssueName; its document type comes from documentType rather than a field named
        // type.
        return new UploadDocumentRequest(templateId, notifyUrl,
            new DocumentParam(new Document(
                new DocumentMetadata(new Country(form.countryIsoCode, form.countryName),
                    form.documentNumber,
                    form.firstName,
                    form.lastName,
                    form.dateOfBirth,
                    form.issuedAt,
                    form.expiresAt,
                    null,
                    null,
                    null, null,
                    null, null,
                    null,
                    form.countryIssueName),
                form.documentType),
                form.uploadToken));
    }
}
