/*
 * A one-argument callback whose behaviour depends on kind. Kind 0 reacts to a login state by
 * loading the profile or emitting a profile-changed event. Kind 1 shows an error toast. Every
 * other kind forwards the argument as a Throwable into a subject. It always returns Unit, and the
 * receiver must have the type its kind expects, or the casts throw ClassCastException.
 */
package app.signup.passport

import app.signup.certificate.DocumentPermissionLambda
import d1.DispatchLambda
import app.ui.input.showToast
import app.ui.util.UiUtils
import app.util2.ObservableUtils
import app.auth.session.LoggedInNonVerified
import app.auth.session.LoginState as UserState
import com.ralremex.passenger.ui.signup.ekyc.nfc.passportinformation.ScanPassportProfileInformationFragment
import com.ralremex.passenger.ui.signup.ekyc.nfc.passportinformation.ScanPassportProfileInformationViewModel
import io.reactivex.rxjava3.subjects.Subject

class PassportInfoFunction(
    private val receiver: Any,
    val kind: Int,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val state = p1 as UserState
                val viewModel = receiver as ScanPassportProfileInformationViewModel
                // With no MRZ read yet, only a LoggedInNonVerified state with a profile starts a
                // profile load; its errors go to the error subject through kind 2 of this class.
                if (!viewModel.passportMrz.hasValue()) {
                    val user = (state as? LoggedInNonVerified)?.userProfile
                    if (user != null) {
                        val single = viewModel.loadProfileUseCase.execute(Unit)
                        val error = viewModel._error
                        viewModel.addDisposable(ObservableUtils.subscribeBy(single, PassportInfoFunction(error, 2),
                            DispatchLambda(viewModel, 14, user)))
                    }
                } else {
                    val event = viewModel.profileChangedEvent
                    // With an MRZ already present, the event fires only if it already holds a
                    // value and no document matches the predicate; a null document list counts as
                    // no match.
                    if (event.hasValue()) {
                        val documents = (state as? LoggedInNonVerified)?.userProfile?.documents
                        val matches = documents != null &&
                            UiUtils.anyMatch(documents as Collection<*>, DocumentPermissionLambda.PREDICATE)
                        if (!matches) {
                            event.onNext(Unit)
                        }
                    }
                }
            }
            1 -> {
                val throwable = p1 as Throwable
                val fragment = receiver as ScanPassportProfileInformationFragment
                val context = fragment.requireContext()
                // The toast text is derived from the context and the throwable.
                fragment.showToast(com.bumptech.glide.e_2.p(context, throwable))
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                (receiver as Subject<Throwable>).onNext(p1 as Throwable)
            }
        }
        return Unit
    }
}
