/*
 * Turns passport data into a PassportMrzParcel from one of two sources: a chip read held in
 * PassportInfo, or a stored UserProfile with its documents. It then maps a parcel into
 * create-person, update-person and upload-passport inputs. The chip path fills the local image
 * path, face bitmap and signature bitmap and leaves both URLs null. The profile path fills the
 * image and signature URLs and leaves the path and bitmaps null. Most missing text becomes an
 * empty string, with a dash for the chip path's personal number, while missing dates stay null.
 */
package com.ralremex.passenger.data.model.parcelable;

import android.graphics.Bitmap;

import com.bumptech.glide.c_2;
import com.ralremex.passenger.common.service.response.asset.CountryInfo;
import com.ralremex.passenger.common.service.response.document.DocumentResponse;
import com.ralremex.passenger.data.model.data.nfc.AdditionalDocumentDetails;
import com.ralremex.passenger.data.model.data.nfc.AdditionalPersonDetails;
import com.ralremex.passenger.data.model.data.nfc.DocumentType;
import com.ralremex.passenger.data.model.data.nfc.PassportInfo;
import com.ralremex.passenger.data.model.data.nfc.PersonDetails;

import date.DateFormatUtils;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import passport.UploadPassportInput;

import person.CreatePersonInput;
import app.profile.UpdatePersonInput;

import app.payment.UserProfile;

import kotlin.text.StringsKt;

import app.util2.CollectionUtils;

public final class PassportMrzParcelKt {

    /**
     * Eight-digit, year-first pattern for the chip's date of issue, unlike the six-digit yyMMdd
     * pattern used for MRZ birth and expiry dates.
     */
    private static final String DATE_FORMAT_NFC_DATE_OF_ISSUE = "yyyyMMdd";

    /**
     * Lowercases with the root locale before c_2.d. A null input or a null result gives "",
     * never null.
     */
    private static final String humanizeUpperCase(String s) {
        String humanized;
        if (s != null) {
            String lowerCase = s.toLowerCase(Locale.ROOT);
            humanized = c_2.d(lowerCase);
        } else {
            humanized = null;
        }
        return humanized == null ? "" : humanized;
    }

    /**
     * A null input stays null without calling c_2.y; otherwise the string goes to c_2.y with the
     * yyyyMMdd pattern, for example 20190415.
     */
    private static final Date toNfcDateOfIssue(String s) {
        return s != null ? c_2.y(s, DATE_FORMAT_NFC_DATE_OF_ISSUE, 1) : null;
    }

    /**
     * Same null rule, but with a two-digit-year pattern, so an input such as 850312 carries no
     * century.
     */
    private static final Date toMrzDate(String s) {
        return s != null ? c_2.y(s, "yyMMdd", 1) : null;
    }

