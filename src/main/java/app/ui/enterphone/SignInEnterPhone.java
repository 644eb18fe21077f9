/*
 * Sign-in content for the phone-entry screen, supplying its header and description string
 * resources. INSTANCE and EMPTY are one object.
 */
package app.ui.enterphone;

import com.ralremex.passenger.R;

public final class SignInEnterPhone extends EnterPhoneContent {
	public static final SignInEnterPhone INSTANCE = new SignInEnterPhone();

	public SignInEnterPhone() {
		super(R.string.sign_in_enter_phone_header, R.string.sign_in_enter_phone_description);
	}

	/** The single instance, under the name EnterPhoneFragment reads. */
	public static final SignInEnterPhone EMPTY = INSTANCE;
}
