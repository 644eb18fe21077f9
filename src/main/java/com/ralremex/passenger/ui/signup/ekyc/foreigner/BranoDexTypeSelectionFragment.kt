/*
 * Lets the user pick an identity document type from an injected list of UI models in a dropdown
 * that cannot be typed into, then moves on to capture for that type. populateDocumentTypes fills
 * the dropdown with the models' titles and sets Next's enabled state from the field's current
 * text. It runs from onViewCreated and again from every onResume, so the list and button state are
 * rebuilt when the screen comes back to the front. Next maps the selected text back to a model by
 * title and hands that model to the navigator. The toolbar buttons either go back or leave for the
 * care indicator screen.
 */
package com.ralremex.passenger.ui.signup.ekyc.foreigner

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.c_2
import com.ralremex.passenger.common.ui.user.UserViewModel
import app.binding.BranoDexTypeSelectionBinding as FragmentBranoDexTypeSelectionBinding
import dagger.hilt.android.AndroidEntryPoint
import app.foreigner2.BranoDexTypeUiModel
import javax.inject.Inject
import app.onboarding.navigation.OnboardingNavigator
import reactive.throttledClicks
import views.setViewEnabled
import widgets.onClick

@AndroidEntryPoint
class BranoDexTypeSelectionFragment : Hilt_BranoDexTypeSelectionFragment<FragmentBranoDexTypeSelectionBinding>() {

    private val userViewModel: UserViewModel by activityViewModels()

    @Inject
    lateinit var documentNavigator: OnboardingNavigator

    lateinit var deviceInfo: analytics.AppsFlyerTracker

    @Inject
    lateinit var documentsUiModels: List<BranoDexTypeUiModel>

    override fun createViewBinding(layoutInflater: LayoutInflater, container: ViewGroup?): FragmentBranoDexTypeSelectionBinding {
        return FragmentBranoDexTypeSelectionBinding.inflate(layoutInflater, container, false)
    }

    override fun onResume() {
        super.onResume()

        populateDocumentTypes()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        populateDocumentTypes()
        binding.atBranoDexTypeSelection.leftButtonListener = documentNavigator::navigateBack
        binding.atBranoDexTypeSelection.rightButtonListener = { this.showOnboardingOptOutDialog() }

        binding.aactSelectDocumentType.actvAppAutoCompleteTextView.apply {
            // Turning off focus and setting a null input type stops the keyboard from opening, so
            // the text can only come from a dropdown pick.
            isFocusable = false
            inputType = InputType.TYPE_NULL

            onClick {
                showDropDown()
            }
            // The picked type enables Next (ActionDispatchLambda kind 1).
            dropdown.AmountFormatter.bindDropdownAction(this, app.ui.dispatch.ActionDispatchLambda(binding, this@BranoDexTypeSelectionFragment, this, 1))
        }

        disposables.add(
            binding.btBranoDexType.throttledClicks {
                // Nothing is matched when the field's text equals no title, for example before
                // anything is picked, and then the click does nothing.
                val selectedDocument =
                    documentsUiModels.find {
                        it.title == binding.aactSelectDocumentType.selectedText
                    }

                if (selectedDocument != null) {
                    documentNavigator.navigateToDocumentCapture(selectedDocument)
                }
            }
        )
    }

    fun populateDocumentTypes() {
        val documentsTitle = documentsUiModels.map { it.title }

        binding.aactSelectDocumentType.setStringAdapter(documentsTitle)

        // The enabled state is recomputed from whatever text the field holds each time the adapter
        // is replaced, not only when a pick is made.
        binding.btBranoDexType.setViewEnabled(c_2.m(binding.aactSelectDocumentType.selectedText))
    }

    // The toolbar's close button leaves the onboarding through the care indicator screen
    // for eKYC, as the other document screens' close actions do (NavigationDispatchLambda kinds 0
    // and 4).
    fun showOnboardingOptOutDialog() {
        documentNavigator.navigateToCareIndicator(
            com.ralremex.passenger.common.data.model.parcelable.BrinoZaIndicator.E_KYC
        )
    }
}
