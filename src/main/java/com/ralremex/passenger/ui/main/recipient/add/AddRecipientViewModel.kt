/*
 * Holds the add-recipient form as relays and seeds it from the AddRecipientParcel found in its
 * SavedStateHandle; the instance serves as both recipient and payout form handler. Construction
 * does several things: it starts the address-type and relationship-type loads, ties form
 * validation to every payout input emission, copies parcel values into the forms, publishes
 * text-input models for fields without defaults, and fetches banks. Picking a bank writes its code
 * and name into the payout form and fetches its branches. Submission turns both forms into a
 * create-beneficiary call and emits _finishAddingRecipient on completion, or marks the form
 * submitted when it is not ready.
 */
package com.ralremex.passenger.ui.main.recipient.add

import androidx.fragment.app.o1_2
import androidx.lifecycle.SavedStateHandle
import app.beneficiary.CreateBeneficiaryUseCase
import com.bumptech.glide.c_2
import com.ralremex.passenger.common.service.response.constant.RelationshipTypesResponse
import com.ralremex.passenger.common.service.response.fin.BankResponse
import com.ralremex.passenger.data.model.form.RecipientFormInput
import com.ralremex.passenger.data.model.form.toCreateBeneficiaryUseCaseInput
import com.ralremex.passenger.data.model.parcelable.AddRecipientParcel
import com.ralremex.passenger.data.model.parcelable.PayoutFormData
import com.ralremex.passenger.data.model.parcelable.RecipientType
import com.ralremex.passenger.data.model.uimodel.OptionItemUiModel
import com.ralremex.passenger.data.model.uimodel.toRelationshipTypeOptionItemUiModels
import com.google.android.play.core.appupdate.m_2
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import recipient.BaseRecipientViewModel
import com.jakewharton.rxrelay3.PublishRelay
import com.jakewharton.rxrelay3.BehaviorRelay
import remote.BaseRepository
import repository.GetAddressTypesUseCase
import repository.GetRelationshipTypesUseCase
import app.asset.errors.DistrictFetcher as MainRepository
import schedulers.SchedulerProvider
import belmevo.BelmeVoUseCase as ToastHandler
import evlalin.PayoutTextInputUiModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import validation.ValidationResult