    /**
     * Each field re-reads getPersonDetails() and falls back on its own when the details are null,
     * so a missing block yields defaults rather than an exception.
     */
    public static final PassportMrzParcel toPassportMrzParcel(PassportInfo info, String passportImagePath) {
        PersonDetails personDetails = info.getPersonDetails();
        Bitmap passportProfileImage = personDetails != null ? personDetails.getFaceImage() : null;
        personDetails = info.getPersonDetails();
        String firstNameAndMiddleName = humanizeUpperCase(personDetails != null ? personDetails.getName() : null);
        personDetails = info.getPersonDetails();
        String lastName = humanizeUpperCase(personDetails != null ? personDetails.getSurname() : null);
        personDetails = info.getPersonDetails();
        Date dateOfBirth = toMrzDate(personDetails != null ? personDetails.getBirthDate() : null);
        personDetails = info.getPersonDetails();
        String gender = humanizeUpperCase(personDetails != null ? personDetails.getGender() : null);
        personDetails = info.getPersonDetails();
        // Null details, a null number and a blank one such as three spaces all become "-". Any
        // non-blank value is kept as is, surrounding spaces included.
        String personalNumber;
        if (personDetails != null) {
            personalNumber = personDetails.getPersonalNumber();
            if (personalNumber != null) {
                if (StringsKt.isBlank(personalNumber)) {
                    personalNumber = null;
                }
                if (personalNumber == null) {
                    personalNumber = "-";
                }
            } else {
                personalNumber = "-";
            }
        } else {
            personalNumber = "-";
        }
        personDetails = info.getPersonDetails();
        // Nationality is copied raw, not humanized like the names and gender, and defaults to an
        // empty string.
        String nationality = personDetails != null ? personDetails.getNationality() : null;
        if (nationality == null) {
            nationality = "";
        }
        // The assignment inside the condition takes the address list only when the additional
        // details exist; otherwise an empty list is used.
        AdditionalPersonDetails additionalPersonDetails = info.getAdditionalPersonDetails();
        List permanentAddress;
        if (additionalPersonDetails == null
                || (permanentAddress = additionalPersonDetails.getPermanentAddressConstituents()) == null) {
            permanentAddress = EmptyList.INSTANCE;
        }
        personDetails = info.getPersonDetails();
        String passportNumber = personDetails != null ? personDetails.getDocumentNumber() : null;
        if (passportNumber == null) {
            passportNumber = "";
        }
        // The issue date comes from the additional document details and uses the eight-digit
        // pattern. Birth and expiry dates come from person details with the six-digit one.
        AdditionalDocumentDetails additionalDocumentDetails = info.getAdditionalDocumentDetails();
        Date dateOfIssue = toNfcDateOfIssue(additionalDocumentDetails != null
                ? additionalDocumentDetails.getDateOfIssue() : null);
        personDetails = info.getPersonDetails();
        Date dateOfExpiry = toMrzDate(personDetails != null ? personDetails.getExpiryDate() : null);
        additionalDocumentDetails = info.getAdditionalDocumentDetails();
        String issuerAuthority = additionalDocumentDetails != null
                ? additionalDocumentDetails.getIssuingAuthority() : null;
        if (issuerAuthority == null) {
            issuerAuthority = "";
        }
        // A null document type gives an empty string rather than null.
        DocumentType type = info.getDocumentType();
        String typeValue = type != null ? type.getValue() : null;
        String documentType = typeValue == null ? "" : typeValue;
        personDetails = info.getPersonDetails();
        Bitmap signatureImage = personDetails != null ? personDetails.getSignature() : null;
        return new PassportMrzParcel(passportImagePath, null, passportProfileImage, firstNameAndMiddleName, lastName,
                dateOfBirth, gender, personalNumber, nationality, permanentAddress, passportNumber, dateOfIssue,
                dateOfExpiry, issuerAuthority, documentType, signatureImage, null);
    }

