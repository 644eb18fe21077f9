/*
 * Holds shared constants: string values for quotation errors, payment methods, countries,
 * currencies, termination types and address types, plus delays, length limits, regex patterns,
 * date patterns and saved-state keys. Each one is a compile-time constant, so Java copies its
 * value into every caller, and changing one means recompiling those callers.
 */
package com.ralremex.passenger.data.model.data;

public final class ConstantKt {
    // Date-time parse format
    public static final String API_DATE_FORMAT_FOR_ARCHIVED_TRANSACTION = "yyyy-MM-dd'T'HH:mm:ss";

    public static final String ANDROID = "android";

    public static final long DEFAULT_NAVIGATION_DELAY_TIME = 300L;

    public static final long DEFAULT_DELAY_TIME = 500L;

    // Send amount
    public static final int INVOICE_NUMBER_MAX_LENGTH = 50;

    // 600 ms delay before navigating
    public static final long DELAY_BEFORE_NAVIGATE_IN_MILLIS = 600L;

    // time to money types
    public static final String TIME_TO_MONEY_MINS = "minutes";
    public static final String TIME_TO_MONEY_DAY = "working_days";

    // quotation error type
    public static final String QUOTATION_MINIMUM_RECEIVING_AMOUNT = "minimum_receiving_amount";
    /**
     * These four codes give a minimum and a maximum for both the receiving and the sending side of
     * a quotation.
     */
    public static final String QUOTATION_MAXIMUM_RECEIVING_AMOUNT = "maximum_receiving_amount";
    public static final String QUOTATION_MINIMUM_SENDING_AMOUNT = "minimum_sending_amount";
    public static final String QUOTATION_MAXIMUM_SENDING_AMOUNT = "maximum_sending_amount";

    public static final String QUOTATION_PROMO_CODE_NOT_FOUND = "promo_code_not_found";
    /**
     * The stored value says "conditions" in the plural while the constant name is singular, so
     * match on the value, not the name.
     */
    public static final String QUOTATION_PROMO_CODE_CONDITION_NOT_MET = "promo_code_conditions_not_met";
    public static final String QUOTATION_PROMO_CODE_LIMIT_REACHED = "promo_code_limit_reached";

    public static final String PAYIN_METHOD_NOT_FOUND = "payin_method_not_found";

    // Payment Methods
    public static final String PAYMENT_METHOD_IBAN = "iban";
    public static final String PAYMENT_METHOD_ACCOUNT = "account";
    public static final String PAYMENT_METHOD_ACH = "ach";
    public static final String PAYMENT_METHOD_SWIFT = "swift";
    /**
     * Reference this constant by its name exactly as spelled; the value it holds is "sort_code".
     */
    public static final String PAYMENT_METHOD_SORT_CORD = "sort_code";
    public static final String PAYMENT_METHOD_CONTACT_NUMBER = "contact_number";
    public static final String PAYMENT_METHOD_BSB = "bsb";
    public static final String PAYMENT_METHOD_ACCOUNT_NUMBER = "account_number";
    public static final String PAYMENT_METHOD_SWIFT_CODE = "swift_code";

    // Countries
    public static final String COUNTRY_CODE_CHINA = "CN";
    public static final String COUNTRY_CODE_THAILAND = "TH";
    public static final String COUNTRY_CODE_INDIA = "IN";

    public static final String ALPHA_3_CODE_THAILAND = "THA";

    public static final String COUNTRY_CODE_UNITED_KINGDOM = "GB";

    public static final String CURRENCY_THAI_BAHT = "THB";
    public static final String CURRENCY_CANADA = "CAD";

    public static final String COUNTRY_NAME_CHINA = "China";
    public static final String COUNTRY_NAME_THAILAND = "Thailand";

    // Occupation segment type
    public static final String SEGMENT_TYPE_OCCUPATION = "occupation";

    // payment purposes
    public static final String PAYING_FOR_GOODS = "paying_for_goods";
    public static final String PAYMENT_PURPOSE_EDUCATION_EXPENSE = "education_expense";

    // Termination types
    public static final String TERMINATION_WALLET = "wallet";
    public static final String TERMINATION_INTERNATIONAL = "international";
    public static final String TERMINATION_CASH = "cash";
    public static final String TERMINATION_DELIVERY = "delivery";
    public static final String TERMINATION_LOCAL = "local";
    public static final String TERMINATION_UPI = "upi";
    /**
     * Unlike the termination values around it, this is a readable label with spaces and capitals,
     * not a lowercase snake_case token.
     */
    public static final String UPI = "Unified Payments Interface";
    public static final String TERMINATION_GCASH = "gcash";
    public static final String TERMINATION_PAYMAYA = "paymaya";
    public static final String TERMINATION_ALIPAY = "alipay";
    public static final String TERMINATION_AYA_PAY = "aya_pay";
    public static final String TERMINATION_WECHAT = "wechat";
    public static final String TERMINATION_A_PLUS = "a_plus";
    public static final String TERMINATION_VISA_DIRECT = "visa_direct";
    public static final String TERMINATION_WING = "wing";
    public static final String TERMINATION_ACCOUNT_CREDIT = "account_credit";
    public static final String TERMINATION_CARD = "card";

    // Regex
    public static final String ONE_SPACE_REGEX = "\\s{2,}";

