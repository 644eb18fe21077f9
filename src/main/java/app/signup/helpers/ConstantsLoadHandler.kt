/*
 * Turns results of the registration form's loading streams into emissions on
 * RegistrationFormViewModel subjects, with the kind code given at construction choosing the
 * action. Kind 0 publishes option lists from a constants-and-contacts pair, kind 3 starts a second
 * load from such a pair, kind 1 forwards occupation segments, kind 2 forwards errors and any other
 * kind signals contactState. A kind 2 instance is itself the error handler of the load that kind 3
 * starts.
 */
package app.signup.helpers

import io.reactivex.rxjava3.schedulers.Schedulers
import app.dispatch.UserDataStore
import app.rx.ZipFunctions
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.util2.ObservableUtils
import com.ralremex.passenger.common.service.response.constant.ConstantResponse
import com.ralremex.passenger.common.service.response.occupation.SegmentResponse
import com.ralremex.passenger.common.service.response.profile.ContactResponse
import com.ralremex.passenger.data.error.registration.RegistrationError
import com.ralremex.passenger.data.model.uimodel.toGenderOptionItemUiModels
import com.ralremex.passenger.data.model.uimodel.toIncomeOptionUiModels
import com.ralremex.passenger.data.model.uimodel.toMaritalStatusOptionItemUiModels
import com.ralremex.passenger.data.model.uimodel.toResidentStatusOptionItemUiModels
import com.ralremex.passenger.ui.signup.registration.form.RegistrationFormViewModel
import io.reactivex.rxjava3.core.Single

class ConstantsLoadHandler(
    private val viewModel: RegistrationFormViewModel,
    private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> onDataLoaded(p1 as Pair<*, *>)
            1 -> viewModel.occupationOptions.onNext(p1 as List<SegmentResponse>)
            2 -> {
                val error = p1 as Throwable
                // A PersonNotFoundRegistrationError is dropped rather than sent to errorSubject,
                // so a missing person record shows no error.
                if (error !is RegistrationError.PersonNotFoundRegistrationError) {
                    viewModel.errorSubject.onNext(error)
                }
            }
            3 -> loadPersonData(p1 as Pair<*, *>)
            else -> {
                val contact = p1 as ContactResponse
                viewModel.contactState.onNext(Unit)
            }
        }

    }

    private fun onDataLoaded(it: Pair<*, *>) {

        val constants = it.first as ConstantResponse
        val contacts = it.second as List<ContactResponse>
        viewModel.genderOptions.onNext(constants.genderResponses.toGenderOptionItemUiModels())

        viewModel.maritalStatusOptions.onNext(constants.maritalStatusResponses.toMaritalStatusOptionItemUiModels())

        viewModel.dateOfBirthState.onNext(contacts)

        viewModel.residentStatusOptions.onNext(constants.residentStatusResponses.toResidentStatusOptionItemUiModels())

        viewModel.incomeOptions.onNext(constants.salaryRangeResponses.toIncomeOptionUiModels())

        // optionsLoaded fires last, after every option list and the contacts have been pushed.
        viewModel.optionsLoaded.onNext(Unit)

    }

    private fun loadPersonData(it: Pair<*, *>) {

        // Only the contacts half of the pair is used; they are handed on to the success handler
        // below.
        val contacts = it.second as List<ContactResponse>
        // Single.zip emits only once both use cases succeed, and fails if either one fails.
        val single = Single.zip(
            viewModel.registrationUseCase.execute(Unit),
            viewModel.personUseCase.execute(Unit),
            ZipFunctions.combiner
        )

        // Work runs on the io scheduler, results arrive on the Android main thread, and the
        // subscription is handed to the view model through addDisposable.
        viewModel.addDisposable(
            ObservableUtils.subscribeWithHandlers(
                single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()),
                ConstantsLoadHandler(viewModel, 2),
                UserDataStore(viewModel, 17, contacts)
            )
        )

    }

}