class AddRecipientViewModel @Inject constructor(
    getRelationshipTypesUseCase: GetRelationshipTypesUseCase,
    getAddressTypesUseCase: GetAddressTypesUseCase,
    mainRepository: MainRepository,
    private val createBeneficiaryUseCase: CreateBeneficiaryUseCase,
    private val bankRepository: BaseRepository,
    private val branchRepository: BaseRepository,
    toastHandler: ToastHandler,
    schedulerProvider: SchedulerProvider,
    savedStateHandle: SavedStateHandle
) : BaseRecipientViewModel(mainRepository, toastHandler) {

    /**
     * Assigned only when the relationship-types call succeeds; updateRelationshipTypes checks
     * isInitialized before reading it.
     */
    lateinit var relationshipTypes: RelationshipTypesResponse

    /**
     * Both handler properties return this instance, so callers using either handler reach the same
     * relays.
     */
    override val recipientFormHandler: AddRecipientViewModel = this
    override val payoutFormHandler: AddRecipientViewModel = this

    /**
     * BehaviorRelays replay their latest value, so the fragment still gets data loaded before it
     * subscribed; the PublishRelays below carry one-shot events that are not replayed.
     */
    val _banks = BehaviorRelay.create<List<BankResponse>>()
    val _branches = BehaviorRelay.create<List<BankResponse>>()
    val _recipientTypes = BehaviorRelay.create<List<RecipientType>>()
    val _recipientType = BehaviorRelay.create<RecipientType>()
    val _addressTypesAndPreSelection = BehaviorRelay.create<Any>()
    val _payoutTextInputUiModels = BehaviorRelay.create<List<PayoutTextInputUiModel>>()
    val _finishAddingRecipient = PublishRelay.create<Unit>()
    val _hidePayoutDetails = PublishRelay.create<Unit>()

    /**
     * Assigned only when the saved state holds a parcel; validateInput and updateBranchId read it
     * and so need that parcel.
     */
    lateinit var addRecipientParcel: AddRecipientParcel

    /**
     * Set from the parcel's descriptors; submission creates a beneficiary only while it is true.
     */
    var dynamicPayoutFields: Boolean = false

    init {
        // Load failures are swallowed, and the relay then simply has no value.
        addDisposable(
            getAddressTypesUseCase.execute(Unit).subscribeBy(
                onError = {},
                onSuccess = { addressTypes -> _addressTypesAndPreSelection.accept(addressTypes) }
            )
        )
        // On success, the options are published at once if a recipient type is already set;
        // otherwise they wait for the first type.
        addDisposable(
            getRelationshipTypesUseCase.execute(Unit).subscribeBy(
                onError = {},
                onSuccess = { response ->
                    relationshipTypes = response
                    updateRelationshipTypes()
                }
            )
        )
        // Each payout input emission re-runs validateForm on the recipient form and pushes the
        // result into formCompletion.
        addDisposable(
            payoutFormInput.subscribeOn(SchedulerProvider.background()).observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    formCompletion.accept(validateForm(recipientFormInput.value))
                })
        )
        // Without a parcel, none of the seeding below runs.
        val parcel = savedStateHandle.get<AddRecipientParcel>("addRecipientParcel")
        if (parcel != null) {
            addRecipientParcel = parcel
            recipientFormInput.accept(
                recipientFormInput.value.copy(
                    destinationId = parcel.destinationId,
                    currency = parcel.currency,
                    countryCode = parcel.countryCode
                )
            )
            val payoutFormData = parcel.payoutFormData
            // Descriptors with a default value get no visible input. Only those whose default is
            // null or empty become text fields, each with no validation result yet.
            @Suppress("UNCHECKED_CAST")
            val descriptorsWithoutDefault =
                (o1_2.q(5, payoutFormData.formDescriptors) as Iterable<PayoutFormData.FormDescriptor>)
                    .filter { it.defaultValue.isNullOrEmpty() }
            _payoutTextInputUiModels.accept(
                descriptorsWithoutDefault.map { descriptor ->
                    PayoutTextInputUiModel(
                        descriptor.title,
                        descriptor.mapping,
                        descriptor.pattern,
                        descriptor.masking,
                        descriptor.validatable,
                        null,
                        descriptor.isAllCaps()
                    )
                }
            )

            // the payout type is taken from the mapping of the first descriptor
            val payoutType = payoutFormData.formDescriptors.firstOrNull()?.mapping?.let { mapping ->
                mapping.substringAfter("{", mapping).split(".").first() as String?
            } ?: ""
            // Example: a first mapping "{bank.account}" gives "bank.account}" after the brace and
            // the payout type "bank". A mapping without a brace is split as it is, so "wallet.id"
            // gives "wallet". No descriptors gives an empty type.
            val evlaLin = payoutFormInput.value.copy(payoutMethod = payoutType)
            // Every descriptor, visible or not, gets its default or an empty string, so fields
            // without an input still carry their defaults into the submitted form.
            for (descriptor in payoutFormData.formDescriptors) {
                evlaLin.updateFormInputValueByMapping(descriptor.mapping, descriptor.defaultValue ?: "")
            }
            // Accepting once after all the writes emits a single value, and so triggers a single
            // validation run.
            payoutFormInput.accept(evlaLin)

            // Banks are fetched only when the parcel has a collection id. Loading stays true while
            // the request runs, and errors are ignored.
            addRecipientParcel.payoutFormData.finCollectionId?.let { finCollectionId ->
                addDisposable(
                    bankRepository.fetch(finCollectionId)
                        .doOnSubscribe { loading.accept(true) }
                        .doFinally { loading.accept(false) }
                        .subscribeBy(
                            onError = {},
                            onSuccess = { banks -> _banks.accept(banks) }
                        )
                )
            }

            dynamicPayoutFields = BaseRecipientViewModel.hasDynamicFields(parcel.payoutFormData.formDescriptors)
            val recipientTypes = parcel.recipientTypes
            val selectedRecipientType = parcel.selectedRecipientType
            _recipientTypes.accept(recipientTypes)
            // An existing selection is kept. Otherwise the parcel's choice is used, then the first
            // listed type, then RecipientType.DEFAULT.
            if (_recipientType.value == null) {
                _recipientType.accept(
                    selectedRecipientType ?: recipientTypes.firstOrNull() ?: RecipientType.DEFAULT
                )
            }
            // This is the same alipay/CN condition the fragment uses to enable the city dropdown.
            isCnAlipay = parcel.payoutMethod == "alipay" && parcel.countryCode == "CN"
        }
    }

    /**
     * An unknown mapping fails with IllegalStateException. Empty text is invalid without a network
     * call. When the descriptor has a pattern that c_2.B rejects, that false result is returned.
     * Only text passing both checks goes to validateRemotely with the descriptor's name and
     * validatable flag.
     */
    override fun validateInput(mapping: String, value: String): Maybe<ValidationResult> {
        val descriptor = addRecipientParcel.payoutFormData.formDescriptors.firstOrNull { it.mapping == mapping }
            ?: return Maybe.error(IllegalStateException())
        return if (value.isEmpty()) {
            Maybe.just(ValidationResult(false, null))
        } else if (!descriptor.pattern.isNullOrEmpty() && !c_2.B(descriptor.pattern, value)) {
            Maybe.just(ValidationResult(c_2.B(descriptor.pattern, value), null))
        } else {
            validateRemotely(descriptor.name, value, descriptor.validatable)
        }
    }

    override fun getAllPayoutTypesAndAddressObservable(): BehaviorRelay<Any> {
        return _addressTypesAndPreSelection
    }

    override fun getHidePayoutDetails(): PublishRelay<Unit> {
        return _hidePayoutDetails
    }

    override fun getPayoutTextInputUiModelListObservable(): BehaviorRelay<List<PayoutTextInputUiModel>> {
        return _payoutTextInputUiModels
    }

    /**
     * Anything other than true, including a null value, maps to false.
     */
    override fun getFormCompletionObservable(): Observable<Boolean> {
        return formCompletion.map { isComplete -> isComplete == true }
    }

    /**
     * Both validateForm and dynamicPayoutFields must hold to create a beneficiary; otherwise
     * loading is cleared and formSubmitted fires. The payout form is passed in its mapFormat
     * shape. Completion emits _finishAddingRecipient, which the fragment answers by navigating up,
     * and errors go to handleError.
     */
    override fun onActionButtonSubmitted() {
        loading.accept(true)
        val recipientDetail = recipientFormInput.value
        if (validateForm(recipientDetail) && dynamicPayoutFields) {
            val createBeneficiaryUseCaseInput =
                recipientDetail.toCreateBeneficiaryUseCaseInput(payoutFormInput.value.mapFormat())
            addDisposable(
                createBeneficiaryUseCase.execute(createBeneficiaryUseCaseInput)
                    .doOnSubscribe { loading.accept(true) }
                    .doFinally { loading.accept(false) }
                    .subscribeBy(
                        onError = {
                            loading.accept(false)
                            handleError(it)
                        },
                        onComplete = { _finishAddingRecipient.accept(Unit) }
                    )
            )
            return
        }
        loading.accept(false)
        formSubmitted.accept(Unit)
    }

    /**
     * A null bank only clears loading. Otherwise the bank code and name, plus a dynamic input
     * built for the payout method, go into a copy that replaces the payout form.
     */
    fun updateBranchId(response: BankResponse?) {
        loading.accept(false)
        if (response == null) {
            return
        }
        val evlaLin = payoutFormInput.value.copy(
            bankCode = response.code,
            bankName = response.name
        )
        evlaLin.addDynamicInputWithTermination(m_2.g(addRecipientParcel.payoutMethod), response)
        payoutFormInput.accept(evlaLin)
        // Branches are fetched only for a non-null, non-blank collection id, keyed by that id and
        // the bank id; the results replace _branches.
        val finCollectionId = addRecipientParcel.payoutFormData.finCollectionId ?: return
        if (!finCollectionId.isBlank()) {
            addDisposable(
                branchRepository.fetch(Pair(finCollectionId, response.id))
                    .doOnSubscribe { loading.accept(true) }
                    .doFinally { loading.accept(false) }
                    .subscribeBy(
                        onError = {},
                        onSuccess = { branches -> _branches.accept(branches) }
                    )
            )
        }
    }

    /**
     * Runs only once both a recipient type and the relationship lists exist, so whichever arrives
     * last triggers the publish. COMPANY selects the company list; INDIVIDUAL and any other type
     * fall back to the individual list.
     */
    fun updateRelationshipTypes() {
        if (_recipientType.hasValue() && ::relationshipTypes.isInitialized) {
            val list: List<OptionItemUiModel> = when (_recipientType.value) {
                RecipientType.INDIVIDUAL -> relationshipTypes.individual.toRelationshipTypeOptionItemUiModels()
                RecipientType.COMPANY -> relationshipTypes.company.toRelationshipTypeOptionItemUiModels()
                else -> relationshipTypes.individual.toRelationshipTypeOptionItemUiModels()
            }
            relationshipTypeOptions.accept(list)
        }
    }
}
