package app.ekyc.upload

import com.ralremex.passenger.ui.signup.ekyc.information.id.ThaiIdInformationViewModel

/**
 * The completion callback of the Thai ID card upload (ThaiIdBackPressedRef): once both sides
 * are uploaded the view model moves on to the next step. Every kind does the same.
 */
class UploadCompletedRef(private val receiver: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        (receiver as ThaiIdInformationViewModel).navigateToNextStep.onNext(Unit)
    }
}
