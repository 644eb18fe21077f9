/*
 * Holds the values entered in a foreign ID form, with nested field types that each pair one value
 * with a fixed index and a validation rule. The data class only stores the values. Checking is
 * done by building a ForeignerFormField subclass from a value, and by passing flags such as
 * isHaveLastName into the matching constructor. A flag can swap a field's rule, so the same value
 * can pass or fail depending on the flag passed in.
 */
package com.ralremex.passenger.data.model.form

import com.ralremex.passenger.data.model.form.validation.FieldValidator
import com.ralremex.passenger.data.model.form.validation.FieldValidatorImpl
import com.ralremex.passenger.data.model.form.validation.ValidationRules
import java.util.Date

/**
 * Every property has a default, so an empty instance is valid to build; the isHave flags default
 * to true.
 */
data class ForeignerIdFormInput(
	val id: String? = null,
	val name: String? = null,
	val lastname: String? = null,
	val isHaveLastName: Boolean = true,
	val countryName: String? = null,
	val countryIsoCode: String? = null,
	val otherCountryName: String? = null,
	val countryIssueName: String? = null,
	val countryIssueIsoCode: String? = null,
	val dateOfBirth:String? = null,
	val dateOfBirthFormat: Date? = null,
	val dateOfIssue: Date? = null,
	val isHaveDateOfIssue: Boolean = true,
	val dateOfExpiry: Date? = null,
	val isHaveDateOfExpiry: Boolean = true,
	val isAccept: Boolean = false,
) {
	/**
	 * Each subclass fixes a distinct index from 1 to 9 and one rule; FieldValidator calls are
	 * delegated to a FieldValidatorImpl built from that rule and the wrapped value.
	 */
	sealed class ForeignerFormField private constructor(
		val index: Int,
		private val rule: (Any?) -> Boolean,
		private vararg val fields: Any?
	) : FieldValidator by FieldValidatorImpl(rule, fields) {

		class IdNumber(idNumber: String) : ForeignerFormField(1,
		                                                      ValidationRules.notBlank,
		                                                      idNumber)

		class Name(name: String) : ForeignerFormField(2, ValidationRules.validEnglishInput, name)

		/**
		 * The flag defaults to false here, unlike isHaveLastName in the data class. So
		 * Lastname("Lee") is checked with ValidationRules.isBlank unless true is passed.
		 */
		class Lastname(lastname: String, isHaveLastName: Boolean = false) : ForeignerFormField(
			index = 3,
			rule = if (isHaveLastName) ValidationRules.validEnglishInput else ValidationRules.isBlank,
			fields = *arrayOf(lastname)
		)

		class CountryIssue(countryIssue: String?) : ForeignerFormField(4,
		                                                               ValidationRules.notBlank,
		                                                               countryIssue)

		class DateOfBirth(dateOfBirth: String?) : ForeignerFormField(5, ValidationRules.notNull, dateOfBirth)

		/**
		 * DateOfExpiry and DateOfIssue switch between notNull and isNull in the same way.
		 */
		class DateOfExpiry(date: Date?, isHaveDateOfExpiry: Boolean = false) : ForeignerFormField(
			index = 6,
			rule = if (isHaveDateOfExpiry) ValidationRules.notNull else ValidationRules.isNull,
			fields = *arrayOf(date)
		)

		class DateOfIssue(date: Date?, isHaveDateOfIssue: Boolean = false) : ForeignerFormField(
			index = 7,
			rule = if (isHaveDateOfIssue) ValidationRules.notNull else ValidationRules.isNull,
			fields = *arrayOf(date)
		)

		/**
		 * Uses ValidationRules.isTrue on the Boolean, so a false isAccept is checked against that
		 * rule.
		 */
		class InformationAccept(isAccept: Boolean) : ForeignerFormField(8, ValidationRules.isTrue, isAccept)

		class OtherCountryName(otherCountryName: String?) : ForeignerFormField(9, ValidationRules.notBlank, otherCountryName)
	}
}
