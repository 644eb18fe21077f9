/*
 * Converts a BeneficiaryResponse into two UI shapes: a full ObbeRexUiModel and a compact
 * RecipientDetailUiModel. Both public methods share the private helpers for the name acronym and
 * the basic detail, which branch on beneficiary type, reading the person for INDIVIDUAL and the
 * organisation for COMPANY. The full model also converts the destination, relationship, address
 * (its country resolved with the WorldWrapper) and payout. The compact one keeps only name,
 * acronym, identifier, a payout-method int and the region ISO code. Missing optional strings
 * mostly become empty strings, while the destination, payout and address objects are read without
 * null checks.
 */
package com.ralremex.passenger.data.model.uimodel;

import com.bumptech.glide.c_2;
import com.ralremex.passenger.common.data.model.uimodel.CountryUiModel;
import com.ralremex.passenger.common.service.response.beneficiary.BeneficiaryResponse;
import com.ralremex.passenger.common.service.response.beneficiary.BeneficiaryType;
import com.ralremex.passenger.common.service.response.country.CountryResponse;
import com.ralremex.passenger.common.service.response.nationality.NationalityResponse;
import com.ralremex.passenger.common.service.response.payout.PayoutResponse;
import com.ralremex.passenger.common.service.response.person.PersonResponse;
import com.ralremex.passenger.data.model.parcelable.RecipientType;
import com.ralremex.passenger.data.model.parcelable.RecipientTypeKt;
import com.ralremex.passenger.data.model.uimodel.shared.PayoutMethod;
import com.google.android.play.core.appupdate.m_2;

import kotlin.Pair;

import app.model.sendmoney.RecipientDetailUiModel;

import world.WorldWrapper;

public final class ObbeRexUiModelKt {

    /**
     * An individual passes first and last name to c_2.j as a pair, and a company passes its legal
     * name with null as the second element. Either name may be null when the person or
     * organisation is absent. Any other type, including a null type, yields an empty string.
     */
    private static final String getNameAcronym(BeneficiaryResponse beneficiaryResponse) {
        String str;
        BeneficiaryType beneficiaryType = beneficiaryResponse.getBeneficiaryType();
        if (beneficiaryType == BeneficiaryType.INDIVIDUAL) {
            PersonResponse person = beneficiaryResponse.getPerson();
            String firstName = person != null ? person.getFirstName() : null;
            PersonResponse person2 = beneficiaryResponse.getPerson();
            String lastName = person2 != null ? person2.getLastName() : null;
            str = c_2.j(new Pair(firstName, lastName));
        } else if (beneficiaryType == BeneficiaryType.COMPANY) {
            BeneficiaryResponse.OrganizationResponse organization = beneficiaryResponse.getOrganization();
            String legalName = organization != null ? organization.getLegalName() : null;
            str = c_2.j(new Pair(legalName, null));
        } else {
            str = "";
        }
        return str;
    }

    /**
     * A null first name counts as empty. It is followed directly by c_2.l of the middle and last
     * names, and this method adds no separator of its own.
     */
    private static final String getUserName(PersonResponse personResponse) {
        StringBuilder sb = new StringBuilder();
        String firstName = personResponse.getFirstName();
        if (firstName == null) {
            firstName = "";
        }
        return sb.append(firstName).append(c_2.l(personResponse.getMiddleName())).append(c_2.l(personResponse.getLastName())).toString();
    }

    /**
     * The pair from m_2.u gives the two town values, and the country is resolved through m_2.e
     * with the WorldWrapper. The post code falls back to empty, while building number, street name
     * and subdivision stay as returned, possibly null. The address type goes through c_2.c.
     */
    private static final ObbeRexUiModel.Address toAddressUiModel(BeneficiaryResponse.Address address, WorldWrapper worldWrapper) {
        String empty;
        Pair splitTownName = m_2.u(address.getTownName(), true);
        String first = (String) splitTownName.getFirst();
        String second = (String) splitTownName.getSecond();
        String buildingNumber = address.getBuildingNumber();
        String streetName = address.getStreetName();
        String countryName = m_2.e(address.getCountry(), worldWrapper);
        String countrySubDivision = address.getCountrySubDivision();
        String postCode = address.getPostCode();
        if (postCode != null) {
            empty = postCode;
        } else {
            empty = "";
        }
        return new ObbeRexUiModel.Address(buildingNumber, streetName, first, second, countryName, countrySubDivision, empty, c_2.c(address.getType()));
    }

