package binding

import com.ralremex.passenger.common.ui.custom.AppEditTextInputLayout
import databinding.FragmentEKycProfileFormBinding

/** The e-KYC profile form's binding under the name d1.DispatchLambda uses. */
typealias EKycProfileFormBinding = FragmentEKycProfileFormBinding

/** The occupation text field of the profile form. */
val FragmentEKycProfileFormBinding.inputOccupation: AppEditTextInputLayout
    get() = aetilEKycProfileFormOccupation
