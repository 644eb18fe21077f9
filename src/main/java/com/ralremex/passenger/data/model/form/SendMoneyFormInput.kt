/*
 * Holds the send-money form's state as immutable values, mostly strings defaulting to empty, so
 * each edit produces a new instance through copy. A two-argument copy overload sets recipientId
 * and destinationId together, leaving every other field unchanged. hasPurposeWarning is recomputed
 * on each read from country, payoutMethod and remittancePurpose, so it can never be out of step
 * with them. The nested field types pair a field's current value with a validation rule, for the
 * checks that need more than a default.
 */
package com.ralremex.passenger.data.model.form

import com.bumptech.glide.c_2
import com.ralremex.passenger.common.data.model.data.ModifierUiModel
import com.ralremex.passenger.common.data.model.uimodel.CountryUiModel
import com.ralremex.passenger.data.model.form.validation.FieldValidator
import com.ralremex.passenger.data.model.form.validation.FieldValidatorImpl
import com.ralremex.passenger.data.model.form.validation.ValidationRules
import com.ralremex.passenger.data.model.parcelable.PayoutFormData
import com.ralremex.passenger.data.model.parcelable.RecipientType
import com.google.android.play.core.appupdate.m_2
import app.model.PaymentOptionItemUiModel
import java.util.Date

/**
 * Form data for the send money screen.
 */
data class SendMoneyFormInput(
	val country: CountryUiModel = CountryUiModel("", "", false),
	val currency: String = "",
	val recipientTypes: List<RecipientType> = emptyList(),
	val selectedRecipientType: RecipientType = RecipientType.DEFAULT,
	val payoutFormData: PayoutFormData? = null,
	val sendAmount: String = "",
	val receiveAmount: String = "",
	val rate: String = "",
	val fee: String = "",
	val convertedAmount: String = "",
	val tax: String = "",
	val taxRate: String = c_2.z("7.0", 2),
	val fundSource: String = "",
	val remittancePurpose: String = "",
	val recipientId: String = "",
	val quotationSignature: String = "",
	val relationship: String = "",
	val payoutMethod: String = "",
	val paymentOption: PaymentOptionItemUiModel? = null,
	val modifiers: List<ModifierUiModel> = emptyList(),
	val destinationId: String = "",
	val promoCode: String? = null,
	val timeToMoney: Int = 0,
	val timeToMoneyUnit: String = "",
	val invoiceDate: Date? = null,
	val invoiceNo: String? = null
) {

	/** copy() under the name the recipient dialog uses for the chosen recipient's payout destination. */
	fun copy(recipientId: String, destinationIca: String) = copy(recipientId = recipientId, destinationId = destinationIca)

	// Warns about an education purpose paid out by account credit to India
	val hasPurposeWarning: Boolean
		get() = country.countryCode.equals("IN", true) &&
			m_2.g(payoutMethod) == "account_credit" &&
			c_2.v(remittancePurpose) == "education_expense"

	/**
	 * Each subclass supplies a fixed index, a rule and the values to check, and the FieldValidator
	 * members are delegated to a FieldValidatorImpl built from that rule and those values when the
	 * instance is created.
	 */
	sealed class SendMoneyFormField(
		val index: Int,
		private val rule: (Any?) -> Boolean,
		private vararg val fields: Any?
	) : FieldValidator by FieldValidatorImpl(rule, fields) {
		/**
		 * Index 0; the date is checked with ValidationRules.notNull.
		 */
		data class InvoiceDate(val date: Date?) : SendMoneyFormField(
			0, ValidationRules.notNull,
			date
		)

		/**
		 * Index 1; the invoice number is checked with
		 * ValidationRules.validEnglishAndNumberWithOutSpecialCharacter.
		 */
		data class InvoiceNumber(val invoiceNumber: String?) : SendMoneyFormField(
			1,
			ValidationRules.validEnglishAndNumberWithOutSpecialCharacter,
			invoiceNumber
		)
	}
}
