/*
 * Implements one RxJava Consumer whose accept branches on kind, fixed at construction, to run one
 * of thirteen screen handlers. target and payload carry that branch's fragment, binding or view
 * model and are cast inside the branch, so a caller must pair each kind with the matching types or
 * accept throws ClassCastException. Most branches take a TextViewTextChangeEvent, look the string
 * of its b up in an autocomplete layout and pass the match or the typed amount to a view model.
 * Kind 5 takes a map and kind 6 a login state instead.
 */
package app.recipient.ui

import databinding.PaymentMethodBinding
import app.profilereview.segmentLayout
import app.binding.RateDetailBinding
import app.binding.RegistrationFormBinding
import databinding.FragmentEKycProfileFormBinding as EKycProfileBinding
import app.auth.session.LoggedInNonVerified
import app.profile2.DispatchLambda
import databinding.RecipientPaymentMethodBinding as DialogViewBinding
import app.ui.binding2.AdvanceCheckRateBinding
import app.ui.binding2.InputAmountListBinding
import app.ui.binding2.TopUpBinding
import app.ui.util.UiUtils
import app.ui2.disableView
import app.util2.navigateTo
import app.util2.navigateToPassport
import com.ralremex.passenger.common.service.response.country.CountrySubdivisionResponseKt.toProvinceUiModels
import com.ralremex.passenger.common.service.response.fin.BranchResponse
import com.ralremex.passenger.common.service.response.occupation.SegmentResponse
import com.ralremex.passenger.common.ui.custom.AppAutoCompleteTextInputLayout
import com.ralremex.passenger.data.model.form.RecipientFormInput
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import com.ralremex.passenger.ui.main.recipient.BaseRecipientFragment
import com.ralremex.passenger.ui.main.recipient.add.AddRecipientFragment
import com.ralremex.passenger.ui.main.recipient.edit.EditRecipientFragment
import com.ralremex.passenger.ui.profilereview.ProfileInformationReviewFragment
import com.ralremex.passenger.ui.signup.address.AddressViewModel
import com.ralremex.passenger.ui.signup.attachselfie.AttachSelfieFragment
import com.ralremex.passenger.ui.signup.ekyc.profile.EKycProfileFormFragment
import com.ralremex.passenger.ui.signup.registration.form.RegistrationFormFragment
import com.ralremex.passenger.wallet.data.model.BillPaymentFormInput
import com.ralremex.passenger.wallet.ui.billpayment.BillPaymentFragment
import com.ralremex.passenger.wallet.ui.billpayment.checkrate.CheckRateBillPaymentFragment
import com.ralremex.passenger.wallet.ui.topup.TopUpFragment
import com.ralremex.passenger.wallet.ui.withdraw.WithdrawFragment
import quavidex.QuaviDexAutoCompleteTextInputUiModel
import rxbinding.textview.TextViewTextChangeEvent
import rxbinding.textview.b

