/*
 * Shows the selfie step of the signup identity check, or forwards straight to a later step when
 * the screen is opened only to resume a flow. onViewCreated picks between these two paths once,
 * based on isResumingFromSelfie. On the normal path, camera results and the view model's output
 * streams drive the preview, the loading state, errors and navigation. navigateToDestination turns
 * a ResumeDestination into navigator calls according to the flow indicator from the nav arguments.
 * Fragment-owned subscriptions go into disposables, while the tracking subscription goes into the
 * view model's own set.
 */
package com.ralremex.passenger.ui.signup.attachselfie

import com.ralremex.passenger.ui.signup.getBinding
import com.ralremex.passenger.ui.signup.binding
import com.ralremex.passenger.ui.signup.handleLoading
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.user.UserViewModel
import com.ralremex.passenger.data.model.parcelable.EKycIndicator
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import com.ralremex.passenger.usecase.tracking.FacebookEvent
import com.ralremex.passenger.usecase.tracking.FirebaseEvent
import com.ralremex.passenger.usecase.tracking.ScreenName
import com.facebook.share.internal.d_2

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import app.signup.AttachSelfieFragmentArgs
import clicks.clickWithDebounce
import databinding.FragmentAttachSelfieBinding
import fragment.getNavigationResultLiveData
import fragment.handleOnBackPressed
import app.onboarding.navigation.OnboardingNavigator
import schedulers.SchedulersProvider
import views.makeGone
import views.makeVisible
import com.ralremex.passenger.ui.signup.track

@AndroidEntryPoint
class AttachSelfieFragment : Hilt_AttachSelfieFragment<FragmentAttachSelfieBinding>() {
    companion object {
        const val UNSET_VALUE = 0
    }


    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    @Inject
    lateinit var documentNavigator: OnboardingNavigator

    override fun isLightStatusBar(): Boolean = false

    /**
     * Activity-scoped, so it is shared with the other signup screens; the view model on the next
     * line is scoped to this fragment only.
     */
    val userViewModel: UserViewModel by activityViewModels()
    val attachSelfieViewModel: AttachSelfieViewModel by viewModels()
    private val navArgs: AttachSelfieFragmentArgs by navArgs()

    /**
     * Lazy wrapper that forwards the free-flow flag to openInstruction; it is handed to resumeFlow
     * in navigateToDestination.
     */
    private val instructionLauncher: InstructionLauncher by lazy<InstructionLauncher> {
        { freeFlow -> documentNavigator.openInstruction(freeFlow) }
    }

