/*
 * Inflates the passport NFC instruction layout into its binding, failing fast with the resource
 * name of the first required view that is absent. On view creation it first checks the view
 * model's nfcChecked flag and the resume destination from the navigation arguments. When NFC has
 * not been checked and the destination is not ONBOARDING, it calls the navigator with that
 * destination and the NFC indicator, sets the flag and stops. Otherwise it wires the toolbar and
 * the two continue buttons to handlers and records the screen name.
 */
package com.ralremex.passenger.ui.signup.ekyc.instruction.nfc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.legacy.widget.Space
import androidx.navigation.fragment.navArgs
import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.custom.AppToolbar
import com.ralremex.passenger.data.model.parcelable.EKycIndicator
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import com.ralremex.passenger.usecase.tracking.ScreenName
import databinding.FragmentPassportNfcInstructionBinding
import extensions.throttleClicks
import javax.inject.Inject
import app.onboarding.navigation.OnboardingNavigator
import alrolio.NavigateBackReference
import alrolio.AlroLioInstructionAction
import alrolio.AlroLioInstructionFragmentArgs
import androidx.viewbinding.ViewBinding
import views.findViewByIdRecursive

class AlroLioInstructionFragment : Hilt_AlroLioInstructionFragment<FragmentPassportNfcInstructionBinding>() {

    override fun createViewBinding(
        layoutInflater: LayoutInflater, container: ViewGroup?
    ): FragmentPassportNfcInstructionBinding {
        // attachToRoot is false, so the returned view is the layout's own root rather than the
        // container, which is what the ConstraintLayout cast further down relies on.
        val view = layoutInflater.inflate(R.layout.fragment_passport_nfc_instruction, container, false)
        // missingId is moved forward before each lookup, so when any lookup returns null it still
        // holds the ID being checked. For example, if the toolbar and the NFC button exist but the
        // without-NFC button does not, the exception names btAlroLioInstructionContinueWithoutNfc.
        var missingId = R.id.atAlroLioInstruction
        val toolbar = findViewByIdRecursive<AppToolbar>(R.id.atAlroLioInstruction, view)
        if (toolbar != null) {
            missingId = R.id.btAlroLioInstructionContinueWithNfc
            val continueWithNfc =
                findViewByIdRecursive<AppCompatButton>(R.id.btAlroLioInstructionContinueWithNfc, view)
            if (continueWithNfc != null) {
                missingId = R.id.btAlroLioInstructionContinueWithoutNfc
                val continueWithoutNfc =
                    findViewByIdRecursive<AppCompatButton>(R.id.btAlroLioInstructionContinueWithoutNfc, view)
                if (continueWithoutNfc != null) {
                    missingId = R.id.ivAlroLioInstructionBanner
                    // The banner, the three spaces, the description and the title are only checked
                    // for presence; the binding keeps just the root, the toolbar and the two
                    // buttons.
                    if (findViewByIdRecursive<AppCompatImageView>(R.id.ivAlroLioInstructionBanner, view) != null) {
                        missingId = R.id.space1
                        if (findViewByIdRecursive<Space>(R.id.space1, view) != null) {
                            missingId = R.id.space2
                            if (findViewByIdRecursive<Space>(R.id.space2, view) != null) {
                                missingId = R.id.space3
                                if (findViewByIdRecursive<Space>(R.id.space3, view) != null) {
                                    missingId = R.id.tvAlroLioInstructionDescription
                                    if (findViewByIdRecursive<AppCompatTextView>(
                                            R.id.tvAlroLioInstructionDescription, view
                                        ) != null
                                    ) {
                                        missingId = R.id.tvAlroLioInstructionTitle
                                        if (findViewByIdRecursive<AppCompatTextView>(
                                                R.id.tvAlroLioInstructionTitle, view
                                            ) != null
                                        ) {
                                            // The cast requires the layout root to be a
                                            // ConstraintLayout; any other root type throws
                                            // ClassCastException here instead of the missing-view
                                            // exception.
                                            return FragmentPassportNfcInstructionBinding(
                                                view as ConstraintLayout,
                                                toolbar,
                                                continueWithNfc,
                                                continueWithoutNfc
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full resource name, so the message
        // identifies which view is absent.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Scoped to this fragment through viewModels(), so nfcChecked outlives a recreated view and
     * configuration changes.
     */
    private val viewModel: AlroLioInstructionViewModel by viewModels()

    @Inject
    lateinit var documentNavigator: OnboardingNavigator

    val navArgs: AlroLioInstructionFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting nfcChecked after the navigator call makes this hand-off happen once; a later
        // onViewCreated on the same view model skips it and shows the buttons.
        if (!viewModel.outputs.nfcChecked
            && navArgs.resumeDestination != ResumeDestination.ONBOARDING
        ) {
            documentNavigator.navigateToAlroLioInstruction(
                navArgs.resumeDestination,
                EKycIndicator.NFC
            )
            viewModel.inputs.nfcChecked = true
            // Returning early leaves the listeners unbound and screenName unchanged for this view.
            return
        }
        binding.apply {
            // The left toolbar button goes back through the navigator; the right button and both
            // continue buttons use one action type told apart by the codes 0, 1 and 2.
            atAlroLioInstruction.leftButtonListener = NavigateBackReference(documentNavigator)::invoke
            atAlroLioInstruction.rightButtonListener =
                AlroLioInstructionAction(this@AlroLioInstructionFragment, 0)::invoke
            // The disposables from throttleClicks are kept in disposables, so these click
            // subscriptions are released together with the fragment's other subscriptions.
            disposables.add(
                btAlroLioInstructionContinueWithNfc.throttleClicks(
                    AlroLioInstructionAction(this@AlroLioInstructionFragment, 1)::invoke
                )
            )
            disposables.add(
                btAlroLioInstructionContinueWithoutNfc.throttleClicks(
                    AlroLioInstructionAction(this@AlroLioInstructionFragment, 2)::invoke
                )
            )
        }
        screenName = ScreenName.NFC_PASSPORT_CHOICE_SCREEN.screenName
    }
}
