/*
 * Turns a recipient form into a list of fields to validate and into create or update inputs. It
 * also turns a server invalid-field error back into form fields that carry the server's messages.
 * The form's RecipientInfo picks the branch each time: an individual adds first, middle and last
 * name and nickname, and a company adds legal name, registration number, company name and
 * registration time. getValidatedFields fills each field with the typed value and no error, while
 * toRecipientFormFields fills it with an empty value and an ApiError. The create and update
 * builders share the relation and address values and differ in the wrapper they return.
 */
package com.ralremex.passenger.data.model.form;

import com.ralremex.passenger.data.entity.BeneficiaryErrorEntity;
import com.ralremex.passenger.data.error.beneficiaries.BeneficiaryError;
import com.ralremex.passenger.data.model.data.Recipient;
import com.ralremex.passenger.data.model.form.validation.ApiError;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.play.core.appupdate.m_2;

import app.beneficiary.CreateBeneficiaryInput;
import app.beneficiary.UpdateRecipientInput;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import app.util2.CollectionUtils;

/**
 * Extension-style static helpers: each public method takes the form or error as its first
 * parameter, which the null checks name "<this>".
 */
public final class RecipientFormInputKt {
    /**
     * Always starts with the ten fields shared by both recipient kinds, then appends four fields
     * for the kind found. An individual gives 14 fields ending FirstName, MiddleName, LastName,
     * Nickname, and a company gives 14 ending LegalName, RegistrationNumber, CompanyName,
     * RegistrationTime. A RecipientInfo of neither kind, including null, returns only the ten
     * shared fields.
     */
    public static final List<RecipientFormInput.RecipientFormField> getValidatedFields(RecipientFormInput recipientFormInput) {
        Intrinsics.checkNotNullParameter(recipientFormInput, "<this>");
        // The list must be mutable because the branches below append to it. Fields that take an
        // error slot get null here, and CountryOfOrigin also receives the
        // isSpecificCountryWithAlliPay flag with its value.
        List list = CollectionUtils.mutableListOf(new RecipientFormInput.RecipientFormField[]{new RecipientFormInput.RecipientFormField.Relation(recipientFormInput.getRelation()), new RecipientFormInput.RecipientFormField.CountryOfOrigin(recipientFormInput.getCountryOfOrigin(), recipientFormInput.isSpecificCountryWithAlliPay()), new RecipientFormInput.RecipientFormField.AddressType(recipientFormInput.getAddressType()), new RecipientFormInput.RecipientFormField.HouseNumber(recipientFormInput.getHouseNumber(), null), new RecipientFormInput.RecipientFormField.RoadOrStreet(recipientFormInput.getRoadOrStreet(), null), new RecipientFormInput.RecipientFormField.District(recipientFormInput.getDistrict(), null), new RecipientFormInput.RecipientFormField.SubDistrict(recipientFormInput.getSubDistrict(), null), new RecipientFormInput.RecipientFormField.CountryName(recipientFormInput.getCountryName()), new RecipientFormInput.RecipientFormField.Province(recipientFormInput.getProvince()), new RecipientFormInput.RecipientFormField.ZipCode(recipientFormInput.getZipCode(), null)});
        RecipientFormInput.RecipientInfo recipientInfo = recipientFormInput.getRecipientInfo();
        if (recipientInfo instanceof RecipientFormInput.RecipientInfo.IndividualRecipientInfo) {
            list.add(new RecipientFormInput.RecipientFormField.FirstName(((RecipientFormInput.RecipientInfo.IndividualRecipientInfo) recipientFormInput.getRecipientInfo()).getFirstName(), null));
            list.add(new RecipientFormInput.RecipientFormField.MiddleName(((RecipientFormInput.RecipientInfo.IndividualRecipientInfo) recipientFormInput.getRecipientInfo()).getMiddleName(), null));
            list.add(new RecipientFormInput.RecipientFormField.LastName(((RecipientFormInput.RecipientInfo.IndividualRecipientInfo) recipientFormInput.getRecipientInfo()).getLastName(), null));
            list.add(new RecipientFormInput.RecipientFormField.Nickname(((RecipientFormInput.RecipientInfo.IndividualRecipientInfo) recipientFormInput.getRecipientInfo()).getNickname(), null));
        } else if (recipientInfo instanceof RecipientFormInput.RecipientInfo.CompanyRecipientInfo) {
            list.add(new RecipientFormInput.RecipientFormField.LegalName(((RecipientFormInput.RecipientInfo.CompanyRecipientInfo) recipientFormInput.getRecipientInfo()).getLegalName(), null));
            list.add(new RecipientFormInput.RecipientFormField.RegistrationNumber(((RecipientFormInput.RecipientInfo.CompanyRecipientInfo) recipientFormInput.getRecipientInfo()).getRegistrationNumber(), null));
            list.add(new RecipientFormInput.RecipientFormField.CompanyName(((RecipientFormInput.RecipientInfo.CompanyRecipientInfo) recipientFormInput.getRecipientInfo()).getCompanyName()));
            list.add(new RecipientFormInput.RecipientFormField.RegistrationTime(((RecipientFormInput.RecipientInfo.CompanyRecipientInfo) recipientFormInput.getRecipientInfo()).getRegistrationTime()));
        }
        return list;
    }