    /**
     * Both scans walk the same documents and keep the first match, so a later match is ignored.
     * One document may satisfy both checks and be picked by both scans.
     */
    public static final PassportMrzParcel toPassportMrzParcel(UserProfile profile,
            Map<String, CountryInfo> countryInfoMap) {
        // Documents are read as an untyped Iterable, and each element is cast to DocumentResponse.
        Iterable<?> documents = (Iterable<?>) profile.documents;
        DocumentResponse nfcPassportDocument = null;
        for (Object document : documents) {
            if (((DocumentResponse) document).isAllowedNfcPassportDocument()) {
                nfcPassportDocument = (DocumentResponse) document;
                break;
            }
        }
        DocumentResponse passportSignatureDocument = null;
        for (Object document : documents) {
            if (((DocumentResponse) document).isAllowedPassportSignature()) {
                passportSignatureDocument = (DocumentResponse) document;
                break;
            }
        }
        List<DocumentResponse.VariationResponse> variations;
        DocumentResponse.VariationResponse variation;
        String signedUrl;
        // Only the first variation is read. A missing NFC passport document, null or empty
        // variations, or a null signed URL all lead to an empty image URL.
        if (nfcPassportDocument != null && (variations = nfcPassportDocument.getVariations()) != null
                && (variation = CollectionsKt.firstOrNull(variations)) != null) {
            signedUrl = variation.getSignedUrl();
        } else {
            signedUrl = null;
        }
        String passportImageUrl = signedUrl == null ? "" : signedUrl;
        // Null first or middle names are dropped before the remaining names go to c_2.p with a
        // single space.
        String firstNameAndMiddleName = c_2.p(
                CollectionUtils.listOfNotNull(new String[]{profile.firstName, profile.middleName}), " ");
        String lastName = profile.lastName == null ? "" : profile.lastName;
        String birthDate = profile.birthDate;
        Date parsedBirthDate;
        Date dateOfBirth;
        // The profile's birth date is parsed as yyyy-MM-dd in UTC. It is then rewritten as yyyyMMdd
        // and parsed by the same parser used for chip dates, keeping the four-digit year. For
        // example, 1985-03-12 becomes 19850312. An unparsable date gives null.
        if (birthDate != null && (parsedBirthDate = c_2.x(birthDate, "UTC", "yyyy-MM-dd")) != null) {
            dateOfBirth = c_2.y(DateFormatUtils.format("yyyyMMdd", parsedBirthDate), "yyyyMMdd", 1);
        } else {
            dateOfBirth = null;
        }
        // Unlike the chip path, the gender goes straight to c_2.d, with no root-locale lowercasing
        // and no null-to-empty fallback.
        String gender = c_2.d(profile.gender);
        DocumentResponse.MetadataResponse metadata;
        String personalNumber;
        if (nfcPassportDocument != null && (metadata = nfcPassportDocument.getMetadata()) != null) {
            personalNumber = metadata.getPersonalNumber();
        } else {
            personalNumber = null;
        }
        if (personalNumber == null) {
            personalNumber = "";
        }
        // Finds the first entry whose alpha-2 code equals the profile's nationality code and uses
        // that entry's alpha-3 code. Objects.equals is used, so a null code matches a null
        // alpha-2. For example, an entry with alpha-2 TH and alpha-3 THA turns TH into THA. With
        // several matches the map's iteration order decides, and no match gives an empty string.
        Map.Entry<String, CountryInfo> nationalityEntry = null;
        for (Map.Entry<String, CountryInfo> entry : countryInfoMap.entrySet()) {
            if (Objects.equals(entry.getValue().getAlpha2Code(), profile.nationalityIsoCode)) {
                nationalityEntry = entry;
                break;
            }
        }
        CountryInfo countryInfo;
        String alpha3Code;
        if (nationalityEntry != null && (countryInfo = nationalityEntry.getValue()) != null) {
            alpha3Code = countryInfo.getAlpha3Code();
        } else {
            alpha3Code = null;
        }
        String nationality = alpha3Code == null ? "" : alpha3Code;
        List permanentAddress;
        // Metadata is fetched again for each field; any missing link gives an empty address list.
        if (nfcPassportDocument == null || (metadata = nfcPassportDocument.getMetadata()) == null
                || (permanentAddress = metadata.getAddress()) == null) {
            permanentAddress = EmptyList.INSTANCE;
        }
        String documentNumber;
        if (nfcPassportDocument != null && (metadata = nfcPassportDocument.getMetadata()) != null) {
            documentNumber = metadata.getDocumentNumber();
        } else {
            documentNumber = null;
        }
        if (documentNumber == null) {
            documentNumber = "";
        }
        String issuedAt;
        Date dateOfIssue;
        // Issue and expiry strings go to c_2.y as yyyy-MM-dd directly, without the UTC and
        // reformatting steps the birth date goes through.
        if (nfcPassportDocument != null && (metadata = nfcPassportDocument.getMetadata()) != null
                && (issuedAt = metadata.getIssuedAt()) != null) {
            dateOfIssue = c_2.y(issuedAt, "yyyy-MM-dd", 1);
        } else {
            dateOfIssue = null;
        }
        String expiresAt;
        Date dateOfExpiry;
        if (nfcPassportDocument != null && (metadata = nfcPassportDocument.getMetadata()) != null
                && (expiresAt = metadata.getExpiresAt()) != null) {
            dateOfExpiry = c_2.y(expiresAt, "yyyy-MM-dd", 1);
        } else {
            dateOfExpiry = null;
        }
        String issuerAuthority;
        if (nfcPassportDocument != null && (metadata = nfcPassportDocument.getMetadata()) != null) {
            issuerAuthority = metadata.getIssuerAuthority();
        } else {
            issuerAuthority = null;
        }
        if (issuerAuthority == null) {
            issuerAuthority = "";
        }
        // The type is fixed to PASSPORT here, whatever documents the profile holds.
        String documentType = DocumentType.PASSPORT.getValue();
        // Unlike the image URL, a missing signature URL stays null instead of becoming an empty
        // string.
        String signatureUrl = null;
        if (passportSignatureDocument != null) {
            List<DocumentResponse.VariationResponse> signatureVariations = passportSignatureDocument.getVariations();
            if (signatureVariations != null) {
                DocumentResponse.VariationResponse signatureVariation =
                        CollectionsKt.firstOrNull(signatureVariations);
                if (signatureVariation != null) {
                    signatureUrl = signatureVariation.getSignedUrl();
                }
            }
        }
        return new PassportMrzParcel(null, passportImageUrl, null, firstNameAndMiddleName, lastName, dateOfBirth,
                gender, personalNumber, nationality, permanentAddress, documentNumber, dateOfIssue, dateOfExpiry,
                issuerAuthority, documentType, null, signatureUrl);
    }

