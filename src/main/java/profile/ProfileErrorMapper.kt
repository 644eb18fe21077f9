package profile

import com.ralremex.passenger.data.error.registration.RegistrationError

/**
 * The default error of SettingsSingleSource's profile flow (mode
 * 0), as the profile fetch maps its failures (app.profile.FetchProfileErrorWrapper): one new
 * DefaultRegistrationError per call.
 */
object ProfileErrorMapper : (Throwable) -> RegistrationError.DefaultRegistrationError {
    override fun invoke(throwable: Throwable): RegistrationError.DefaultRegistrationError =
        RegistrationError.DefaultRegistrationError(throwable)
}