    /**
     * Returns null when the type is neither COMPANY nor INDIVIDUAL, or when the matching person or
     * organisation is absent. Callers must allow for a null detail.
     */
    private static final ObbeRexUiModel.BasicDetail toBasicDetail(BeneficiaryResponse beneficiaryResponse) {
        ObbeRexUiModel.BasicDetail basicDetail = null;
        String empty;
        String str = null;
        BeneficiaryType beneficiaryType = beneficiaryResponse.getBeneficiaryType();
        if (beneficiaryType == BeneficiaryType.COMPANY) {
            BeneficiaryResponse.OrganizationResponse organization = beneficiaryResponse.getOrganization();
            if (organization != null) {
                String legalName = organization.getLegalName();
                String legalDocumentNumber = organization.getLegalDocumentNumber();
                // The registration date goes to c_2.g with the patterns "dd-MM-yyyy" and
                // "yyyy-MM-dd" and zone "UTC". Unlike the individual branch, the nationality name
                // here is read with no null fallback.
                basicDetail = new ObbeRexUiModel.BasicDetail.CompanyBasicDetail(legalName, legalDocumentNumber, c_2.g(organization.getRegisteredOn(), "dd-MM-yyyy", "yyyy-MM-dd", "UTC"), beneficiaryResponse.getIdentifier(), organization.getNationality().getName());
            }
        } else if (beneficiaryType == BeneficiaryType.INDIVIDUAL) {
            PersonResponse person = beneficiaryResponse.getPerson();
            if (person != null) {
                String userName = getUserName(person);
                String identifier = beneficiaryResponse.getIdentifier();
                NationalityResponse nationality = person.getNationality();
                if (nationality != null) {
                    str = nationality.getName();
                }
                // A missing nationality, or one with no name, becomes an empty string.
                if (str != null) {
                    empty = str;
                } else {
                    empty = "";
                }
                basicDetail = new ObbeRexUiModel.BasicDetail.IndividualBasicDetail(identifier, userName, empty);
            }
        }
        return basicDetail;
    }

    private static final ObbeRexUiModel.Destination toDestination(BeneficiaryResponse.Destination destination) {
        return new ObbeRexUiModel.Destination(destination.getId(), destination.isActive(), destination.getPayoutMethod());
    }

    /**
     * The name comes from the basic detail, so it is empty whenever toBasicDetail returns null.
     * The destination and payout are dereferenced directly and must be present. The payout method
     * becomes an int through m_2.h, and a missing region gives an empty ISO code.
     */
    public static final RecipientDetailUiModel toRecipientDetailUiModel(BeneficiaryResponse beneficiaryResponse) {
        String str;
        String isoCode = null;
        ObbeRexUiModel.BasicDetail basicDetail = toBasicDetail(beneficiaryResponse);
        if (basicDetail != null) {
            str = basicDetail.getName();
        } else {
            str = null;
        }
        String name = str != null ? str : "";
        String nameAcronym = getNameAcronym(beneficiaryResponse);
        String identifier = beneficiaryResponse.getIdentifier();
        int payoutMethodRes = m_2.h(beneficiaryResponse.getDestination().getPayoutMethod());
        CountryResponse region = beneficiaryResponse.getPayout().getRegion();
        if (region != null) {
            isoCode = region.getIsoCode();
        }
        return new RecipientDetailUiModel(payoutMethodRes, name, nameAcronym, identifier, isoCode != null ? isoCode : "");
    }

    public static final ObbeRexUiModel toObbeRexUiModel(BeneficiaryResponse beneficiaryResponse, WorldWrapper worldWrapper) {
        String str;
        RecipientType recipientType;
        String str2;
        String id2 = beneficiaryResponse.getId();
        ObbeRexUiModel.Destination destination = toDestination(beneficiaryResponse.getDestination());
        BeneficiaryType beneficiaryType = beneficiaryResponse.getBeneficiaryType();
        // A null beneficiary type is replaced by RecipientType.Companion.getDEFAULT() instead of
        // going to toRecipientType, whose switch would throw on null.
        if (beneficiaryType == null || (recipientType = RecipientTypeKt.toRecipientType(beneficiaryType)) == null) {
            recipientType = RecipientType.Companion.getDEFAULT();
        }
        String nameAcronym = getNameAcronym(beneficiaryResponse);
        ObbeRexUiModel.BasicDetail basicDetail = toBasicDetail(beneficiaryResponse);
        // The relationship text goes through c_2.k before it is stored.
        String formatRelationship = c_2.k(beneficiaryResponse.getRelationship());
        ObbeRexUiModel.Address address = toAddressUiModel(beneficiaryResponse.getAddress(), worldWrapper);
        PayoutResponse payout = beneficiaryResponse.getPayout();
        String currency = payout.getCurrency();
        String method = payout.getMethod();
        CountryResponse region = payout.getRegion();
        // The region is read twice, once for the ISO code and once for the name. A missing region,
        // or a missing value inside it, gives an empty string, and the CountryUiModel built from
        // them gets false as its third argument.
        if (region == null || (str = region.getIsoCode()) == null) {
            str = "";
        }
        CountryResponse region2 = payout.getRegion();
        if (region2 == null || (str2 = region2.getName()) == null) {
            str2 = "";
        }
        // The cash, card, wallet, delivery, bank and contact-number payout values go into
        // PayoutMethod without conversion, and the favourite flag is copied from the response.
        return new ObbeRexUiModel(id2, destination, nameAcronym, recipientType, basicDetail, formatRelationship, address, new PayoutMethod(currency, method, new CountryUiModel(str, str2, false), payout.getCash(), payout.getCard(), payout.getWallet(), payout.getDelivery(), payout.getBank(), payout.getContactNumber()), beneficiaryResponse.isFavorite());
    }
}
