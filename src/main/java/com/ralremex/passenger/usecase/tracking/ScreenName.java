/*
 * Maps each onboarding and identity-verification screen to the snake-case name reported for it.
 * getValue, invoke and getScreenName all return that one stored string.
 */
package com.ralremex.passenger.usecase.tracking;

public enum ScreenName {
	WELCOME_SCREEN("welcome_screen"),
	SIGNUP_MOBILE_NUMBER_SCREEN("signup_mobile_number_screen"),
	CREATE_PIN_SCREEN("create_pin_screen"),
	CONFIRM_PIN_SCREEN("confirm_pin_screen"),
	CONSENT_INTRODUCTION_SCREEN("consent_introduction_screen"),
	IDENTITY_VERIFICATION_INTRODUCTION_SCREEN("identity_verification_introduction_screen"),
	NFC_PASSPORT_CHOICE_SCREEN("nfc_passport_choice_screen"),
	ADD_SELFIE_SCREEN("add_selfie_screen"),
	PERSONAL_INFORMATION_SCREEN("personal_information_screen"),
	ADD_PASSPORT_PHOTO_SCREEN("add_passport_photo_screen"),
	PASSPORT_DETAILS_SCREEN("passport_details_screen"),
	THAILAND_ADDRESS_SCREEN("thailand_address_screen"),
	SIGNUP_THANK_YOU_SCREEN("signup_thank_you_screen"),
	SCAN_PASSPORT_SCREEN("scan_passport_screen"),
	NFC_PASSPORT_READING_SCREEN("nfc_passport_reading_screen"),
	NFC_PASSPORT_INFORMATION_SCREEN("nfc_passport_information_screen"),
	ADD_THAI_ID_CARD_PHOTO_SCREEN("add_thai_id_card_photo_screen"),
	THAI_ID_CARD_INFORMATION_SCREEN("thai_id_card_information_screen"),
	ADD_VISA_PHOTO_SCREEN("add_visa_photo_screen"),
	ADD_WORK_PERMIT_PHOTO_SCREEN("add_work_permit_photo_screen"),
	/**
	 * Most names are the constant in lowercase, for example WELCOME_SCREEN to "welcome_screen".
	 * This one is not: OWNDEE_SCREEN maps to "owndee_page", so the name cannot be derived from the
	 * constant.
	 */
	OWNDEE_SCREEN("owndee_page");

	/**
	 * Set once in the constructor and never changed, so all three getters always agree.
	 */
	private final String screenName;

	ScreenName(String str) {
		this.screenName = str;
	}

	/** The same string as getScreenName, under the names some Kotlin callers use (value, invoke()). */
	public final String getValue() {
		return this.screenName;
	}

	public final String invoke() {
		return this.screenName;
	}

	public final String getScreenName() {
		return this.screenName;
	}
}
