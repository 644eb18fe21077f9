package app.onboarding

import com.ralremex.passenger.data.error.otp.OtpError

/**
 * Wraps every throwable, whatever its type, in a DefaultOtpError.
 */
object DefaultOtpErrorFactory2 : (Throwable) -> OtpError.DefaultOtpError {
    override fun invoke(throwable: Throwable): OtpError.DefaultOtpError {
        return OtpError.DefaultOtpError(throwable)
    }
}
