/*
 * Shows the passport photo instructions and lets the user take, retake or accept a photo. The
 * binding is built by looking up every required view in the inflated layout, and it fails with the
 * resource name of the first one that is missing. Toolbar buttons send tracking events and then go
 * back or open the FAQ. Photo buttons send actions to the view model. A capture result that comes
 * back through saved-state live data is sent as StorePassport. The view model's image-path stream
 * switches between the preview and the instruction group, and directions on its navigateToNextStep
 * stream are navigated to.
 */
package com.ralremex.passenger.ui.signup.passport.instruction

import com.ralremex.passenger.ui.signup.binding
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import clicks.throttleClicks
import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.custom.AppTextView
import com.ralremex.passenger.common.ui.custom.AppToolbar
import com.ralremex.passenger.ui.custom.OneDocKycBottomBar
import com.ralremex.passenger.usecase.tracking.ScreenName
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import app.binding.PassportInstructionBinding
import javax.inject.Inject
import app.onboarding.navigation.OnboardingNavigator
import schedulers.SchedulersProvider
import viewutils.findViewByIdRecursive
import viewutils.getSavedStateLiveData
import navigation.navigateTo
import navigation.onBackPressed

@AndroidEntryPoint
class PassportInstructionFragment :
    Hilt_PassportInstructionFragment<PassportInstructionBinding>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }


    @Inject
    lateinit var documentNavigator: OnboardingNavigator

    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    val viewModel: PassportInstructionViewModel by viewModels()

    override fun getScreenName(): String = ScreenName.ADD_PASSPORT_PHOTO_SCREEN.screenName

    /**
     * The layout is inflated with attachToRoot false, so the container only supplies layout
     * params. Every listed view must exist, but only seven of them end up in the binding; the rest
     * are checked for presence only.
     */
    override fun createViewBinding(layoutInflater: LayoutInflater, container: ViewGroup?): PassportInstructionBinding {
        val view = layoutInflater.inflate(R.layout.fragment_passport_instruction, container, false)
        // Id of the view being looked up, reported if it is missing from the layout
        var id = R.id.atPassportInstruction
        // Because run is inline, the plain return further down returns from createViewBinding
        // itself. Any failed lookup uses return@run instead, which leaves only the block, so
        // control falls through to the throw with id still set to the view that was not found.
        run {
            val toolbar = findViewByIdRecursive(id, view) as AppToolbar? ?: return@run
            id = R.id.atvPassportInstructionPhotoTitle
            // Example: if atvPassportInstructionSubtitle were absent, id would already hold that
            // id when the block exits, so the exception names the subtitle and not the title
            // before it.
            findViewByIdRecursive(id, view) as AppTextView? ?: return@run
            id = R.id.atvPassportInstructionSubtitle
            findViewByIdRecursive(id, view) as AppTextView? ?: return@run
            id = R.id.bPassportInstructionActionButtons
            findViewByIdRecursive(id, view) as Barrier? ?: return@run
            id = R.id.bottomBar
            findViewByIdRecursive(id, view) as OneDocKycBottomBar? ?: return@run
            id = R.id.btPassportInstructionRetake
            val retakeButton = findViewByIdRecursive(id, view) as AppCompatButton? ?: return@run
            id = R.id.btPassportInstructionTakePhoto
            val takePhotoButton = findViewByIdRecursive(id, view) as MaterialButton? ?: return@run
            id = R.id.btPassportInstructionUseThisImage
            val useThisImageButton = findViewByIdRecursive(id, view) as AppCompatButton? ?: return@run
            id = R.id.gPassportInstruction
            val instructionGroup = findViewByIdRecursive(id, view) as Group? ?: return@run
            id = R.id.ivAttachPassportInstruction
            findViewByIdRecursive(id, view) as AppCompatImageView? ?: return@run
            id = R.id.ivPassportInstructionHeaderBg
            findViewByIdRecursive(id, view) as AppCompatImageView? ?: return@run
            id = R.id.ivPassportInstructionPreview
            val previewImage = findViewByIdRecursive(id, view) as AppCompatImageView? ?: return@run
            id = R.id.ivPassportInstructionRule1
            findViewByIdRecursive(id, view) as AppCompatImageView? ?: return@run
            id = R.id.ivPassportInstructionRule2
            findViewByIdRecursive(id, view) as AppCompatImageView? ?: return@run
            id = R.id.ivPassportInstructionRule3
            findViewByIdRecursive(id, view) as AppCompatImageView? ?: return@run
            id = R.id.ivPassportInstructionRule4
            findViewByIdRecursive(id, view) as AppCompatImageView? ?: return@run
            id = R.id.ivPassportInstructionRuleAcceptCase1
            findViewByIdRecursive(id, view) as AppCompatImageView? ?: return@run
            id = R.id.ivPassportInstructionRuleRejectCase2
            findViewByIdRecursive(id, view) as AppCompatImageView? ?: return@run
            id = R.id.ivPassportInstructionRuleRejectCase3
            findViewByIdRecursive(id, view) as AppCompatImageView? ?: return@run
            id = R.id.ivPassportInstructionRuleRejectCase4
            findViewByIdRecursive(id, view) as AppCompatImageView? ?: return@run
            id = R.id.svPassportInstruction
            findViewByIdRecursive(id, view) as ScrollView? ?: return@run
            id = R.id.tvPassportInstructionHeader
            findViewByIdRecursive(id, view) as TextView? ?: return@run
            id = R.id.tvPassportInstructionLicense
            findViewByIdRecursive(id, view) as TextView? ?: return@run
            id = R.id.tvPassportInstructionRule1
            findViewByIdRecursive(id, view) as TextView? ?: return@run
            id = R.id.tvPassportInstructionRule1Remark
            findViewByIdRecursive(id, view) as TextView? ?: return@run
            id = R.id.tvPassportInstructionRule2
            findViewByIdRecursive(id, view) as TextView? ?: return@run
            id = R.id.tvPassportInstructionRule3
            findViewByIdRecursive(id, view) as TextView? ?: return@run
            id = R.id.tvPassportInstructionRule4
            findViewByIdRecursive(id, view) as TextView? ?: return@run
            id = R.id.tvPassportInstructionRules
            findViewByIdRecursive(id, view) as TextView? ?: return@run
            id = R.id.vHorizontalSeparator1
            // The separators are looked up without a cast, so any View type with these ids passes
            // the check.
            findViewByIdRecursive(id, view) ?: return@run
            id = R.id.vHorizontalSeparator2
            findViewByIdRecursive(id, view) ?: return@run
            id = R.id.vHorizontalSeparator3
            findViewByIdRecursive(id, view) ?: return@run
            // The root is cast to ConstraintLayout, so a layout with a different root type fails
            // here with a ClassCastException instead of the missing-view error.
            return PassportInstructionBinding(
                view as ConstraintLayout,
                toolbar,
                retakeButton,
                takePhotoButton,
                useThisImageButton,
                instructionGroup,
                previewImage
            )
        }
        // getResourceName gives the full package:type/entry name, so the message points at the
        // exact layout id.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The close event is tracked before the screen is popped, so it is recorded even though
        // this fragment is leaving.
        binding.atPassportInstruction.leftButtonListener = {
            viewModel.selfServeFlowTracking.routeKycEkycDocumentChangeClose()
            onBackPressed()
        }
        // The help event is tracked first, then the FAQ screen is opened on top of this one.
        binding.atPassportInstruction.rightButtonListener = {
            viewModel.selfServeFlowTracking.routeKycEkycDocumentChangeHelp()
            navigateTo(PassportInstructionFragmentDirections.actionPassportInstructionFragmentToFAQFragment())
        }

        // Take photo and retake send the same OpenCamera action, so the view model gets no signal
        // about which button was pressed.
        disposables.add(
            binding.btPassportInstructionTakePhoto.throttleClicks {
                viewModel.dispatch(PassportInstructionAction.OpenCamera)
            }
        )

        disposables.add(
            binding.btPassportInstructionRetake.throttleClicks {
                viewModel.dispatch(PassportInstructionAction.OpenCamera)
            }
        )

        // Accepting the image only sends an action; the actual navigation arrives later through
        // the navigateToNextStep stream subscribed below.
        disposables.add(
            binding.btPassportInstructionUseThisImage.throttleClicks {
                viewModel.dispatch(PassportInstructionAction.NavigateToNextStep)
            }
        )

        // The key must match the one the capture result is written under (the captured file's path); each new one is passed
        // to the view model to be stored. The safe call skips observing when no live data is
        // returned.
        getSavedStateLiveData<String>("CAMERA_CAPTURE_RESULT_URI")?.observe(viewLifecycleOwner) {
            viewModel.dispatch(PassportInstructionAction.StorePassport(Uri.parse(it)))
        }

        // The stream is subscribed on the io scheduler but observed on main, because the handler
        // changes views. Since observeOn comes before subscribe, the bitmap decode below also runs
        // on the main thread.
        disposables.add(
            viewModel.selfAlias.passportImageFilePath
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe {
                    // A non-empty path is decoded from file into the preview, and the instruction
                    // group is hidden so the photo takes its place. An empty string clears the
                    // preview and shows the instructions again. For example, a stored path of a
                    // captured file hides the instructions, and an empty path brings them back.
                    if (it.isEmpty().not()) {
                        binding.ivPassportInstructionPreview.setImageDrawable(BitmapDrawable(resources, BitmapFactory.decodeFile(it)))
                        binding.gPassportInstruction.isVisible = false
                    } else {
                        binding.ivPassportInstructionPreview.setImageDrawable(null)
                        binding.gPassportInstruction.isVisible = true
                    }
                }
        )

        // Directions are delivered on main because navigateTo works with the fragment's
        // navigation, which has to happen on that thread.
        disposables.add(
            viewModel.selfAlias.navigateToNextStep
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe {
                    navigateTo(it)
                }
        )
    }
}