    override fun createViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup?): FragmentAttachSelfieBinding {
        return FragmentAttachSelfieBinding.inflate(layoutInflater, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (isResumingFromSelfie()) {
            navigateToDestination(navArgs.resumeDestination)
            // Set after forwarding, so isResumingFromSelfie returns false from then on and a
            // recreated view shows the selfie screen instead of forwarding again. In the Thai
            // branch, navigateToDestination still sees true during this forwarding call.
            attachSelfieViewModel.self.submitted = true
        } else {
            // Layout
            getBinding().bottomBar.setStep(1, navArgs.flowIndicator == EKycIndicator.NFC)

            // on Click
            val toolbar = getBinding().atAttachSelfie
            toolbar.leftButtonListener = { findNavController().popBackStack() }
            toolbar.rightButtonListener = { requireActivity().finish() }
            handleOnBackPressed { findNavController().popBackStack() }

            // Take-selfie and retake buttons both open the same camera screen.
            for (button in listOf(getBinding().btAttachSelfieTakeSelfie, getBinding().btAttachSelfieRetake)) {
                button.setOnClickListener { documentNavigator.openSelfieCamera() }
            }

            disposables.add(
                getBinding().btAttachSelfieNext.clickWithDebounce(attachSelfieViewModel.self::onNextClick)
            )

            // Picture taken by the camera screen
            getNavigationResultLiveData<String>("CAMERA_CAPTURE_RESULT_URI")
                ?.observe(viewLifecycleOwner) { uri -> showSelfiePreview(uri, false) }

            // on Rx
            userViewModel.inputs.getAllAddressList()
            // Each finishRefreshingUser emission is swapped for the current profile, which the
            // view model receives on the UI scheduler.
            disposables.add(
                userViewModel.outputs.finishRefreshingUser
                    .flatMapSingle { userViewModel.outputs.currentUserProfile() }
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.ui())
                    .subscribe(attachSelfieViewModel.self::onAddressListSubjectSend)
            )

            val inputs = attachSelfieViewModel.self
            // The Facebook event is sent only after the Firebase event completes. This
            // subscription is held by the view model rather than by the fragment's disposables.
            inputs.addDisposable(
                inputs.firebaseTracker.track(FirebaseEvent.FILLED_PERSONAL_INFO)
                    .andThen(inputs.facebookTracker.track(FacebookEvent.FILLED_PERSONAL_INFO))
                    .subscribe()
            )

            // Every output stream below is consumed on the UI scheduler because it touches views
            // or navigation.
            disposables.add(
                attachSelfieViewModel.outputs.isUploading
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.ui())
                    .subscribe { handleLoading(it) }
            )
            disposables.add(
                attachSelfieViewModel.outputs.navigateToNextStep
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.ui())
                    .subscribe { navigateToDestination(it) }
            )
            disposables.add(
                attachSelfieViewModel.outputs.error
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.ui())
                    .subscribe { renderError(it) }
            )
            disposables.add(
                attachSelfieViewModel.outputs.uploadedDocumentSelfieUrl
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.ui())
                    .subscribe { showSelfiePreview(it, true) }
            )

            // Set only on the normal path; a forwarding pass leaves screenName unchanged.
            screenName = ScreenName.ADD_SELFIE_SCREEN.value
        }
    }

    /**
     * True only when nothing has been submitted yet and the resume target lies past this screen.
     * For example, if submitted is false and the destination is UPLOAD_PASSPORT, it returns true
     * and the screen forwards; with UPLOAD_SELFIE it returns false and the screen is shown.
     */
    fun isResumingFromSelfie(): Boolean {
        return !attachSelfieViewModel.outputs.submitted &&
            navArgs.resumeDestination != ResumeDestination.UPLOAD_SELFIE
    }

    fun navigateToDestination(destination: ResumeDestination) {
        when (navArgs.flowIndicator) {
            EKycIndicator.THAI -> when (destination) {
                ResumeDestination.UPLOAD_THAI_ID -> {
                    // Only go on to the Thai ID instruction while this screen is the current destination
                    val currentDestinationId = documentNavigator.navController.currentDestination?.id
                    // When some other destination is current, a pair of nulls is passed instead of
                    // the action and the source id.
                    val (destinationNav, destinationId) = if (currentDestinationId == R.id.attachSelfieFragment) {
                        Pair<NavDirections?, Int?>(
                            ActionOnlyNavDirections(R.id.action_AttachSelfieFragment_to_ThaiIdInstructionFragment),
                            R.id.attachSelfieFragment
                        )
                    } else {
                        Pair<NavDirections?, Int?>(null, null)
                    }

                    documentNavigator.navigate(destinationNav, destinationId)
                }
                else -> {
                    // While still forwarding, the requested destination is kept. Otherwise the
                    // Thai flow resumes at THAI_ID_INFORMATION, whatever destination was
                    // requested.
                    val dest = if (isResumingFromSelfie()) destination else ResumeDestination.THAI_ID_INFORMATION
                    documentNavigator.resumeThaiIdFlow(destination = dest, actionId = null)
                }
            }
            // These three indicators share one branch, so a Myanmar document selection or passport
            // upload can be reached under any of them.
            EKycIndicator.NORMAL, EKycIndicator.DEFAULT, EKycIndicator.MYANMAR -> when (destination) {
                ResumeDestination.MYANMAR_PRIMARY_DOCUMENT_SELECTION -> {
                    documentNavigator.navigate(
                        ActionOnlyNavDirections(R.id.action_AttachSelfieFragment_to_MyanmarDocumentSelectionFragment),
                        R.id.attachSelfieFragment
                    )
                }
                ResumeDestination.UPLOAD_PASSPORT -> {
                    documentNavigator.navigateToUploadPassport()
                }
                else -> {
                    // resumeFlow needs the user, so navigation waits for user() to emit; the
                    // subscription goes into disposables so it is released with the fragment's
                    // others.
                    userViewModel.outputs.user().subscribe { user ->
                        documentNavigator.resumeFlow(user, destination, instructionLauncher)
                    }.also {
                        disposables.add(it)
                    }
                }
            }
            // The destination is ignored here; the NFC flow receives only the flow indicator.
            EKycIndicator.NFC -> {
                documentNavigator.startNfcFlow(navArgs.flowIndicator)
            }
            else -> {
                // no-op
            }
        }
    }

    /**
     * Loads the image into the frame and then switches the buttons. An already uploaded selfie,
     * where isReuseSelfie is true, shows only Next. A fresh capture shows the preview group, whose
     * use-image button uploads it.
     */
    fun showSelfiePreview(
        selfieUrl: String?,
        isReuseSelfie: Boolean
    ) {
        val binding = getBinding()
        d_2.k(binding.ivAttachSelfieFrame, selfieUrl, null, null)

        for (view in listOf<View>(
            binding.btAttachSelfieTakeSelfie,
            binding.btAttachSelfieNext,
            binding.gAttachSelfiePreviewButtons
        )) {
            // Hiding all three first means exactly one of Next or the preview group is visible
            // afterwards, whichever branch runs.
            view.makeGone()
        }

        if (isReuseSelfie) {
            binding.btAttachSelfieNext.makeVisible()
        } else {
            binding.gAttachSelfiePreviewButtons.makeVisible()
            disposables.add(
                binding.btAttachSelfieUseImage.clickWithDebounce {
                    // Uploads the URI given to this call, captured by the click lambda.
                    attachSelfieViewModel.self.uploadSelfie(selfieUrl)
                }
            )
        }
    }
}
