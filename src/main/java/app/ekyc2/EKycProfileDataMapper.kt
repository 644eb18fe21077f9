/*
 * Applies the results of the e-KYC profile form's streams to its view model, with the integer kind
 * choosing the handler. Kind 0 forwards a resume destination to the navigation relay, and kind 1
 * publishes the option lists from a constants response. Kind 2 publishes the loaded person and
 * records its contact id in the form input. Any other kind ignores its input and submits the
 * registration.
 */
package app.ekyc2

import com.bumptech.glide.c_2
import com.ralremex.passenger.common.service.response.constant.ConstantResponse
import com.ralremex.passenger.common.service.response.person.PersonResponse
import com.ralremex.passenger.common.service.response.profile.ContactResponse
import com.ralremex.passenger.data.model.form.EKycProfileFormInput
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import com.ralremex.passenger.data.model.uimodel.OptionItemUiModel
import com.ralremex.passenger.data.model.uimodel.toEmailContact
import com.ralremex.passenger.data.model.uimodel.toIncomeOptionUiModels
import com.ralremex.passenger.data.model.uimodel.toMaritalStatusOptionItemUiModels
import com.ralremex.passenger.data.model.uimodel.toPersonUiModel
import com.ralremex.passenger.data.model.uimodel.toResidentStatusOptionItemUiModels
import com.ralremex.passenger.ui.signup.ekyc.profile.EKycProfileFormViewModel

class EKycProfileDataMapper(
    private val model: EKycProfileFormViewModel,
    private val kind: Int
) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        // The casts are checked only against Pair, not its element types, so a wrong payload fails
        // later, when an element is destructured into its typed value.
        when (kind) {
            0 -> navigateToNextStep(p1 as ResumeDestination)
            1 -> onMetadataLoaded(p1 as Pair<ConstantResponse, List<OptionItemUiModel>>)
            2 -> onProfileLoaded(p1 as Pair<PersonResponse, List<ContactResponse>>)
            else -> submitRegistration()
        }
    }

    private fun navigateToNextStep(resumeDestination: ResumeDestination) {
        model.navigateToNextStep.onNext(resumeDestination)
    }

    private fun onMetadataLoaded(pair: Pair<ConstantResponse, List<OptionItemUiModel>>) {
        val (constantResponse, occupationOptions) = pair
        model._maritalStatuses.onNext(constantResponse.maritalStatusResponses.toMaritalStatusOptionItemUiModels())
        model._occupations.onNext(occupationOptions)
        val residentStatuses: List<OptionItemUiModel> =
            constantResponse.residentStatusResponses.toResidentStatusOptionItemUiModels()
        model._residentStatuses.onNext(residentStatuses)
        model._incomeOptions.onNext(constantResponse.salaryRangeResponses.toIncomeOptionUiModels())
        // This is emitted after all four lists, so anything reacting to it runs once the option
        // relays have already been fed.
        model._metadataLoaded.onNext(Unit)
    }

    private fun onProfileLoaded(pair: Pair<PersonResponse, List<ContactResponse>>) {
        val (personResponse, contactResponses) = pair
        val contact = contactResponses.toEmailContact()
        val occupation = personResponse.occupation
        val person = personResponse.toPersonUiModel(
            contact = contact,
            occupationName = c_2.k(occupation ?: "")
        )
        val formInput = model.formInput
        // Only contactId changes, and copy keeps the rest of the current form input; the stored
        // value must be an EKycProfileFormInput or the cast throws.
        formInput.f0((formInput.c0() as EKycProfileFormInput).copy(contactId = person.contact.id))
        model._person.onNext(person)
        model.isProfileLoaded = true
    }

    private fun submitRegistration() {
        model.submitRegistration()
    }
}
