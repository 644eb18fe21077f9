package com.ralremex.passenger.ui.signup.address

import address.AddressResultConsumer
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.onboarding.navigation.OnboardingNavigator
import com.ralremex.passenger.common.ui.custom.AppToolbar
import com.ralremex.passenger.data.model.parcelable.EKycIndicator
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import com.ralremex.passenger.ui.signup.binding
import com.ralremex.passenger.ui.signup.address.workplace.WorkPlaceAddressFragment

/*
 * The permanent and workplace address steps read the base address screen's state, view model and
 * step navigation under the names below; each is backed by what BaseAddressFragment and
 * AddressViewModel already hold.
 */

/** The screen's own state holder: the fragment with its view model. */
val BaseAddressFragment.addressState: BaseAddressFragment get() = this

/** The flow state of the address steps is kept by the address view model. */
val BaseAddressFragment.flowState: AddressViewModel get() = viewModel

/** Step navigation of the address screens, over the onboarding navigator. */
val BaseAddressFragment.navigator: AddressStepNavigator get() = AddressStepNavigator(this, documentNavigator)

class AddressStepNavigator(private val fragment: Fragment, private val documentNavigator: OnboardingNavigator) {
    /**
     * Opens the address step for the destination (the onboarding navigator's actions, each only from the
     * screen it starts at); REVIEW, the saved workplace address, goes on as the workplace step's continue
     * action (WorkPlaceAddressLambda) picks by the flow; the last step leads on as the onboarding navigator does.
     */
    fun navigateTo(resumeDestination: ResumeDestination, flowIndicator: EKycIndicator) {
        when {
            resumeDestination == ResumeDestination.WORKPLACE_ADDRESS ->
                documentNavigator.navigateToDocumentRequire(resumeDestination, flowIndicator)
            resumeDestination == ResumeDestination.REVIEW && fragment is WorkPlaceAddressFragment ->
                app.signup.nav.WorkPlaceAddressLambda(2, fragment).invoke(Unit)
            resumeDestination == ResumeDestination.PERMANENT_ADDRESS ->
                documentNavigator.navigateToPermanentAddress(resumeDestination, flowIndicator)
            else -> documentNavigator.navigateToThaiIdOrWorkPlace(flowIndicator)
        }
    }

    fun navigateToResumeDestination(resumeDestination: ResumeDestination, flowIndicator: EKycIndicator) =
        navigateTo(resumeDestination, flowIndicator)

    /** The workplace step's default continuation: on to registration completion. */
    fun navigateToDefault(flowIndicator: EKycIndicator) = documentNavigator.navigateToThaiIdOrWorkPlace(flowIndicator)

    /** The workplace step edited from the review screen goes back to it. */
    fun navigateToAddressReview() = navReturnToReview()

    /** The workplace step resumes the flow at the selfie step. */
    fun navigateToResume(resumeDestination: ResumeDestination, flowIndicator: EKycIndicator) {
        fragment.findNavController().navigate(app.signup.nav.ResumeToAttachSelfieAction(resumeDestination, flowIndicator))
    }

    /** Back to the review screen the edit was opened from. */
    fun navReturnToReview() {
        fragment.findNavController().popBackStack()
    }
}

/** The app keeps no e-mail state on the address steps: the step goes on. */
fun BaseAddressFragment.precheckEmailVerified(
    onSuccess: () -> Unit,
    onError: (Throwable) -> Unit = { handleCommonHttpErrors(it) }
) = onSuccess()

/** Errors are shown as the base screen shows the view model's errors. */
fun BaseAddressFragment.handleCommonHttpErrors(error: Throwable) = AddressResultConsumer(this, 0).accept(error)

fun BaseAddressFragment.showNetworkError(errorType: Throwable) = handleCommonHttpErrors(errorType)

/** The address steps show no hint of their own; nothing to dismiss. */
fun BaseAddressFragment.dismissHighlightHint() = Unit

/** A company name typed on the workplace step sets the address type (residential or commercial). */
fun BaseAddressFragment.toggleClearErASTI(type: Int) {
    val form = binding.form
    val input = if (form.foreignSub.root.isShown) form.foreignSub.aetilCompanyName else form.thaiSub.aetilCompanyName
    viewModel.onOrganizationNameChanged(input.etEditTextInput.text.toString())
}

/** The screens set the toolbar title as a property. */
var AppToolbar.title: String
    get() = binding.tvToolbarTitle.text.toString()
    set(value) = setTitle(value)

/** Errors of the address steps (shown as network errors). */
val AddressViewModel._addressTypesAndPreSelection get() = _error

/** The saved address moves the step on. */
val AddressViewModel._navigateToNextStep get() = _addressSaved

/**
 * The step's address purpose ("permanent", "workplace"), set before the step loads its saved address, as the
 * current address screen sets "current" (AddressFragment: onPurposeChanged, then startResume).
 */
fun AddressViewModel.trackStep(step: String) = onPurposeChanged(step)

fun AddressViewModel.trackProceedToStep(from: String, to: String) = Unit

/** The address screen resumes the flow at the saved step as the address steps do. */
fun OnboardingNavigator.navigateToAddress(resumeDestination: ResumeDestination, flowIndicator: EKycIndicator) =
    if (resumeDestination == ResumeDestination.PERMANENT_ADDRESS) {
        navigateToPermanentAddress(resumeDestination, flowIndicator)
    } else {
        navigateToThaiIdOrWorkPlace(flowIndicator)
    }

/** The document guide is the screen before the address screen: back to it. */
fun OnboardingNavigator.navigateToDocumentGuide() = navigateBack()
