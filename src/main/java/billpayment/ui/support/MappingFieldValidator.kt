/*
 * Validates one dynamic bill payment form field as its text changes, and handles errors raised by
 * that validation. Kind 0 first checks that the vendor specific selections are complete. It then
 * builds a Maybe for the outcome, which fails when no descriptor matches the field's mapping,
 * reports invalid for empty text, uses c_2.B on the descriptor pattern, or runs a remote check
 * through the view model. The subscription's error callback is a second instance of this class
 * with kind 1, which clears the stored field value and shows a toast.
 */
package billpayment.ui.support

import app.enterphone.navigation.ViewModelActionRunnable
import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.custom.AppEditTextInputLayout
import com.ralremex.passenger.wallet.ui.billpayment.BillPaymentFragment
import rxbinding.textview.TextViewTextChangeEvent as TextChangeEvent
import belmevo.BelmeVoInput
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import app.data.mapper.ResponseMapper
import app.navigation.actions.NavigationActionRunner
import profile.DocumentTypeCodes
import app.recipient.ui.ConfirmedInputSubmitter
import ui.showToast
import app.util2.ObservableUtils
import validation.ValidationResult

/**
 * Callback for a dynamic bill payment form field: kind 0 validates the entered text,
 * any other kind handles an error raised while validating.
 */
class MappingFieldValidator private constructor(
    private val kind: Int,
    private val layout: AppEditTextInputLayout,
    private val fragment: BillPaymentFragment
) : (Any?) -> Unit {

    /**
     * The two constructors differ only in parameter order, and that order picks the kind: layout
     * first gives 0 (validate), fragment first gives 1 (error handler).
     */
    constructor(layout: AppEditTextInputLayout, fragment: BillPaymentFragment) : this(0, layout, fragment)

    constructor(fragment: BillPaymentFragment, layout: AppEditTextInputLayout) : this(1, layout, fragment)

    override fun invoke(it: Any?) {
        when (kind) {
            0 -> validate(it as TextChangeEvent)
            else -> onValidationError(it as Throwable)
        }
    }

    private fun validate(event: TextChangeEvent) {
        val inputLayout = layout.inputLayout
        val billPaymentViewModelSelf = fragment.viewModel.viewModelSelf
        val inputUiModel = billPaymentViewModelSelf.validationSubject.value
        val section = inputUiModel?.quaviDexAutoCompleteTextInputUiModel
        var err: String? = null
        val formInputState = billPaymentViewModelSelf.formInputState.value
        val inputFromDynamicVendorForm = formInputState?.inputFromDynamicVendorForm
        // Validate only once every vendor specific field has been filled in
        if (section == null || section.isEmpty() || (inputFromDynamicVendorForm != null && section.size == inputFromDynamicVendorForm.size)) {
            val validation: Maybe<*>
            val text: String = event.text.toString()
            val billPaymentViewModelSelf2 = fragment.viewModel.viewModelSelf
            val mappingField = layout.mappingField
            val descriptor = billPaymentViewModelSelf2.serviceFormData.formDescriptors
                .firstOrNull { it.mapping == mappingField }
            // When no descriptor carries this field's mapping, the Maybe fails, so the kind 1
            // handler clears the field.
            if (descriptor == null) {
                validation = Maybe.error<Any>(IllegalStateException())
            } else if (text.isEmpty()) {
                // Empty text is reported as invalid without any pattern or remote check.
                validation = Maybe.just(ValidationResult(false, null))
            } else {
                val pattern = descriptor.pattern
                // A non-empty pattern that c_2.B rejects ends here, with a result from the same
                // call. A null or empty pattern, or one it accepts, falls through to the remote or
                // empty branch.
                if (!pattern.isNullOrEmpty() && !com.bumptech.glide.c_2.B(pattern, text)) {
                    validation = Maybe.just(ValidationResult(com.bumptech.glide.c_2.B(pattern, text), null))
                } else if (descriptor.validateRemotely) {
                    // Needs formInputState to hold a value here, or this throws before anything is
                    // subscribed.
                    val inputFromDynamicVendorForm2 = billPaymentViewModelSelf2.formInputState.value!!.inputFromDynamicVendorForm
                    val finInput = BelmeVoInput(descriptor.finId, text, inputFromDynamicVendorForm2)
                    val savedStateHandle = billPaymentViewModelSelf2.savedStateHandle
                    // The remote Single gets view model hooks on subscribe, on success and in
                    // doFinally. It is then flattened to a Maybe through ResponseMapper(20).
                    val validate = savedStateHandle.execute(finInput)
                    val observer = BillPaymentViewModelObserver(billPaymentViewModelSelf2, 0)
                    val builder = validate.doOnSubscribe(observer)
                    val actionRunnable = ViewModelActionRunnable(billPaymentViewModelSelf2, 21)
                    val method = builder.doFinally(actionRunnable)
                    val observer2 = BillPaymentViewModelObserver(billPaymentViewModelSelf2, 1)
                    val builder2 = method.doOnSuccess(observer2)
                    val responseMapper = ResponseMapper(20)
                    val build = builder2.flatMapMaybe(responseMapper as io.reactivex.rxjava3.functions.Function<Any?, Maybe<Any?>>)
                    validation = build
                } else {
                    // With no pattern failure and no remote validation, the Maybe completes
                    // without emitting a result.
                    validation = Maybe.empty<Any>()
                }
            }
            val disposable = ObservableUtils.subscribe(
                validation,
                MappingFieldValidator(fragment, layout),
                NavigationActionRunner(
                    layout,
                    fragment,
                    text,
                    5
                ),
                ConfirmedInputSubmitter(
                    layout,
                    fragment,
                    text
                )
            )
            // Each text change that reaches this branch adds a new subscription to the fragment's
            // disposables.
            fragment.disposables.add(disposable)
        } else {
            // Reached when the section has entries but there is no vendor input, or the counts
            // differ. The message lists every entry that is not selected; for example, two
            // unselected entries add their two labels after the error text.
            val selectedEntries = fragment.viewModel.entries.filter { !it.isSelected }
            err = StringBuilder()
                .append(fragment.getString(R.string.error_not_select_vendor_specific)).append(' ')
                .append(selectedEntries.joinToString(transform = DocumentTypeCodes.itemLabel))
                .toString()
        }
        // In the validating branch err stays null, so any earlier error message is cleared.
        inputLayout.setError(err)
    }

    private fun onValidationError(error: Throwable) {
        // Resets the stored value for this field's mapping to an empty string before the toast
        // built from the context and the error is shown.
        fragment.viewModel.viewModelSelf.setFormValue(layout.mappingField, "")
        val requireContext = fragment.requireContext()
        fragment.showToast(com.bumptech.glide.e_2.p(requireContext, error))
    }
}
