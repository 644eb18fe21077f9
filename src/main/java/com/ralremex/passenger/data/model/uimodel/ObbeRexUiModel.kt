/*
 * Holds the display data for one recipient, with nested types for identity details, address and
 * payout destination. Identity details come in an individual shape and a company shape that share
 * a name and a country of origin.
 */
package com.ralremex.passenger.data.model.uimodel

import com.ralremex.passenger.data.model.parcelable.RecipientType
import com.ralremex.passenger.data.model.uimodel.shared.PayoutMethod
import com.google.android.play.core.appupdate.m_2

data class ObbeRexUiModel(
    val id: String,
    val destination: Destination,
    val nameAcronym: String,
    val recipientType: RecipientType,
    val basicDetail: BasicDetail?,
    val relationship: String,
    val address: Address,
    val payoutMethod: PayoutMethod,
    val isFavorite: Boolean
) {
    /**
     * The shared name comes from userName for individuals and from legalName for companies.
     */
    sealed class BasicDetail(
        val name: String,
        open val countryOfOrigin: String,
    ) {
        data class IndividualBasicDetail(
            val nickname: String,
            val userName: String,
            override val countryOfOrigin: String,
        ) : BasicDetail(userName, countryOfOrigin)

        data class CompanyBasicDetail(
            val legalName: String,
            val registrationNumber: String,
            val registrationDate: String,
            val companyName: String,
            override val countryOfOrigin: String
        ) : BasicDetail(legalName, countryOfOrigin)
    }

    data class Address(
        val houseNumber: String,
        val roadOrStreet: String,
        val subDistrict: String,
        val district: String,
        val country: String,
        val province: String,
        val postCode: String,
        val type: String,
    )

    data class Destination(
        val id: String,
        val isActive: Boolean,
        val payoutMethod: String
    )

    fun getPaymentMethodImageRes(): Int {
        return m_2.h(payoutMethod.method)
    }

    /**
     * Computed once at construction. It is true only for an alipay destination that pays out in CN
     * where the origin is not China, and a null basicDetail also counts as not China.
     */
    val isValidateChinaAlipay: Boolean = destination.payoutMethod == "alipay" && payoutMethod.country.countryCode == "CN" && basicDetail?.countryOfOrigin != "China"
}
