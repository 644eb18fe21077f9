/*
 * Runs the permanent-address step of the sign-up address flow. When the view is created, the
 * screen either forwards to a saved resume destination or sets itself up: it binds views, wires
 * the next button, subscribes to the view model's streams, records the step and starts this step's
 * resume. The next button runs an email-verified precheck before invoking its action. The view
 * model's next-step stream then routes through proceedToNextStep, whose route depends on the flow
 * indicator.
 */
package com.ralremex.passenger.ui.signup.address.permanent

import com.ralremex.passenger.ui.signup.binding
import com.ralremex.passenger.ui.signup.address.*
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.View
import androidx.navigation.fragment.navArgs
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.EKycIndicator
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import app.compat.CompatUtils
import app.address.args.PermanentAddressFragmentArgs
import io.reactivex.rxjava3.kotlin.subscribeBy
import spans.formatUnderline
import ui.hideView

class PermanentAddressFragment : Hilt_PermanentAddressFragment() {

    /**
     * Read lazily from the navigation arguments; resumeDestination decides whether to redirect,
     * and flowIndicator decides the review-mode layout and where proceedToNextStep goes.
     */
    private val args by navArgs<PermanentAddressFragmentArgs>()

    var hasRedirected = false
    /** Set once the saved permanent address has been asked for (the screen's callback does it once). */
    var addressLoaded = false

    companion object {
        const val DEFAULT_VALUE = 0

        /** Loads the saved permanent address, as this step's resume does. */
        @JvmStatic
        fun loadAddress(fragment: PermanentAddressFragment) =
            fragment.addressState.flowState.startResume(ResumeDestination.PERMANENT_ADDRESS)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only one branch runs, so a redirected screen never binds views or subscribes. For
        // example, with resumeDestination WORKPLACE_ADDRESS and a view model that is not busy, it
        // navigates away. With a busy view model it stays here whatever the destination.
        when {

            // Skip ahead to the saved resume step unless it is this one
            addressState.viewModel.isBusy.not() && args.resumeDestination != ResumeDestination.PERMANENT_ADDRESS -> {
                navigator.navigateTo(
                    resumeDestination = args.resumeDestination,
                    flowIndicator = args.flowIndicator
                )
                // Set on the shared flow state after navigation is requested; the setup branch
                // never sets it.
                addressState.flowState.isRedirecting = true
            }

            else -> {
                // Views are bound before the listeners and subscriptions that use them, and
                // startResume runs last, the same call loadAddress makes.
                bindViews()
                setupClickListeners()
                observeViewModel()
                addressState.flowState.trackStep("permanent")
                addressState.flowState.startResume(ResumeDestination.PERMANENT_ADDRESS)
            }
        }
    }

    override fun setupClickListeners() {
        super.setupClickListeners()

        // The tracking event is recorded before the precheck, so it is logged even when the
        // precheck does not succeed.
        addDisposable(
            CompatUtils.throttleClicks(binding.btBaseAddressNext) {
                addressState.flowState.trackProceedToStep("workplace", "permanent")
                // Only onSuccess is passed here, whereas the workplace screen also supplies an
                // onError handler.
                precheckEmailVerified(
                    onSuccess = {
                        app.flow.ActionLambda(this@PermanentAddressFragment, 26).invoke()
                    }
                )
            }
        )
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Both streams are subscribed on the provider's io scheduler and delivered on its ui
        // scheduler, so the callbacks can touch views.
        with(addressState.viewModel) {

            disposables.add(
                _addressTypesAndPreSelection
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe {
                        // Every emission is passed straight to showNetworkError as the error type.
                        showNetworkError(errorType = it)
                    }
            )
            // The address the button saved leads into proceedToNextStep, and it ends in the
            // same review-or-workplace branch.
            disposables.add(
                _navigateToNextStep
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribeBy(
                        onNext = {
                            proceedToNextStep()
                        }
                    )
            )
        }
    }

    override fun bindViews() {
        super.bindViews()

        binding.apply {
            titleView.text = getString(R.string.permanent_address_header)
            // The header is appended first, then formatUnderline is given the content string and
            // colour. The builder is copied into an immutable SpannedString before it is shown.
            val sb = SpannableStringBuilder()
            sb.append(getString(R.string.address_same_as_current_header))
                .formatUnderline(
                    context = requireContext(),
                    text = getString(R.string.address_same_as_current_content),
                    color = R.color.grey_bali_hai
                )
            val subtitle: CharSequence = SpannedString(sb)
            tvSubtitle.text = subtitle

            // The company-name field is hidden in both the Thai and the foreign sub-address
            // layouts; the workplace screen keeps both and watches their input.
            hideView(lBaseAddressForm.lForeignSubAddress.aetilCompanyName)
            hideView(lBaseAddressForm.lThaiSubAddress.aetilCompanyName)

            // In review mode the toolbar title changes too.
            if (args.flowIndicator == EKycIndicator.ADDRESS_REVIEW) {
                binding.toolbar.title =
                    getString(com.ralremex.passenger.R.string.review_information_edit_permanent_address)

                // In review mode the next button saves and the bottom bar is hidden
                binding.btBaseAddressNext.text = getString(com.ralremex.passenger.R.string.action_save)
                hideView(binding.bottomBar)

            }
        }
    }

    /**
     * With flowIndicator ADDRESS_REVIEW it returns to the review screen. Any other indicator goes
     * to WORKPLACE_ADDRESS and is passed along unchanged, so the next screen keeps the same mode.
     */
    fun proceedToNextStep() {
        if (args.flowIndicator == EKycIndicator.ADDRESS_REVIEW) {
            navigator.navReturnToReview()
        } else {
            navigator.navigateTo(
                resumeDestination = ResumeDestination.WORKPLACE_ADDRESS,
                flowIndicator = args.flowIndicator
            )
        }
    }
}
