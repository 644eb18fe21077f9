package app.profilereview

import androidx.appcompat.widget.AppCompatButton
import com.ralremex.passenger.common.ui.custom.AppAutoCompleteTextInputLayout
import com.ralremex.passenger.common.ui.custom.AppEditTextInputLayout
import databinding.PaymentMethodBinding

/*
 * The views of the profile review screen under the short names its consumers use; each is the
 * binding field of the same view (named after its layout id).
 */

val PaymentMethodBinding.aacOccupation: AppAutoCompleteTextInputLayout
    get() = aactilReviewInformationFormOccupation

val PaymentMethodBinding.aetilOccupationFreeText: AppEditTextInputLayout
    get() = aetilReviewInformationSpecificOccupationFreeText

/** The current (present) address. */
val PaymentMethodBinding.aetilAddressA: AppEditTextInputLayout
    get() = aetilReviewInformationSpecificCurrentAddress

/** The permanent address. */
val PaymentMethodBinding.aetilAddressB: AppEditTextInputLayout
    get() = aetilReviewInformationSpecificPermanentAddress

/** The work place address. */
val PaymentMethodBinding.aetilAddressC: AppEditTextInputLayout
    get() = aetilReviewInformationSpecificWorkPlaceAddress

val PaymentMethodBinding.btContinue: AppCompatButton
    get() = btContinueTransfer

/** The occupation (segment) drop-down. */
val PaymentMethodBinding.segmentLayout: AppAutoCompleteTextInputLayout
    get() = aactilReviewInformationFormOccupation

/** The registration form's occupation (segment) drop-down under the same name. */
val app.binding.RegistrationFormBinding.segmentLayout: AppAutoCompleteTextInputLayout
    get() = aactilRegistrationFormOccupation

/** The e-KYC profile form's occupation (segment) drop-down under the same name. */
val databinding.FragmentEKycProfileFormBinding.segmentLayout: AppAutoCompleteTextInputLayout
    get() = aactilEKycProfileFormOccupation
