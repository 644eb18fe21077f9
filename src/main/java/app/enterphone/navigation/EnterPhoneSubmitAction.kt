/*
 * Runs the enter-phone screen's actions. Action 0 reads the typed number, requests an OTP from the
 * repository for the current onboarding flow, and navigates to the OTP screen with the resulting
 * PhoneSubject. Any other action navigates back. The request lives in the fragment's disposables,
 * drives the view model's loading flag and sends failures to EnterPhoneErrorHandler.
 */
package app.enterphone.navigation

import com.ralremex.passenger.data.model.parcelable.OnboardingFlowIndicator
import com.ralremex.passenger.ui.common.enterphone.EnterPhoneFragment
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import fragmentbinding.binding

class EnterPhoneSubmitAction(private val fragment: EnterPhoneFragment, private val action: Int) : () -> Unit {
    override fun invoke() {
        when (action) {
            // The action code is fixed at construction, so each instance always takes the same
            // branch.
            0 -> handleSubmit()
            // Any other action leaves the screen.
            else -> fragment.navigation.navigateBack()
        }
    }

    private fun handleSubmit() {
        val viewModel = fragment.binding.viewModel
        // A missing value becomes the empty string, so the request is still sent, carrying an
        // empty number.
        val phoneNumber = viewModel.phoneNumber.value as String? ?: ""

        // Each onboarding flow requests its OTP from its own repository.
        val request = when (viewModel.flowIndicator) {
            OnboardingFlowIndicator.REGISTRATION -> viewModel.registrationRepository.requestOtp(phoneNumber)
                .map { subjectId -> PhoneSubject(phoneNumber, subjectId) }
            // Reset-pin builds its PhoneSubject through another asynchronous view-model call. The
            // other flows wrap the returned id directly.
            OnboardingFlowIndicator.RESET_PIN -> viewModel.authenticationRepository.requestOtp(phoneNumber)
                .flatMap { subjectId -> viewModel.createPhoneSubject(phoneNumber, subjectId) }
            else -> viewModel.identificationRepository.requestOtp(phoneNumber)
                .map { subjectId -> PhoneSubject(phoneNumber, subjectId) }
        }

        val onSuccess = { phoneSubjectInstance: PhoneSubject ->
            fragment.navigateToOtp(phoneSubjectInstance)
        }

        // Adding the subscription to fragment.disposables lets the fragment cancel a pending
        // request. doFinally clears the loading flag after success, error or disposal, so the flag
        // cannot stay on.
        fragment.disposables += request
            .doOnSubscribe { viewModel.isLoading.onNext(true) }
            .doFinally { viewModel.isLoading.onNext(false) }
            .subscribeBy(onError = EnterPhoneErrorHandler(fragment), onSuccess = onSuccess)
    }
}
