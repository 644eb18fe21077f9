/*
 * Maps each analytics event to the lowercase snake-case name sent with it, read through
 * getEventName.
 */
package com.ralremex.passenger.usecase.tracking;

public enum AppsFlyerEvent {
	CUSTOMER_DID_SUBMIT_PROFILE("customer_did_submit_profile"),
	USER_DID_VERIFY_SIGNUP_OTP("user_did_verify_signup_otp"),
	OWNDEE_CUSTOMER_DID_CLICK_EXPLORE_MORE("owndee_customer_did_click_explore_more"),
	OWNDEE_CUSTOMER_DID_CLICK_BANNER_IMAGE("owndee_customer_did_click_banner_image"),
	OWNDEE_CUSTOMER_DID_CLICK_CHECK_RAFFLE("owndee_customer_did_click_check_raffle");

	private final String eventName;

	AppsFlyerEvent(String str) {
		this.eventName = str;
	}

	/**
	 * Returns the constructor string, for example "owndee_customer_did_click_banner_image" for
	 * OWNDEE_CUSTOMER_DID_CLICK_BANNER_IMAGE.
	 */
	public final String getEventName() {
		return this.eventName;
	}
}
