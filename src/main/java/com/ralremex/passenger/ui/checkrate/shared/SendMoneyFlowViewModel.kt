package com.ralremex.passenger.ui.checkrate.shared

import app.base.BaseViewModel

import com.bumptech.glide.c_2

import com.ralremex.passenger.data.model.form.SendMoneyFormInput
import com.ralremex.passenger.data.model.form.SendMoneyFormInputKt

import com.ralremex.passenger.data.model.parcelable.PayoutMethodParcel
import com.ralremex.passenger.data.model.parcelable.SendMoneyParcel
import com.ralremex.passenger.ui.checkrate.advanced.uimodel.AdvancedCheckRateUiModel

import io.reactivex.rxjava3.kotlin.subscribeBy

import java.util.Date

import payout.PayoutRepository
import rate.RateRepository
import recipientdetails.RecipientDetailsRepository
import recipientvalidation.RecipientValidationRepository
import recipientvalidation.ValidateRecipientData

import com.jakewharton.rxrelay3.PublishRelay as EventStream
import com.jakewharton.rxrelay3.BehaviorRelay as ValueStream

@Suppress("TooManyFunctions")
class SendMoneyFlowViewModel(
    val repository: RecipientDetailsRepository,
    private val payoutRepository: PayoutRepository,
    private val rateRepository: app.data.remote.RemoteDataSource,
    private val recipientRepository: RecipientValidationRepository
) : BaseViewModel() {
    /**
     * Both name this same instance.
     */
    val self = this
    val selfAlias = this
    val outputs = this
    /** This view model as the holder of the form input, as the purpose and source callbacks read it (formHolder.formInputSubject, sendMoneyFlow.formInput). */
    @JvmField val formHolder: SendMoneyFlowViewModel = this
    @JvmField val sendMoneyFlow: SendMoneyFlowViewModel = this
    private val validationSubject = ValueStream.create<List<SendMoneyFormInput.SendMoneyFormField>>()
    /**
     * Starts with an empty form, so value is already set before any setter reads it.
     */
    @JvmField val formInputSubject = FormInputRelay(ValueStream.createDefault(
        SendMoneyFormInput()
    ))
    /** The same stream under the name the source callbacks read the form by (sendMoneyFlow.formInput). */
    @JvmField val formInput = formInputSubject
    val fundSourceRelay = EventStream.create<Any>()
    val fieldRelay = ValueStream.create<Any>()
    /** The picked recipient's check: its id and the title of its first invalid payout field ("" when none), as the select-recipient sheet's continue reads it (RecipientDialogLambda kind 0). */
    val recipientValidation = ValueStream.create<Pair<String, String>>()
    /** The recipient details published on fieldRelay (SendMoneyFlowLambda kind 4), without the bare ids it also carries. */
    val recipientDetail: io.reactivex.rxjava3.core.Observable<app.model.sendmoney.RecipientDetailUiModel>
        get() = recipientDetailRelay
    /** The last details put on fieldRelay, kept apart: the validation's id (setRecipientId) may follow them there. */
    private val recipientDetailRelay = ValueStream.create<app.model.sendmoney.RecipientDetailUiModel>()
    private val recipientDetailRelayFeed = fieldRelay.ofType(app.model.sendmoney.RecipientDetailUiModel::class.java).subscribe(recipientDetailRelay)
    val remittancePurposeSubject = ValueStream.create<List<String>>()
    val sourceOfFundsSubject = ValueStream.create<List<String>>()
    /** Failures of the flow's requests, the parcel of a completed quotation, and that completion (SendMoneyFlowLambda). */
    val errorRelay = EventStream.create<Throwable>()
    val parcelRelay = EventStream.create<SendMoneyParcel.SendMoneyFromMainFlowParcel>()
    val quotationCompletedRelay = EventStream.create<Unit>()
    /** The same two streams under the names the payment-option and check-rate screens observe. */
    val error: EventStream<Throwable> get() = errorRelay
    val triggerShowBottomSheet: EventStream<Unit> get() = quotationCompletedRelay
    /** The chosen purpose and source of funds as their pickers set them (update("") clears one when its sheet closes). */
    val selectedPurpose = FormValue { setRemittancePurpose(it) }
    val payoutMethodQuery = FormValue { setFundSource(it) }

    class FormValue(private val set: (String) -> Unit) {
        fun update(value: String) = set(value)
    }
    private val recipientRelay = EventStream.create<Any>()
    private val countryRelay = EventStream.create<Any>()
    private val invoiceDateRelay = EventStream.create<Any>()
    /**
     * The form counts as invalid until validateField first runs.
     */
    private val isValidSubject = ValueStream.createDefault<Boolean>(false)

    /** Whether the invoice form is valid (the Next button) and the last validated fields, as the invoice screen observes them. */
    val enableNextButton: io.reactivex.rxjava3.core.Observable<Boolean> get() = isValidSubject
    val sendMoneyFormFields: io.reactivex.rxjava3.core.Observable<List<SendMoneyFormInput.SendMoneyFormField>> get() = validationSubject

    /**
     * Every setter replaces the whole form with a copy. Fields not named, such as fundSource,
     * recipientId or the invoice data, keep their current values. A null signature is stored as an
     * empty string.
     */
    fun updateFromAdvancedCheckRate(advancedCheckRateUiModel: AdvancedCheckRateUiModel) {
        val input = formInputSubject.value!!
        formInputSubject.accept(input.copy(
            sendAmount = c_2.z(advancedCheckRateUiModel.depositAmount, 2),
            receiveAmount = advancedCheckRateUiModel.receiveAmount,
            currency = advancedCheckRateUiModel.currency,
            fee = advancedCheckRateUiModel.totalFee,
            tax = advancedCheckRateUiModel.tax,
            convertedAmount = advancedCheckRateUiModel.convertedAmount,
            rate = advancedCheckRateUiModel.rate,
            quotationSignature = advancedCheckRateUiModel.signature.orEmpty(),
            selectedRecipientType = advancedCheckRateUiModel.selectedRecipientType,
            payoutMethod = advancedCheckRateUiModel.payoutMethod,
            country =  advancedCheckRateUiModel.country,
            destinationId = advancedCheckRateUiModel.destinationId,
            promoCode = advancedCheckRateUiModel.promoCode,
            modifiers = advancedCheckRateUiModel.modifiers as List<com.ralremex.passenger.common.data.model.data.ModifierUiModel>,
            timeToMoney = advancedCheckRateUiModel.timeToMoney,
            timeToMoneyUnit = advancedCheckRateUiModel.timeToMoneyUnit
        ))
    }

    fun setFundSource(fundSource: String) {
        val input = formInputSubject.value!!
        formInputSubject.accept(input.copy(
            fundSource = fundSource
        ))
    }

    fun getFormInputSubject(): FormInputRelay<SendMoneyFormInput> = formInputSubject

    /**
     * Built from the form as it is now. Later edits do not change the returned parcel.
     */
    fun getSendMoneyParcel(): SendMoneyParcel.SendMoneyFromMainFlowParcel {
        val input = formInputSubject.value!!
        return SendMoneyFormInputKt.toSendMoneyFromMainFlowParcel(input)
    }

    fun setInvoiceDate(date: Date) {
        val input = formInputSubject.value!!
        formInputSubject.accept(input.copy(
            invoiceDate = date
        ))
        validateField(SendMoneyFormInput.SendMoneyFormField.InvoiceDate(date))
    }

    fun applyPayoutMethod(payoutMethodParcel: PayoutMethodParcel) {
        val input = formInputSubject.value!!
        formInputSubject.accept(input.copy(
            sendAmount = c_2.z(payoutMethodParcel.depositAmount, 2),
            payoutMethod = payoutMethodParcel.payoutMethod,
            country = payoutMethodParcel.country,
            destinationId = payoutMethodParcel.destinationId,
            selectedRecipientType = payoutMethodParcel.selectedRecipientType,
            payoutFormData = payoutMethodParcel.payoutFormData,
            recipientTypes = payoutMethodParcel.recipientTypes,
            currency = payoutMethodParcel.currency,
            promoCode = payoutMethodParcel.promoCode,
            timeToMoney = payoutMethodParcel.timeToMoney,
            timeToMoneyUnit = payoutMethodParcel.timeToMoneyUnit
        ))
        // Published after the form update, so subscribers to these streams already find the new
        // payout method in the form.
        remittancePurposeSubject.accept(payoutMethodParcel.remittancePurposes)
        sourceOfFundsSubject.accept(payoutMethodParcel.sourceOfFunds)
    }

    /** The payout method picked on the select-payout-method screen goes into the form, like applyPayoutMethod. */
    fun updatePayoutMethod(payoutMethod: app.payout2.PayoutMethodBottomSheetUiModel) {
        val input = formInputSubject.value!!
        formInputSubject.accept(input.copy(
            payoutMethod = payoutMethod.payoutMethod,
            destinationId = payoutMethod.destinationId,
            currency = payoutMethod.currency,
            timeToMoney = payoutMethod.timeToMoney,
            timeToMoneyUnit = payoutMethod.timeToMoneyUnit
        ))
    }

    /** The check-rate screen pushes its model through uiModelState.update (= updateFromAdvancedCheckRate). */
    val uiModelState: SendMoneyFlowViewModel get() = this

    fun update(uiModel: AdvancedCheckRateUiModel) = updateFromAdvancedCheckRate(uiModel)

    /** The form's recipient as the select-recipient dialog assigns it; assigning runs setRecipientId. */
    var recipientId: String
        get() = formInputSubject.value!!.recipientId
        @JvmName("assignRecipientId") set(value) = setRecipientId(value)

    fun setRecipientId(recipientId: String) {
        val input = formInputSubject.value!!
        formInputSubject.accept(input.copy(
            recipientId = recipientId
        ))

        // Read after the accept above. destinationId comes from the last applied payout method or
        // check-rate result.
        val data = ValidateRecipientData(recipientId, formInputSubject.value!!.destinationId)

        // The two requests run independently. fieldRelay gets the id only when validation
        // succeeds. The validation result itself passes through unchanged and is otherwise unused.
        addDisposable(
            recipientRepository.validateRecipient(data)
                .map { validation ->
                    recipientValidation.accept(recipientId to validation.toString())
                    fieldRelay.accept(recipientId)
                    validation
                }
                .subscribeBy(onError = { error -> errorRelay.accept(error) })
        )

        // The recipient's details (ResponseMappers kind 0) go to fieldRelay (SendMoneyFlowLambda kind 4).
        addDisposable(
            repository.getRecipient(recipientId)
                .map(app.transform.ResponseMappers(0))
                .subscribeBy(
                    onError = { error -> errorRelay.accept(error) },
                    onSuccess = app.transform.SendMoneyFlowLambda(this, 4)
                )
        )
    }

    fun setRemittancePurpose(remittancePurpose: String) {
        val input = formInputSubject.value!!
        formInputSubject.accept(input.copy(
            remittancePurpose = remittancePurpose
        ))

        // Invoice details are only kept for the paying-for-goods purpose
        if (remittancePurpose != c_2.k("paying_for_goods")) {
            // Clearing is a second emission, so subscribers briefly see the new purpose together
            // with the old invoice date and file.
            formInputSubject.accept(formInputSubject.value!!.copy(
                invoiceDate = null,
            ))
        }
    }

    /**
     * Only the given field is pushed for display, but validity is recomputed over all invoice
     * fields of the current form. An empty invoice field list counts as valid, since all() over
     * nothing is true.
     */
    fun validateField(field: SendMoneyFormInput.SendMoneyFormField) {
        val validationList = listOf(field)

        validationSubject.accept(validationList)

        val invoiceValidationFields = SendMoneyFormInputKt.getValidateInvoiceFields(formInputSubject.value!!)

        isValidSubject.accept(invoiceValidationFields.all { formField -> formField.isValid })
    }


    /**
     * The recipient picked in the select-recipient list becomes the form's recipient.
     */
    fun selectRecipient(recipient: Any?) {
        setRecipientId((recipient as app.ui.recipient2.SimpleRecipientUiModel).recipientId)
    }

    /**
     * The form each time a payout method is set on it; readers take its currency.
     */
    fun selectedPayoutMethod(): io.reactivex.rxjava3.core.Observable<SendMoneyFormInput> =
        formInputSubject.filter { input -> input.payoutMethod.isNotEmpty() }

    /** True each time the picked recipient passes validation against the form's payout method (fieldRelay gets its id then). */
    val isPayoutMethodValidate: io.reactivex.rxjava3.core.Observable<Boolean>
        get() = fieldRelay.filter { it is String }.map { true }

    /** The form input under the name the purpose screen reads it by (its value is always set: the subject starts with a default). */
    val formInputRelay: FormInputView get() = FormInputView { formInputSubject.value!! }

    /**
     * Loads the requirements of the chosen destination; its remittance purposes and fund
     * sources go to remittancePurposeSubject and sourceOfFundsSubject (SendMoneyFlowLambda kind 1),
     * a failure to errorRelay (kind 0).
     */
    fun fetchRate(destinationId: String): io.reactivex.rxjava3.disposables.Disposable =
        rateRepository.execute(destinationId).subscribeBy(
            onError = app.transform.SendMoneyFlowLambda(this, 0),
            onSuccess = app.transform.SendMoneyFlowLambda(this, 1)
        )

    /** The payment result the send-money screen opens the browser on: nothing in the app computes it, so it stays unfed. */
    val resultObservable: EventStream<PaymentResult> = EventStream.create()

    /** The result type resultObservable carries (only its success flag is read). */
    class PaymentResult(val success: Boolean)

    class FormInputView(private val read: () -> SendMoneyFormInput) {
        val value: SendMoneyFormInput get() = read()
    }
}
