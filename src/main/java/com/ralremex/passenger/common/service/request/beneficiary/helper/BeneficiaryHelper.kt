/*
 * Builds create and update beneficiary requests from a BeneficiaryForm through shared helpers. The
 * detail subtype decides whether a person or an organization block is filled. The contact address
 * is reshaped into an Address with a derived town name and address lines, and payout details
 * become a string-keyed map.
 */
package com.ralremex.passenger.common.service.request.beneficiary.helper

import app.forms.BeneficiaryForm
import app.forms.ContactAddress
import app.forms.OrganizationBeneficiaryDetail
import app.forms.PayoutDetail
import app.forms.PersonBeneficiaryDetail
import com.bumptech.glide.p
import com.ralremex.passenger.common.service.request.address.model.Address
import com.ralremex.passenger.common.service.request.beneficiary.CreateBeneficiaryRequest
import com.ralremex.passenger.common.service.request.beneficiary.UpdateBeneficiaryRequest
import com.ralremex.passenger.common.service.request.beneficiary.model.Beneficiary
import com.ralremex.passenger.common.service.request.beneficiary.model.BeneficiaryOrganization
import com.ralremex.passenger.common.service.request.beneficiary.model.BeneficiaryPerson
import util.formatDate

/**
 * New beneficiaries are always sent as non-favorites, whatever the form holds.
 */
fun BeneficiaryForm.toCreateBeneficiaryRequest(): CreateBeneficiaryRequest = CreateBeneficiaryRequest(
    Beneficiary(
        destinationId = destinationId,
        identifier = identifier,
        relationship = relationship,
        isFavorite = false,
        beneficiaryPerson = this.toBeneficiaryPerson(),
        beneficiaryOrganization = this.toBeneficiaryOrganization(),
        address = this.contactAddress?.toAddress(),
        payout = this.payoutDetail?.toPayoutMap(),
    )
)

/**
 * destinationId is not set here, so the Beneficiary default applies, and isFavorite comes from the
 * form.
 */
fun BeneficiaryForm.toUpdateBeneficiaryRequest(id: String): UpdateBeneficiaryRequest = UpdateBeneficiaryRequest(
    id = id,
    beneficiary = Beneficiary(
        identifier = identifier,
        relationship = relationship,
        isFavorite = isFavorite,
        beneficiaryPerson = this.toBeneficiaryPerson(),
        beneficiaryOrganization = this.toBeneficiaryOrganization(),
        address = this.contactAddress?.toAddress(),
        payout = this.payoutDetail?.toPayoutMap()
    )
)

/**
 * Null unless beneficiaryDetail is a PersonBeneficiaryDetail; nationality comes from the
 * form-level receiverCountryOfOriginIsoCode, not from the detail.
 */
fun BeneficiaryForm.toBeneficiaryPerson(): BeneficiaryPerson? = (beneficiaryDetail as? PersonBeneficiaryDetail)?.let {
    BeneficiaryPerson(
        firstName = it.firstName,
        middleName = it.middleName,
        lastName = it.lastName,
        nationalityIsoCode = receiverCountryOfOriginIsoCode
    )
}

/**
 * Null unless beneficiaryDetail is an OrganizationBeneficiaryDetail; the registration number
 * becomes legalDocumentNumber, and a null registrationDate leaves registeredOn null.
 */
fun BeneficiaryForm.toBeneficiaryOrganization(): BeneficiaryOrganization? = (beneficiaryDetail as? OrganizationBeneficiaryDetail)?.let {
    BeneficiaryOrganization(
        legalName = it.legalName,
        legalDocumentNumber = it.registrationNumber,
        registeredOn = it.registrationDate?.formatDate(),
        nationalityIsoCode = receiverCountryOfOriginIsoCode
    )
}

/**
 * department and subDepartment are always null; the town name and address lines come from the
 * helpers below.
 */
fun ContactAddress.toAddress(): Address = Address(
    type = type,
    country = countryCode,
    countrySubDivision = countrySubdivisionName,
    buildingNumber = houseOrBuildingNumber,
    department = null,
    subDepartment = null,
    postCode = postCode,
    streetName = streetName,
    townName = toTownName(),
    addressLines = toAddressLines()
)

fun ContactAddress.toTownName(): String = listOf(subDistrict, district).p(", ")

/**
 * Always yields exactly two lines: first house number with street name, then subDistrict followed
 * by district, subdivision and post code grouped together.
 */
fun ContactAddress.toAddressLines(): List<String> = listOf(
    listOf(houseOrBuildingNumber, streetName).p(" "),
    listOf(subDistrict, listOf(district, countrySubdivisionName, postCode).p(" ")).p(", ")
)

fun PayoutDetail.toPayoutMap(): Map<String, Any> {
    val payout: MutableMap<String, Any> = mutableMapOf()
    // A null paymentMethodDetail gives an empty map, and the casts need String keys and non-null
    // values.
    paymentMethodDetail?.forEach { k ->
        payout.put(k.key as String, k.value as Any)
    }
    return payout
}
