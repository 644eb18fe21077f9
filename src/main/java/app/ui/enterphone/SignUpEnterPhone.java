/*
 * Sign-up content for the phone-entry screen, supplying its header and description string
 * resources. INSTANCE and EMPTY are one object.
 */
package app.ui.enterphone;

import com.ralremex.passenger.R;

public final class SignUpEnterPhone extends EnterPhoneContent {
	public static final SignUpEnterPhone INSTANCE = new SignUpEnterPhone();

	public SignUpEnterPhone() {
		super(R.string.sign_up_enter_phone_header, R.string.sign_up_enter_phone_description);
	}

	/** The single instance, under the name EnterPhoneFragment reads. */
	public static final SignUpEnterPhone EMPTY = INSTANCE;
}
