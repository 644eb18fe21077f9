/*
 * Holds the mutable values of a registration form and defines one validator type per form field.
 * Each nested subclass pairs a field value with a rule from ValidationRules and a fixed index. The
 * actual checking is delegated to FieldValidatorImpl. Salary is a kotlin.Pair of two Ints, used
 * here under an imported alias.
 */
package com.ralremex.passenger.data.model.form

import com.ralremex.passenger.data.model.form.validation.ApiError
import com.ralremex.passenger.data.model.form.validation.FieldValidator
import com.ralremex.passenger.data.model.form.validation.FieldValidatorImpl
import com.ralremex.passenger.data.model.form.validation.ValidationRules
import kotlin.Pair as AddressListEvent
import java.util.Date

/**
 * The defaults describe an empty form: blank strings, a null date and salary, and a contactId of
 * -1. isHaveLastName and contactId are val, so changing them needs copy().
 */
data class RegistrationFormInput(
    var firstName: String = "",
    var middleName: String = "",
    var lastName: String = "",
    val isHaveLastName: Boolean = true,
    var email: String = "",
    var countryOfOrigin: String = "",
    var dateOfBirth: Date? = null,
    var gender: String = "",
    var maritalStatus: String = "",
    var residentStatus: String = "",
    var occupation: String = "",
    var isOther:Boolean = false,
    var occupationFreeText:String = "",
    var salary:AddressListEvent<Int, Int>? = null,
    val contactId:Int = -1,
) {
    /**
     * FieldValidator is implemented by delegation to FieldValidatorImpl. It receives the rule, the
     * value wrapped in a one-element array, and the optional ApiError.
     */
    sealed class RegistrationFormField(val index:Int,private val rule: (Any?) -> Boolean, private val field: Any?,private val apiError: ApiError? = null) :FieldValidator by FieldValidatorImpl(rule,arrayOf(field),apiError){
        class FirstName(name:String,apiError: ApiError? = null):RegistrationFormField(0,ValidationRules.validEnglishInput,name,apiError)
        class MiddleName(name:String,apiError: ApiError? = null):RegistrationFormField(0,ValidationRules.validOptionalEnglishInput,name,apiError)
        /**
         * The optional rule is used unless isMandatory is true. For example, LastName("") uses
         * validOptionalEnglishInput, while LastName("", true) uses validEnglishInput.
         */
        class LastName(lastname:String,isMandatory:Boolean = false,apiError: ApiError? = null):RegistrationFormField(1,if (!isMandatory) ValidationRules.validOptionalEnglishInput else ValidationRules.validEnglishInput,lastname,apiError)
        class Email(email:String):RegistrationFormField(2,ValidationRules.validEmail,email,null)
        class CountryOfOrigin(country:String):RegistrationFormField(3,ValidationRules.notBlank,country,null)
        class DateOfBirth(date:Date?):RegistrationFormField(4,ValidationRules.notNull,date,null)
        class Gender(gender:String):RegistrationFormField(5,ValidationRules.notBlank,gender,null)
        class MaritalStatus(status:String):RegistrationFormField(6,ValidationRules.notBlank,status,null)
        class ResidentStatus(status:String):RegistrationFormField(7,ValidationRules.notBlank,status,null)
        class Occupation(occupation: String):RegistrationFormField(8,ValidationRules.notBlank,occupation,null)
        /**
         * isMandatory set to true selects validEnglishAlphabet instead of the optional-input rule,
         * which is the default.
         */
        class OccupationFreeText(occupation: String,isMandatory:Boolean = false):RegistrationFormField(9,if (isMandatory) ValidationRules.validEnglishAlphabet else ValidationRules.validOptionalEnglishInput,occupation,null)
        /**
         * The whole salary pair is passed to ValidationRules.notNull as a single value.
         */
        class AverageMonthlyIncome(salary:AddressListEvent<Int, Int>?):RegistrationFormField(10,ValidationRules.notNull,salary,null)
    }
}