// Routes an incoming event to the screen logic selected by [kind].
class DispatchConsumer(val target: Any, val kind: Int, val payload: Any) : io.reactivex.rxjava3.functions.Consumer<Any> {
    /**
     * No state is kept between calls; each call reads the current values of the subjects it
     * touches.
     */
    override fun accept(obj: Any) {
        when (kind) {
            // The title comes from the item found in the convertedAmount layout, or is empty when
            // nothing matches the text. If no province equals it ignoring case, orEmpty stores an
            // empty province.
            0 -> {
                val viewModel = (target as BaseRecipientFragment).viewModel
                val formViewModel = viewModel.recipientActions as RecipientFormViewModel
                val provinceSelect = (payload as RateDetailBinding).convertedAmount as AppAutoCompleteTextInputLayout
                val title = provinceSelect.findItem((obj as TextViewTextChangeEvent).b.toString())?.title.orEmpty()
                val subdivisions = formViewModel.countrySubdivisionUiModels
                // Nothing is stored while the subdivisions subject has no value, and the event is
                // not replayed once the list arrives.
                if (subdivisions.hasValue()) {
                    // Use the known province spelling matching the selected title, ignoring case
                    val province = toProvinceUiModels(subdivisions.value!!)
                        .firstOrNull { it.equals(title, ignoreCase = true) }
                        .orEmpty()
                    val recipientFormInput = formViewModel.recipientFormInput
                    // copy keeps every other recipient field and replaces only province. The !!
                    // throws NullPointerException if recipientFormInput holds no value yet.
                    recipientFormInput.onNext(recipientFormInput.value!!.copy(province = province))
                    // Validation gets the same string that was stored, including an empty one.
                    formViewModel.validateField(RecipientFormInput.RecipientFormField.Province(province))
                }
            }
            // as? yields null instead of throwing when the item is missing or not a
            // BranchResponse, so onBranchSelected may receive null.
            1 -> {
                val viewModel = (target as BaseRecipientFragment).viewModel
                val branchLayout = (payload as DialogViewBinding).branchLayout as AppAutoCompleteTextInputLayout
                (viewModel.recipientActions as RecipientFormViewModel).onBranchSelected(branchLayout.findItem((obj as TextViewTextChangeEvent).b.toString()) as? BranchResponse)
            }
            // Kinds 2 and 3 reload subdivisions for the country title found in paymentMethod. Kind
            // 2 calls clearImage on every change, while kind 3 skips it once.
            2 -> {
                val fragment = target as AddRecipientFragment
                val binding = payload as RateDetailBinding
                val event = obj as TextViewTextChangeEvent
                val paymentLayout = binding.paymentMethod as AppAutoCompleteTextInputLayout
                (fragment.viewModel.recipientActions as RecipientFormViewModel).loadCountrySubdivisions(paymentLayout.findItem(event.b.toString())?.title.orEmpty())
                (binding.convertedAmount as AppAutoCompleteTextInputLayout).clearImage()
            }
            3 -> {
                val fragment = target as EditRecipientFragment
                val binding = payload as RateDetailBinding
                val event = obj as TextViewTextChangeEvent
                val paymentLayout = binding.paymentMethod as AppAutoCompleteTextInputLayout
                fragment.viewModel.formInputState.loadCountrySubdivisions(paymentLayout.findItem(event.b.toString())?.title.orEmpty())
                val convertedLayout = binding.convertedAmount as AppAutoCompleteTextInputLayout
                // On an edit screen the first event only sets isInitialized, so clearImage is
                // skipped for it. Every later change calls it.
                if (fragment.isInitialized) {
                    convertedLayout.clearImage()
                } else {
                    fragment.isInitialized = true
                }
            }
            // Kinds 4, 7 and 8 follow one pattern on three screens, with target as the binding and
            // payload as the fragment, the reverse of kinds 0 to 3. The occupation is forwarded
            // only when the found item is a SegmentResponse, so text matching no item is ignored.
            4 -> {
                val fragment = payload as ProfileInformationReviewFragment
                val segmentLayout = (target as PaymentMethodBinding).segmentLayout
                (segmentLayout.findItem((obj as TextViewTextChangeEvent).b.toString()) as? SegmentResponse)?.let { fragment.viewModel.selectOccupation(it) }
            }
            // obj is cast unchecked to Map<String, String> and target is used as a key. For
            // example, the map {"h" to "Home", "w" to "Work"} with target "w" passes (["Home",
            // "Work"], "Work") to addressTypes.d. getValue throws NoSuchElementException when
            // target is not a key.
            5 -> {
                val viewModel = payload as AddressViewModel
                (obj as Map<String, String>).let { map ->
                    viewModel.addressTypes.d(Pair(map.values.toList(), map.getValue(target as String)))
                }
            }
            // obj is cast with as?, so any other state, or a profile without documents, does
            // nothing.
            6 -> {
                val fragment = target as AttachSelfieFragment
                val destination = payload as ResumeDestination
                val userProfile = (obj as? LoggedInNonVerified)?.userProfile
                userProfile?.documents?.let { docs ->
                    if (UiUtils.anyMatch(docs, DispatchLambda.DOCUMENT_IDENTITY_CHECK)) {
                        // When resuming from the selfie step, the caller's destination is kept;
                        // otherwise the fixed confirmation screen is used.
                        fragment.documentNavigator.navigateTo(if (fragment.isResumingFromSelfie()) destination else ResumeDestination.CI_CERTIFICATE_CONFIRMATION)
                    } else if (UiUtils.anyMatch(docs, DispatchLambda.DOCUMENT_PASSPORT_CHECK_ALT)) {
                        fragment.documentNavigator.navigateToPassport(if (fragment.isResumingFromSelfie()) destination else ResumeDestination.PASSPORT_CONFIRMATION)
                    }
                }
            }
            7 -> {
                val fragment = payload as EKycProfileFormFragment
                val segmentLayout = (target as EKycProfileBinding).segmentLayout
                (segmentLayout.findItem((obj as TextViewTextChangeEvent).b.toString()) as? SegmentResponse)?.let { fragment.formViewModel.onOccupationSelected(it) }
            }
            8 -> {
                val fragment = payload as RegistrationFormFragment
                val segmentLayout = (target as RegistrationFormBinding).segmentLayout
                (segmentLayout.findItem((obj as TextViewTextChangeEvent).b.toString()) as? SegmentResponse)?.let { fragment.registrationFormViewModel.setOccupation(it) }
            }
            // The current form input is changed in place: fieldValues gets the typed text, passed
            // through c_2.v, under this field's name. The same object is then re-emitted so
            // subscribers see the change.
            9 -> {
                val billPaymentFragment = target as BillPaymentFragment
                val uiModel = payload as QuaviDexAutoCompleteTextInputUiModel
                val advancedViewModel = billPaymentFragment.viewModel.viewModelSelf
                val eventInput = (obj as TextViewTextChangeEvent).b.toString()
                val mapping = uiModel.name
                val formInputSubject = advancedViewModel.formInput
                val current = formInputSubject.value
                (current as BillPaymentFormInput?)?.fieldValues?.put(mapping, com.bumptech.glide.c_2.v(eventInput))
                formInputSubject.onNext(current)
                // Mark each field as filled when the form holds a non-blank value for its mapping
                for (field in advancedViewModel.requiredFields) {
                    val value = (formInputSubject.value as BillPaymentFormInput?)?.fieldValues?.get(com.bumptech.glide.c_2.v(field.mapping))
                    // A null or whitespace-only value counts as unfilled. For example, "  " gives
                    // isFilled false and "12" gives true.
                    field.isFilled = !(value == null || value.isBlank())
                }
            }
            // When c_2.z(input, 2) differs from the input, the payout field loses focus and takes
            // that string. When they are equal, the field is left as typed.
            10 -> {
                val fragment = payload as CheckRateBillPaymentFragment
                val binding = target as AdvanceCheckRateBinding
                val input = (obj as TextViewTextChangeEvent).b.toString()
                with(binding.rateCheck.iracvCommonAdvancedCheckRatePayout) {
                    val newAmount = com.bumptech.glide.c_2.z(input, 2)
                    if (newAmount != input) {
                        clearFocus()
                        setAmount(newAmount)
                    }
                }
                // The view model receives the raw input even when the field was rewritten above.
                fragment.viewModel.checkRateViewModel.updateAmount(input)
            }
            // Kind 11 validates the typed amount. An error disables the top-up button; otherwise
            // the layout's parsed amount goes to applyTopUpAmount.
            11 -> {
                (payload as TopUpBinding).let {
                    val input = (obj as TextViewTextChangeEvent).b.toString()
                    (target as TopUpFragment).walletDashboardViewModel.uiModel
                    it.amountInput.validateAmount(input)
                    when {
                        it.amountInput.hasError -> it.btWalletTopUp.disableView()
                        else -> target.topUpViewModel.applyTopUpAmount(it.amountInput.amount)
                    }
                }
            }
            else -> {
                (target as InputAmountListBinding).let {
                    // Any other kind is the withdraw screen, where target is the amount list
                    // binding and payload the fragment. It uses the same
                    // validate-then-disable-or-forward flow as kind 11.
                    it.inputAmount.validateAmount((obj as TextViewTextChangeEvent).b.toString())
                    when {
                        it.inputAmount.hasError -> it.submitButton.disableView()
                        else -> (payload as WithdrawFragment).viewModel.withdrawViewModel.updateAmount(it.inputAmount.amount)
                    }
                }
            }
        }
    }
}
