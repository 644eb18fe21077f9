package app.ekyc2

import com.jakewharton.rxrelay3.Relay

/**
 * Error callback of the profile form's requests: hands the throwable on to the view model's error
 * stream. [kind] names the request (6 the person and email load, 7 the profile submit); both
 * forward the same way.
 */
class EKycErrorForwarder(private val errors: Relay<Throwable>, private val kind: Int) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        errors.accept(throwable)
    }
}