    /**
     * Copies the combined first and middle names, last name, birth date and gender, along with the
     * given country or nationality code. Every other argument is null.
     */
    public static final CreatePersonInput toCreatePersonSingleUseCaseInput(PassportMrzParcel parcel,
            String countryOrNationalityIsoCode) {
        return new CreatePersonInput(parcel.getFirstNameAndMiddleName(), null, parcel.getLastName(),
                parcel.getDateOfBirth(), parcel.getGender(), countryOrNationalityIsoCode, null, null, null, null,
                null);
    }

    /**
     * Takes the same names, birth date, gender and code as the create mapping, but in this
     * constructor's own argument order. The remaining reference arguments are null.
     */
    public static final UpdatePersonInput toUpdatePersonSingleUseCaseInput(PassportMrzParcel parcel,
            String countryOrNationalityIsoCode) {
        return new UpdatePersonInput(parcel.getFirstNameAndMiddleName(), parcel.getLastName(),
                parcel.getDateOfBirth(), null, null, null, parcel.getGender(), null, countryOrNationalityIsoCode,
                null, 1394);
    }

    /**
     * A null image path becomes an empty string. The country or nationality code and name are each
     * passed twice, in two argument positions. Passport number, personal number, dates, names,
     * address and issuer come straight from the parcel.
     */
    public static final UploadPassportInput toUploadPassportCompletableUseCaseInput(PassportMrzParcel parcel,
            String countryOrNationalityIsoCode, String countryOrNationalityName) {
        String passportImagePath = parcel.getPassportImagePath();
        return new UploadPassportInput(passportImagePath == null ? "" : passportImagePath,
                parcel.getPassportNumber(), parcel.getPersonalNumber(), countryOrNationalityIsoCode,
                countryOrNationalityName, parcel.getDateOfExpiry(), parcel.getDateOfIssue(),
                parcel.getFirstNameAndMiddleName(), parcel.getLastName(), countryOrNationalityIsoCode,
                countryOrNationalityName, parcel.getPermanentAddress(), parcel.getIssuerAuthority());
    }
}
