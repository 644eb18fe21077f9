package steps

import com.ralremex.passenger.ui.signup.registration.form.RegistrationFormViewModel
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/**
 * R8-merged step of a view model's request chain. kind 5: the
 * registration form's submit (app.signup.helpers.RegistrationFormFunction kind 1) has found the
 * user's person; the next step takes the user's contacts (registrationUseCase: GET
 * /profiling/contacts), whose e-mail contact the submit adds or updates.
 */
class ViewModelStep(private val viewModel: Any, private val kind: Int) : Function<Any, SingleSource<Any>> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any): SingleSource<Any> = when (kind) {
        5 -> (viewModel as RegistrationFormViewModel).registrationUseCase.execute(Unit)
        else -> Single.error(IllegalArgumentException("ViewModelStep kind $kind"))
    }
}
