/*
 * Holds the review screen's state as Rx subjects plus a form input, and turns profile results and
 * occupation choices into form updates and a completeness flag. handleUserProfileResult copies a
 * verified user's email, occupation and contact id into the form, then publishes the profile.
 * selectOccupation stores the choice, toggles the free-text field, sends the update request and
 * revalidates through updateFormFieldsAndValidate. BehaviorSubjects replay their latest value to
 * new subscribers, while _navigateToNextStep and _error deliver only to current ones, and several
 * fields expose these same subjects or this instance under a second name.
 */
package com.ralremex.passenger.ui.profilereview

import app.base.BaseViewModel
import com.bumptech.glide.c_2
import com.ralremex.passenger.common.service.response.occupation.SegmentResponse
import com.ralremex.passenger.data.model.data.toUserProfileUiModel
import com.ralremex.passenger.data.model.form.EKycProfileFormInput
import com.ralremex.passenger.data.model.form.validateReviewProfile
import com.ralremex.passenger.data.model.uimodel.IncomeUiModel
import com.ralremex.passenger.data.model.uimodel.toEmailContact
import com.ralremex.passenger.common.service.response.profile.ContactResponse
import com.google.mlkit.common.sdkinternal.b_2
import app.address.errors.DocumentRequestDispatcher
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import app.errors2.UpdateOccupationUseCase
import providers.SchedulersProvider
import app.data.mapper.SegmentIdInput
import app.data.mapper.UpdateProfileSegmentUseCase
import session.IsUserVerifiedUseCase
import profile.SettingsSingleSource
import app.asset.errors.SubdistrictFetcher
import app.uimodel.UserProfileUiModel

/**
 * The fragment runs its own loads through userRepository, getUserProfileUseCase and
 * fieldsRepository; occupationRepository is private and used only by selectOccupation.
 */
class ProfileReviewInformationViewModel constructor(
    val userRepository: SettingsSingleSource,
    val getUserProfileUseCase: SubdistrictFetcher,
    val fieldsRepository: DocumentRequestDispatcher,
    @JvmField val addressRepository: UpdateOccupationUseCase,
    private val occupationRepository: UpdateProfileSegmentUseCase,
    @JvmField
    val schedulers: SchedulersProvider
) : BaseViewModel() {

    /**
     * Starts false. It is read through selfAlias and isSalary, and handleBackNavigation clears it.
     */
    @JvmField
    var isPayoutFlow: Boolean = false

    // Both point at this instance: actions go through selfRef, observed state through selfAlias
    @JvmField
    val selfRef: ProfileReviewInformationViewModel = this
    val selfAlias: ProfileReviewInformationViewModel = this
    // ProfileReviewConsumer reads the payout-flow flag as viewModel.incomeAdapter.isSalary.
    val incomeAdapter: ProfileReviewInformationViewModel get() = this
    val isSalary: Boolean get() = isPayoutFlow

    /**
     * Holds only the most recently updated field, as a one-element list.
     */
    val _ekycFormFields = BehaviorSubject.create<List<EKycProfileFormInput.EKycProfileFormField>>()
    @JvmField
    val formInputState: b_2<EKycProfileFormInput> = b_2(EKycProfileFormInput())
    /**
     * Has no initial value, so .value stays null until handleUserProfileResult emits; until then
     * the address checks and the fragment's income marking see null.
     */
    val _userProfileUiModel = BehaviorSubject.create<UserProfileUiModel>()
    val _incomeUiModels = BehaviorSubject.create<List<IncomeUiModel>>()
    // The income options under the name ProfileReviewLambda reads them through.
    val incomeUiModelsSubject get() = _incomeUiModels
    val _occupationResponses = BehaviorSubject.create<List<SegmentResponse>>()
    val _isShowOccupationFreeText = BehaviorSubject.createDefault(false)
    val _navigateToNextStep = PublishSubject.create<Unit>()
    /**
     * Starts false, so Continue stays disabled until a validation emits true.
     */
    val _isCompleteRequireField = BehaviorSubject.createDefault(false)
    @JvmField
    val validationSubject = BehaviorSubject.create<Boolean>()
    val _error = PublishSubject.create<Throwable>()
    // The streams above under the names the Java click listener reads.
    @JvmField
    val errorSubject = _error
    @JvmField
    val navigateToNextStepSubject = _navigateToNextStep
    @JvmField
    val userProfileSubject = _userProfileUiModel

    companion object Factory {
        @JvmStatic
        fun handleUserProfileResult(model: ProfileReviewInformationViewModel, result: Any) {
            if (result is app.auth.session.LoggedInVerified) {
                val userProfile = result.userProfile
                model.formInputState.f0(
                    model.formInputState.c0().copy(
                        email = (userProfile.contacts as List<ContactResponse>).toEmailContact().email,
                        occupation = userProfile.occupation,
                        contactId = (userProfile.contacts as List<ContactResponse>).toEmailContact().id
                    )
                )
                val userProfileUiModel: UserProfileUiModel = result.userProfile.toUserProfileUiModel()
                model._userProfileUiModel.onNext(userProfileUiModel)
            } else {
                val exception: Throwable = IllegalArgumentException()
                model._error.onNext(exception)
            }
        }
    }

    /**
     * A verified-user result fills the form (see the companion's handleUserProfileResult); any
     * other state is reported on _error as an IllegalArgumentException, as the companion does.
     */
    fun handleUserProfileResult(result: uistate.UiState) {
        if (result is app.auth.session.LoggedInVerified) {
            handleUserProfileResult(this, result)
        } else {
            _error.onNext(IllegalArgumentException())
        }
    }

    /**
     * Example: picking {id 7, title "others"} stores "others" and "7", shows the free-text field,
     * sends SegmentIdInput("7"), and validates with Occupation("7"). The title match is exact, so
     * "Others" keeps the field hidden.
     */
    fun selectOccupation(occupation: SegmentResponse) {
        formInputState.f0(formInputState.c0().copy(occupationValue = occupation.segmentTitle, occupationIdValue = occupation.id.toString()))
        _isShowOccupationFreeText.onNext(occupation.segmentTitle == "others")
        val segmentIdInput = SegmentIdInput(occupation.id.toString())
        // A successful result is ignored; only a failure is reported, on _error.
        addDisposable(occupationRepository.execute(segmentIdInput)
            .subscribeOn(schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = _error::onNext))
        updateFormFieldsAndValidate(EKycProfileFormInput.EKycProfileFormField.Occupation(occupation.id.toString()))
    }

    /**
     * Validity comes from formInputState as it stands; the field argument reaches only
     * _ekycFormFields.
     */
    fun updateFormFieldsAndValidate(field: EKycProfileFormInput.EKycProfileFormField) {
        _ekycFormFields.onNext(listOf(field))
        val isFormValid = formInputState.c0().validateReviewProfile
            .all(EKycProfileFormInput.EKycProfileFormField::isValid)
        // Complete only when the form is valid and all three addresses are present
        val isComplete = isFormValid &&
            c_2.m(_userProfileUiModel.value?.currentAddress?.addressToDisplay) &&
            c_2.m(_userProfileUiModel.value?.permanentAddress?.addressToDisplay) &&
            c_2.m(_userProfileUiModel.value?.workPlaceAddress?.addressToDisplay)
        // Emitted on every call, even when unchanged, and the fragment enables Continue from it.
        _isCompleteRequireField.onNext(isComplete)
    }
}
