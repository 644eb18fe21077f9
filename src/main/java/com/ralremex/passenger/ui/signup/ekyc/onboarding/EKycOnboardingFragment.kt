/*
 * Shows the identity verification introduction, or skips it by forwarding to a resume destination.
 * When viewModel.self.initialized is already set or the destination is ONBOARDING, it wires the
 * help, close and start buttons and back press to the navigator. Otherwise it navigates to the
 * stored destination and sets viewModel.owner.initialized.
 */
package com.ralremex.passenger.ui.signup.ekyc.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import clicks.throttleClicks
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import com.ralremex.passenger.usecase.tracking.ScreenName
import app.binding.EKycOnboardingBinding
import app.ekyc.args.EKycOnboardingFragmentArgs
import extensions.setOnBackPressed
import javax.inject.Inject
import app.onboarding.navigation.OnboardingNavigator
import app.ekyc.openHelp

class EKycOnboardingFragment : Hilt_EKycOnboardingFragment<EKycOnboardingBinding>() {

    private val viewModel: EKycOnboardingViewModel by viewModels()
    private val args: EKycOnboardingFragmentArgs by navArgs()

    @Inject
    lateinit var documentNavigator: OnboardingNavigator

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = EKycOnboardingBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Either condition keeps the user on the introduction: ONBOARDING always shows it, while
        // any other destination forwards the user only while the flag is unset.
        if (viewModel.self.initialized
            || args.resumeDestination == ResumeDestination.ONBOARDING
        ) {
            // Back press closes KYC, the same as the close button does.
            setOnBackPressed { documentNavigator.closeKyc() }

            with(binding) {
                disposables.add(
                    ibEKycOnboardingHelp.throttleClicks { documentNavigator.openHelp() }
                )
                disposables.add(
                    ibEKycOnboardingClose.throttleClicks { documentNavigator.closeKyc() }
                )
                disposables.add(
                    btEKycOnboardingStart.throttleClicks { documentNavigator.startKyc() }
                )
            }
            // The tracked screen name is set only when the introduction is actually shown.
            screenName = ScreenName.IDENTITY_VERIFICATION_INTRODUCTION_SCREEN.screenName
        } else {
            // Jump straight to the step where the user left off, only once
            documentNavigator.navigateToResumeDestination(args.resumeDestination)
            // The flag is set after the forward; the check above reads it through viewModel.self.
            viewModel.owner.initialized = true
        }
    }
}
