package app.signup

import com.ralremex.passenger.common.data.model.parcelable.BrinoZaIndicator
import com.ralremex.passenger.common.ui.dialog.LoadingProgressDialogFragment
import com.ralremex.passenger.ui.signup.attachselfie.AttachSelfieFragment

class AttachSelfieLambda(val fragment: AttachSelfieFragment, val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        val fragment = this.fragment
        // kind 0 opens BrinoZa with E_KYC and returns Unit. Any other kind returns a DialogConfig
        // built with false.
        return when(kind) {
            0 -> {
                fragment.documentNavigator.navigateToCareIndicator(BrinoZaIndicator.E_KYC)
                Unit
            }
            else -> {
                LoadingProgressDialogFragment.DialogConfig(false)
            }

        }
    }
}
