package recipient

import app.base.BaseViewModel
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import com.ralremex.passenger.common.service.response.fin.BankResponse
import com.ralremex.passenger.data.model.form.PayoutFormInput
import com.ralremex.passenger.data.model.form.RecipientFormInput
import com.ralremex.passenger.data.model.form.RecipientFormInputKt
import com.ralremex.passenger.data.model.parcelable.PayoutFormData
import com.ralremex.passenger.data.model.uimodel.OptionItemUiModel
import evlalin.PayoutTextInputUiModel
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import app.asset.errors.DistrictFetcher
import app.data.mapper.ResponseMapper
import belmevo.BelmeVoInput
import belmevo.BelmeVoUseCase
import io.reactivex.rxjava3.core.Single
import validation.ValidationResult

/**
 * Base of the add-recipient view model: holds the recipient and payout form inputs and the relays
 * the recipient form screen observes; the subclass supplies the payout parts.
 * It receives the same pair as app.recipient.ui.RecipientFormViewModel (the view model factory
 * passes the country subdivision fetcher and the FIN validation use case).
 */
abstract class BaseRecipientViewModel(
    val countryRepository: DistrictFetcher,
    val finValidation: BelmeVoUseCase
) : BaseViewModel() {

    abstract val recipientFormHandler: BaseRecipientViewModel
    abstract val payoutFormHandler: BaseRecipientViewModel

    val recipientFormInput = FormInputRelay(RecipientFormInput())
    val payoutFormInput = FormInputRelay(PayoutFormInput())
    val formCompletion: BehaviorRelay<Boolean> = BehaviorRelay.create()
    val loading: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    val formSubmitted: PublishRelay<Unit> = PublishRelay.create()
    val relationshipTypeOptions: BehaviorRelay<List<OptionItemUiModel>> = BehaviorRelay.create()

    var isCnAlipay: Boolean = false

    abstract fun validateInput(mapping: String, value: String): Maybe<ValidationResult>
    abstract fun getAllPayoutTypesAndAddressObservable(): BehaviorRelay<Any>
    abstract fun getHidePayoutDetails(): PublishRelay<Unit>
    abstract fun getPayoutTextInputUiModelListObservable(): BehaviorRelay<List<PayoutTextInputUiModel>>
    abstract fun getFormCompletionObservable(): Observable<Boolean>
    abstract fun onActionButtonSubmitted()

    /** True when every validated field of the recipient form input is valid. */
    fun validateForm(input: RecipientFormInput?): Boolean =
        RecipientFormInputKt.getValidatedFields(input).all { it.isValid }

    /**
     * Checks the value remotely when the descriptor asks for it, as the bill payment form does: the
     * FIN validation use case, its result mapped by ResponseMapper kind 20; otherwise completes empty.
     */
    @Suppress("UNCHECKED_CAST")
    fun validateRemotely(name: String, value: String, validatable: Boolean): Maybe<ValidationResult> =
        if (validatable) {
            (finValidation.execute(BelmeVoInput(name, value, null)) as Single<Any>)
                .flatMapMaybe { ResponseMapper(20).apply(it) as Maybe<ValidationResult> }
        } else Maybe.empty()

    /** A branch list change clears the selected branch, back to the "-" placeholder. */
    fun updateBranches(branches: List<BankResponse>?) {
        payoutFormInput.accept(payoutFormInput.value.copy(branchCode = "-", branchName = "-"))
    }

    companion object {
        /** Mirrors the edit form: exactly one descriptor, and it carries a default value. */
        @JvmStatic
        fun hasDynamicFields(descriptors: List<PayoutFormData.FormDescriptor>): Boolean =
            descriptors.size == 1 && com.bumptech.glide.c_2.n(descriptors.first().defaultValue)
    }
}
