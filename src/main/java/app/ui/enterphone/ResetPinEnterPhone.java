/*
 * Reset-PIN content for the phone-entry screen, supplying its header and description string
 * resources. INSTANCE and EMPTY are one object.
 */
package app.ui.enterphone;

import com.ralremex.passenger.R;

public final class ResetPinEnterPhone extends EnterPhoneContent {
	public static final ResetPinEnterPhone INSTANCE = new ResetPinEnterPhone();

	public ResetPinEnterPhone() {
		super(R.string.reset_pin_enter_phone_header, R.string.reset_pin_enter_phone_description);
	}

	/** The single instance, under the name EnterPhoneFragment reads. */
	public static final ResetPinEnterPhone EMPTY = INSTANCE;
}