    /**
     * The pattern is anchored at both ends and uses +, so the whole string must be one or more
     * ASCII letters or digits: "ab1" matches, "ab-1" fails and an empty string fails.
     */
    public static final String NOT_SPECIAL_CHARACTER_REGEX = "^[a-zA-Z0-9]+$";

    /**
     * This is the same as the pattern above but allows uppercase letters only, so "AB12" matches
     * and "Ab12" does not.
     */
    public static final String UPPERCASE_LETTERS_AND_NUMBERS_REGEX = "^[A-Z0-9]+$";

    /**
     * Accepts ASCII letters, digits, whitespace and any Unicode punctuation (\p{P}) or symbol
     * (\p{S}), so "Hi, 5$!" matches while accented or Thai letters fail.
     */
    public static final String ENGLISH_REGEX = "^[a-zA-Z0-9\\s\\p{P}\\p{S}]+$";

    /**
     * Accepts only letters and whitespace: "John Smith" matches but "John 2" fails because of the
     * digit.
     */
    public static final String ENGLISH_ALPHABET_REGEX = "^[A-Za-z\\s]+$";

    /**
     * Adds digits to the letters-and-whitespace pattern, but punctuation such as "-" or "." still
     * makes a string fail.
     */
    public static final String ENGLISH_ALPHABET_AND_NUMBER_REGEX = "^[A-Za-z0-9\\s]+$";

    public static final int PROGRESS = 24;

    public static final int MARGIN_SPANNABLE_MARGIN_TEXT_ZERO = 0;
    public static final int MARGIN_SPANNABLE_MARGIN_THIRTY_TWO = 32;

    // Default not set value for time expired
    public static final long NOT_SET_TIME = -1L;

    // Interval Duration
    public static final long INTERVAL_DURATION = 200L;

    public static final long TIME_DELAY = 3000L;

    public static final int MAXIMUM_DOCUMENT_UPLOAD = 10;

    // Pattern that represents a day
    public static final String DAY_FORMAT = "dd";

    // Pattern that represents a short month name
    public static final String LONG_MONTH_FORMAT = "MMM";

    /**
     * The constant name and its value are the same string.
     */
    public static final String VALIDATE_COUNTRY_WITH_ALIPAY = "VALIDATE_COUNTRY_WITH_ALIPAY";

    public static final String VALIDATE_ON_VIEW = "view";

    public static final String HYPHEN = "-";

    // Key for the PayoutMethod UI model
    public static final String KEY_PAYOUT_METHOD_UI_MODEL = "PAYOUT_METHOD_UI_MODEL";

    // Hour minutes format
    public static final String HOUR_MINUTE_FORMAT = "HH:mm";
    // ############################################################
    // SAVED STATE CONSTANTS
    // ############################################################
    public static final String ARGUMENT_FOREIGNER_DOCUMENT_PARCEL = "branoDexParcel";
    /**
     * These values are the keys under which arguments are written to and read from saved state.
     * Several of them differ from the constant name, and changing a value means state saved under
     * the old key is no longer found.
     */
    public static final String ARGUMENT_CI_CERTIFICATE_IMAGE_FILE_PATH = "ciCertificationImageFilePath";
    public static final String ARGUMENT_PASSPORT_IMAGE_FILE_PATH = "passportImageFilePath";
    public static final String ARGUMENT_FLOW_INDICATOR = "flowIndicator";
    public static final String ARGUMENT_ADVANCED_CHECK_RATE_UI_MODEL = "advancedCheckRateUiModel";
    public static final String ARGUMENT_PASSPORT_MRZ_PARCEL = "passportMrzParcel";
    public static final String ARGUMENT_PIN_PARCEL = "pinParcel";
    public static final String ARGUMENT_SCAN_PASSPORT_NFC_PARCEL = "scanAlroLioParcel";
    public static final String ARGUMENT_THAI_ID_INFORMATION_PARCEL = "thaiIdInformationParcel";
    public static final String ARGUMENT_RECIPIENT_ID = "recipientId";
    public static final String ARGUMENT_ADD_RECIPIENT_PARCEL = "addRecipientParcel";
    public static final String ARGUMENT_CONSENT_FLOW_INDICATOR = "consentFlowIndicator";
    // ############################################################
    // END OF SAVED STATE CONSTANTS
    // ############################################################

    // Thai ID number length
    public static final int THAI_ID_NUMBER_LENGTH = 13;
    public static final int THAI_ID_LASER_NO_LENGTH = 12;

    // Thai address types
    public static final String RESIDENTIAL_ADDRESS_TYPE = "residential";
    public static final String COMMERCIAL_ADDRESS_TYPE = "commercial";
    public static final String TEMPORARY_ADDRESS_TYPE = "temporary";

    // Date Picker Dialog Constants
    public static final String DATE_PICKER_DIALOG_ID = "id";
    /**
     * The date picker keys are short generic words, so they must stay distinct from any other key
     * placed in the same argument map.
     */
    public static final String DATE_PICKER_DIALOG_DAY = "day";
    public static final String DATE_PICKER_DIALOG_MONTH = "month";

    public static final String SLASH = "/";

    /**
     * This value is the same string as the root package of this code.
     */
    public static final String GOOGLE_PLAY_STORE_PACKAGE_NAME = "com.ralremex.passenger";
}
