/*
 * Routes results and errors of the registration form's streams to a receiver whose type depends on
 * the kind code: a RegistrationFormViewModel for kinds 0 and 6, the fragment for kind 1, and a
 * PublishSubject for the rest. Kind 0 may set the eKYC indicator from a submitted ImageFile and
 * then subscribes to the analytics submit stream, using two more instances of this class as its
 * error and success handlers.
 */
package app.signup.helpers

import app.auth.session.ImageFile
import app.auth.session.LoggedInNonVerified
import io.reactivex.rxjava3.subjects.PublishSubject as ErrorObserver
import app.util2.ObservableUtils
import com.ralremex.passenger.data.error.registration.RegistrationError
import com.ralremex.passenger.data.model.form.toRegistrationFormFields
import com.ralremex.passenger.data.model.parcelable.EKycIndicator
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import com.ralremex.passenger.ui.signup.registration.form.RegistrationFormFragment
import com.ralremex.passenger.ui.signup.registration.form.RegistrationFormViewModel

class ViewModelCallbackHandler(private val receiver: Any, private val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val response = arg as ImageFile
                checkNextResumeDestination(response, receiver as RegistrationFormViewModel)
            }
            1 -> onError(arg as Throwable, receiver as RegistrationFormFragment)
            // ErrorObserver is an alias of PublishSubject; here it carries ResumeDestination
            // values, not errors.
            2 -> (receiver as ErrorObserver<ResumeDestination>).onNext(arg as ResumeDestination)
            6 -> onError(arg as Throwable, receiver as RegistrationFormViewModel)
            else -> (receiver as ErrorObserver<Throwable>).onNext(arg as Throwable)
        }
    }

    private fun checkNextResumeDestination(response: ImageFile, it: RegistrationFormViewModel) {
        // The indicator changes only for a LoggedInNonVerified response with a profile; otherwise
        // it keeps its previous value.
        if (response is LoggedInNonVerified) {
            response.userProfile?.let { profile ->
                it.kycIndicator = if (profile.nationalityIsoCode == "TH") {
                    EKycIndicator.THAI
                } else {
                    EKycIndicator.NORMAL
                }
            }
        }
        it.addDisposable(
            ObservableUtils.subscribeWithHandlers(
                it.analytics.trackSubmit(response),
                ViewModelCallbackHandler(it.errorSubject, 3),
                ViewModelCallbackHandler(it.successSubject, 2)
            )
        )
    }

    private fun onError(error: Throwable, it: RegistrationFormFragment) = it.showError(error)

    private fun onError(it: Throwable, viewModel: RegistrationFormViewModel) =
        if (it is RegistrationError.InvalidFieldRegistrationError) {
            viewModel.invalidFields.onNext(it.toRegistrationFormFields())
            // The invalid fields are published before submitSubject fires.
            viewModel.submitSubject.onNext(Unit)
        } else {
            viewModel.errorSubject.onNext(it)
        }

}
