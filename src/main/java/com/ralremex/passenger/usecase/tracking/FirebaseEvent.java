/*
 * Maps registration-flow milestones to snake-case event names. The constants and strings match
 * FacebookEvent one for one, yet neither enum can stand in for the other.
 */
package com.ralremex.passenger.usecase.tracking;

public enum FirebaseEvent {
	ADDRESS_CAPTURED("address_captured"),
	ADDED_SELFIE("added_selfie"),
	ADDED_ID("added_id"),
	CAPTURED_PHONE_NUMBER("captured_phone_number"),
	FILLED_PERSONAL_INFO("filled_personal_info"),
	REGISTRATION_COMPLETED("registration_completed");

	private final String eventName;

	FirebaseEvent(String str) {
		this.eventName = str;
	}

	public final String getEventName() {
		return this.eventName;
	}
}