    /**
     * Builds the create request from the destination id, the Recipient from toCreateRecipient, and
     * the relation and address values in the constructor's order. That order puts countryOfOrigin
     * before relation and subDistrict before district. payoutFormDetails is handed on as given.
     */
    public static final CreateBeneficiaryInput toCreateBeneficiaryUseCaseInput(RecipientFormInput recipientFormInput, Map<String, String> map) {
        Intrinsics.checkNotNullParameter(recipientFormInput, "<this>");
        Intrinsics.checkNotNullParameter(map, "payoutFormDetails");
        return new CreateBeneficiaryInput(recipientFormInput.getDestinationId(), toCreateRecipient(recipientFormInput), recipientFormInput.getCountryOfOrigin(), recipientFormInput.getRelation(), recipientFormInput.getAddressType(), recipientFormInput.getHouseNumber(), recipientFormInput.getRoadOrStreet(), recipientFormInput.getSubDistrict(), recipientFormInput.getDistrict(), recipientFormInput.getCountryName(), recipientFormInput.getProvince(), recipientFormInput.getZipCode(), map);
    }

    /**
     * Maps RecipientInfo to the matching Recipient subtype; toUpdateRecipient repeats this
     * mapping, so a change here needs the same change there.
     */
    private static final Recipient toCreateRecipient(RecipientFormInput recipientFormInput) {
        String middleName;
        RecipientFormInput.RecipientInfo recipientInfo = recipientFormInput.getRecipientInfo();
        if (recipientInfo instanceof RecipientFormInput.RecipientInfo.IndividualRecipientInfo) {
            // Each name part goes through m_2.v. A null middle name is replaced by "" before that
            // call, while the other parts are passed as returned.
            return new Recipient.IndividualRecipient(m_2.v(((RecipientFormInput.RecipientInfo.IndividualRecipientInfo) recipientFormInput.getRecipientInfo()).getFirstName()), m_2.v((middleName = ((RecipientFormInput.RecipientInfo.IndividualRecipientInfo) recipientFormInput.getRecipientInfo()).getMiddleName()) == null ? "" : middleName), m_2.v(((RecipientFormInput.RecipientInfo.IndividualRecipientInfo) recipientFormInput.getRecipientInfo()).getLastName()), m_2.v(((RecipientFormInput.RecipientInfo.IndividualRecipientInfo) recipientFormInput.getRecipientInfo()).getNickname()));
        }
        if (recipientInfo instanceof RecipientFormInput.RecipientInfo.CompanyRecipientInfo) {
            // Only the legal name goes through m_2.v. The registration time is wrapped in a new
            // Date, and the registration number and company name are passed as they are.
            return new Recipient.CompanyRecipient(m_2.v(((RecipientFormInput.RecipientInfo.CompanyRecipientInfo) recipientFormInput.getRecipientInfo()).getLegalName()), ((RecipientFormInput.RecipientInfo.CompanyRecipientInfo) recipientFormInput.getRecipientInfo()).getRegistrationNumber(), new Date(((RecipientFormInput.RecipientInfo.CompanyRecipientInfo) recipientFormInput.getRecipientInfo()).getRegistrationTime()), ((RecipientFormInput.RecipientInfo.CompanyRecipientInfo) recipientFormInput.getRecipientInfo()).getCompanyName());
        }
        // Reached when RecipientInfo is neither kind, including null since instanceof is false for
        // null, so recipient info must be set before converting.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Adds one field for each non-null server error list, each with value "" and an ApiError
     * holding the messages. The order is identifier, then person, organization and address. A null
     * Errors object or a null group is skipped, so an error with nothing attached yields an empty
     * list.
     */
    public static final List<RecipientFormInput.RecipientFormField> toRecipientFormFields(BeneficiaryError.InvalidFieldBeneficiaryError invalidFieldBeneficiaryError) {
        Intrinsics.checkNotNullParameter(invalidFieldBeneficiaryError, "<this>");
        ArrayList arrayList = new ArrayList();
        BeneficiaryErrorEntity.Errors errors = invalidFieldBeneficiaryError.getErrors();
        if (errors != null) {
            List<String> identifier = errors.getIdentifier();
            if (identifier != null) {
                // Server names map onto form fields: identifier to Nickname, and further down
                // legalDocumentNumber to RegistrationNumber, buildingNumber to HouseNumber,
                // streetName to RoadOrStreet, townName to District and postCode to ZipCode.
                arrayList.add(new RecipientFormInput.RecipientFormField.Nickname("", new ApiError(identifier)));
            }
            BeneficiaryErrorEntity.Errors.Person person = errors.getPerson();
            if (person != null) {
                List<String> firstName = person.getFirstName();
                if (firstName != null) {
                    arrayList.add(new RecipientFormInput.RecipientFormField.FirstName("", new ApiError(firstName)));
                }
                List<String> middleName = person.getMiddleName();
                if (middleName != null) {
                    arrayList.add(new RecipientFormInput.RecipientFormField.MiddleName("", new ApiError(middleName)));
                }
                List<String> lastName = person.getLastName();
                if (lastName != null) {
                    arrayList.add(new RecipientFormInput.RecipientFormField.LastName("", new ApiError(lastName)));
                }
            }
            BeneficiaryErrorEntity.Errors.Organization organization = errors.getOrganization();
            if (organization != null) {
                List<String> legalName = organization.getLegalName();
                if (legalName != null) {
                    arrayList.add(new RecipientFormInput.RecipientFormField.LegalName("", new ApiError(legalName)));
                }
                List<String> legalDocumentNumber = organization.getLegalDocumentNumber();
                if (legalDocumentNumber != null) {
                    arrayList.add(new RecipientFormInput.RecipientFormField.RegistrationNumber("", new ApiError(legalDocumentNumber)));
                }
            }
            // Example: errors holding only person.lastName and address.postCode give [LastName,
            // ZipCode], in that order.
            BeneficiaryErrorEntity.Errors.Address address = errors.getAddress();
            if (address != null) {
                List<String> buildingNumber = address.getBuildingNumber();
                if (buildingNumber != null) {
                    arrayList.add(new RecipientFormInput.RecipientFormField.HouseNumber("", new ApiError(buildingNumber)));
                }
                List<String> streetName = address.getStreetName();
                if (streetName != null) {
                    arrayList.add(new RecipientFormInput.RecipientFormField.RoadOrStreet("", new ApiError(streetName)));
                }
                List<String> townName = address.getTownName();
                if (townName != null) {
                    arrayList.add(new RecipientFormInput.RecipientFormField.District("", new ApiError(townName)));
                }
                List<String> postCode = address.getPostCode();
                if (postCode != null) {
                    arrayList.add(new RecipientFormInput.RecipientFormField.ZipCode("", new ApiError(postCode)));
                }
            }
        }
        return arrayList;
    }

    /**
     * Builds the update request keyed by recipientId rather than a destination id.
     * UpdateRecipientInput takes relation before countryOfOrigin, unlike the create request, with
     * a null between them. The argument positions here must therefore be kept and not copied from
     * the create builder.
     */
    public static final UpdateRecipientInput toUpdateBeneficiaryUseCaseInput(RecipientFormInput recipientFormInput, String str, Map<String, String> map) {
        Intrinsics.checkNotNullParameter(recipientFormInput, "<this>");
        Intrinsics.checkNotNullParameter(str, "recipientId");
        Intrinsics.checkNotNullParameter(map, "payoutFormDetails");
        return new UpdateRecipientInput(str, toUpdateRecipient(recipientFormInput), recipientFormInput.getRelation(), null, recipientFormInput.getCountryOfOrigin(), recipientFormInput.getAddressType(), recipientFormInput.getHouseNumber(), recipientFormInput.getRoadOrStreet(), recipientFormInput.getSubDistrict(), recipientFormInput.getDistrict(), recipientFormInput.getCountryName(), recipientFormInput.getProvince(), recipientFormInput.getZipCode(), map, 8);
    }

    /**
     * Gives the same Recipient as toCreateRecipient for the same form, with the same "" for a null
     * middle name and the same exception for an unknown recipient kind.
     */
    private static final Recipient toUpdateRecipient(RecipientFormInput recipientFormInput) {
        String middleName;
        RecipientFormInput.RecipientInfo recipientInfo = recipientFormInput.getRecipientInfo();
        if (recipientInfo instanceof RecipientFormInput.RecipientInfo.IndividualRecipientInfo) {
            return new Recipient.IndividualRecipient(m_2.v(((RecipientFormInput.RecipientInfo.IndividualRecipientInfo) recipientFormInput.getRecipientInfo()).getFirstName()), m_2.v((middleName = ((RecipientFormInput.RecipientInfo.IndividualRecipientInfo) recipientFormInput.getRecipientInfo()).getMiddleName()) == null ? "" : middleName), m_2.v(((RecipientFormInput.RecipientInfo.IndividualRecipientInfo) recipientFormInput.getRecipientInfo()).getLastName()), m_2.v(((RecipientFormInput.RecipientInfo.IndividualRecipientInfo) recipientFormInput.getRecipientInfo()).getNickname()));
        }
        if (recipientInfo instanceof RecipientFormInput.RecipientInfo.CompanyRecipientInfo) {
            return new Recipient.CompanyRecipient(m_2.v(((RecipientFormInput.RecipientInfo.CompanyRecipientInfo) recipientFormInput.getRecipientInfo()).getLegalName()), ((RecipientFormInput.RecipientInfo.CompanyRecipientInfo) recipientFormInput.getRecipientInfo()).getRegistrationNumber(), new Date(((RecipientFormInput.RecipientInfo.CompanyRecipientInfo) recipientFormInput.getRecipientInfo()).getRegistrationTime()), ((RecipientFormInput.RecipientInfo.CompanyRecipientInfo) recipientFormInput.getRecipientInfo()).getCompanyName());
        }
        throw new NoWhenBranchMatchedException();
    }
}
