/*
 * Inflates the visa instruction onboarding layout, checks that six child views exist and wraps the
 * root, toolbar and main button in a SimpleActionBinding. Once the view is created, the toolbar's
 * left button goes through the injected onboarding navigator and its right button triggers the
 * cancel action. Throttled taps on the main button trigger the NFC scan action, and that click
 * subscription is stored in disposables.
 */
package com.ralremex.passenger.ui.signup.ekyc.instruction.visa

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import clicks.throttleClicks
import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.custom.AppToolbar
import com.ralremex.passenger.common.ui.user.UserViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding.SimpleActionBinding
import javax.inject.Inject
import app.onboarding.navigation.OnboardingNavigator
import viewutil.findChildView
import visa.BackButtonActionListener
import visa.VisaInstructionOnboardingActionsListener

/**
 * Hilt entry-point fragment typed on SimpleActionBinding; binding and disposables are not declared
 * here and come from its superclass chain.
 */
@Suppress("MagicNumbers")
@AndroidEntryPoint
class VisaInstructionOnboardingFragment : Hilt_VisaInstructionOnboardingFragment<SimpleActionBinding>() {

    /**
     * Set by Hilt field injection; onViewCreated hands it to the back listener, and reading it
     * before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var documentNavigator: OnboardingNavigator

    val userViewModel: UserViewModel by activityViewModels()

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Each lookup is nested inside the one before it, so the first missing view ends the chain and
     * its id is what missingId holds. Only the toolbar and button are kept; the other four views
     * are checked but never stored.
     */
    override fun createViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
    ): SimpleActionBinding {
        val view = layoutInflater.inflate(R.layout.fragment_visa_instruction_onboarding, container, false)
        // Id of the child view checked last, reported when it is missing
        var missingId = R.id.atVisaInstructionOnboarding
        val toolbar = findChildView<AppToolbar>(R.id.atVisaInstructionOnboarding, view)
        if (toolbar != null) {
            missingId = R.id.btVisaOnboarding
            val button = findChildView<AppCompatButton>(R.id.btVisaOnboarding, view)
            if (button != null) {
                missingId = R.id.clVisaInstruction
                if (findChildView<ConstraintLayout>(R.id.clVisaInstruction, view) != null) {
                    missingId = R.id.ivEKycOnboardingBanner
                    if (findChildView<AppCompatImageView>(R.id.ivEKycOnboardingBanner, view) != null) {
                        missingId = R.id.tvEKycOnboardingDescription
                        if (findChildView<AppCompatTextView>(R.id.tvEKycOnboardingDescription, view) != null) {
                            missingId = R.id.tvOnDocKycOnboardingTitle
                            if (findChildView<AppCompatTextView>(R.id.tvOnDocKycOnboardingTitle, view) != null) {
                                // The cast holds only while the layout's root is a
                                // ConstraintLayout; otherwise it throws ClassCastException.
                                return SimpleActionBinding(view as ConstraintLayout, toolbar, button)
                            }
                        }
                    }
                }
            }
        }
        // Example: with the toolbar and button found but clVisaInstruction missing, missingId
        // stays R.id.clVisaInstruction and the message names that resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The back listener gets the navigator, while the cancel listener below gets the
            // fragment itself.
            atVisaInstructionOnboarding.leftButtonListener = BackButtonActionListener(
                documentNavigator = documentNavigator,
            )
            atVisaInstructionOnboarding.rightButtonListener = VisaInstructionOnboardingActionsListener.Cancel(
                fragment = this@VisaInstructionOnboardingFragment,
            )
            // The click subscription goes into disposables so it can be disposed with the
            // fragment's other subscriptions.
            disposables.add(
                btVisaOnboarding.throttleClicks(
                    VisaInstructionOnboardingActionsListener.StartNfcScanSelected(
                        fragment = this@VisaInstructionOnboardingFragment,
                    )
                )
            )
        }
    }
}
