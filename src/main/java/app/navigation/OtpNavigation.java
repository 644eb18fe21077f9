package app.navigation;

/**
 * Where the OTP step leads once a phone number has been accepted: sign-up, sign-in or PIN reset.
 * Each kind carries the mobile number the code was sent to.
 */
public abstract class OtpNavigation {

    public OtpNavigation() {
    }

    public abstract String getMobileNumber();
}
