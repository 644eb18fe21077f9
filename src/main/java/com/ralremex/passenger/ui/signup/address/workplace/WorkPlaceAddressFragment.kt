/*
 * Runs the workplace-address step, the stage after the permanent-address screen, with the same
 * redirect-or-setup choice when the view is created. The next button records tracking, dismisses
 * the highlight hint and runs the email-verified precheck. On failure the precheck only logs an
 * EmptyFormError and sends any other error to the common HTTP handling. The company-name inputs of
 * both sub-address forms are watched so that their clear state can be toggled. A next-step
 * emission from the view model ends in navigation to the review screen.
 */
package com.ralremex.passenger.ui.signup.address.workplace

import com.ralremex.passenger.ui.signup.binding
import com.ralremex.passenger.ui.signup.address.*
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.navigation.fragment.navArgs
import com.google.android.play.core.assetpacks.l0_2
import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.custom.AppEditTextInputLayout
import com.ralremex.passenger.data.model.parcelable.EKycIndicator
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import app.compat.CompatUtils
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber
import ui.hideView
import app.signup.nav.WorkPlaceAddressFragmentArgs

class WorkPlaceAddressFragment : Hilt_WorkPlaceAddressFragment() {

    /**
     * Public here, unlike the private args of the permanent screen.
     */
    val args by navArgs<WorkPlaceAddressFragmentArgs>()

    var hasRedirected = false

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        when {

            // Skip ahead to the saved resume step unless it is this one
            addressState.viewModel.isBusy.not() && args.resumeDestination != ResumeDestination.WORKPLACE_ADDRESS -> {
                // Uses navigateToResumeDestination, whereas the permanent screen calls navigateTo
                // for the same redirect.
                navigator.navigateToResumeDestination(
                    resumeDestination = args.resumeDestination,
                    flowIndicator = args.flowIndicator
                )
                // Marks the shared flow state as redirecting; the setup branch below never sets
                // it.
                addressState.flowState.isRedirecting = true
            }

            else -> {
                bindViews()
                setupClickListeners()
                observeViewModel()
                addressState.flowState.trackStep("workplace")
                // startResume runs after the next-step subscription is in place, following the
                // same order as the permanent screen.
                addressState.flowState.startResume(ResumeDestination.WORKPLACE_ADDRESS)
            }
        }
    }

    override fun setupClickListeners() {
        super.setupClickListeners()
        disposables.add(
            CompatUtils.throttleClicks(binding.btBaseAddressNext) {
                // Tracking and dismissHighlightHint both run on every throttled click, before the
                // precheck and whatever its result.
                addressState.flowState.trackProceedToStep("workplace", "review")
                dismissHighlightHint()

                // Success here saves the address; its emission of _navigateToNextStep leads to REVIEW with the
                // same flow indicator.
                precheckEmailVerified(
                    onSuccess = {
                        app.flow.ActionLambda(this@WorkPlaceAddressFragment, 27).invoke()
                    },
                    onError = {
                        if (it is EmptyFormError) {
                            // An empty form is only logged as a warning, so it bypasses the common
                            // HTTP error handling.
                            Timber.w("extractJsonErrorResponse: $it")

                        } else {
                            // Every other error goes to the shared HTTP error handling.
                            handleCommonHttpErrors(it)
                        }

                    }
                )
            }
        )

        val baseAddressForm = binding.lBaseAddressForm
        // Each emission from the Thai company-name input's stream calls toggleClearErASTI with the
        // bottom type.
        disposables.add(
            l0_2.f(baseAddressForm.lThaiSubAddress.aetilCompanyName.etEditTextInput, schedulerProvider)
                .subscribeBy(
                    onNext = {
                        toggleClearErASTI(type = AppEditTextInputLayout.AETIL_TYPE_BOTTOM)
                    }
                )
        )

        // The foreign company-name input does the same, but with the top type.
        disposables.add(
            l0_2.f(baseAddressForm.lForeignSubAddress.aetilCompanyName.etEditTextInput, schedulerProvider)
                .subscribeBy(
                    onNext = {
                        toggleClearErASTI(type = AppEditTextInputLayout.AETIL_TYPE_TOP)
                    }
                )
        )
    }

    override fun observeViewModel() {
        super.observeViewModel()

        with(addressState.viewModel) {

            // Same scheduling as the next-step stream: subscribed on io, delivered on ui. Each
            // emission becomes the error type for showNetworkError.
            disposables.add(
                _addressTypesAndPreSelection
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe {
                        showNetworkError(errorType = it)
                    }
            )

            // Nothing here checks the flow indicator, so ADDRESS_REVIEW is also sent to REVIEW and
            // passed along unchanged; the permanent screen's proceedToNextStep is where that
            // indicator changes the route.
            disposables.add(
                _navigateToNextStep
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribeBy(
                        onNext = {
                            navigator.navigateTo(
                                resumeDestination = ResumeDestination.REVIEW,
                                flowIndicator = args.flowIndicator
                            )
                        }
                    )
            )
        }
    }

    override fun bindViews() {
        super.bindViews()

        binding.apply {
            titleView.text = getString(R.string.workplace_address_header)
            // The subtitle is a plain string centred vertically. Unlike the permanent screen, it
            // has no spans and the company-name fields stay visible.
            tvSubtitle.text = getString(R.string.work_place_address_same_as_current_header)
            tvSubtitle.gravity = Gravity.CENTER_VERTICAL

            // In review mode the toolbar title changes as well as the button text and bottom bar.
            if (args.flowIndicator == EKycIndicator.ADDRESS_REVIEW) {
                binding.toolbar.title =
                    getString(com.ralremex.passenger.R.string.review_information_edit_workplace_address)

                // In review mode the next button saves and the bottom bar is hidden
                binding.btBaseAddressNext.text = getString(com.ralremex.passenger.R.string.action_save)
                hideView(binding.bottomBar)
            }
        }
    }

}
