/*
 * Turns any throwable into an OtpError.DefaultOtpError that keeps it as cause.
 */
package app.onboarding

import com.ralremex.passenger.data.error.otp.OtpError

object DefaultOtpErrorFactory : (Throwable) -> OtpError.DefaultOtpError {

    override fun invoke(cause: Throwable) = OtpError.DefaultOtpError(cause)
}
