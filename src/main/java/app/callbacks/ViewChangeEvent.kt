package app.callbacks

import app.profile.UserProfileInput
import com.ralremex.passenger.data.model.form.EKycProfileFormInput
import com.ralremex.passenger.data.model.form.toUpdateContactWithEmailSingleUseCaseInput
import com.ralremex.passenger.ui.signup.ekyc.profile.EKycProfileFormViewModel
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

/**
 * The step of app.ekyc2.EKycSubmitAction after the person is updated (kind 15, the only kind
 * called; the person response is not read): the form's e-mail is added as a contact when the person
 * has none yet (contactId -1), else the contact is updated; then the next step is worked out for the
 * signed-in profile.
 */
class ViewChangeEvent(
    private val viewModel: EKycProfileFormViewModel,
    private val kind: Int,
    private val input: EKycProfileFormInput,
) : Function<Any, Single<Any>> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any): Single<Any> {
        when (kind) {
            else -> {
                val contact = (if (input.contactId == -1) viewModel.createContactUseCase.execute(input.email)
                    else viewModel.updateContactUseCase.execute(input.toUpdateContactWithEmailSingleUseCaseInput())) as Single<Any>
                return contact.flatMap { viewModel.nextStepUseCase.execute(UserProfileInput(viewModel.userProfile)) as Single<Any> }
            }
        }
    }
}
