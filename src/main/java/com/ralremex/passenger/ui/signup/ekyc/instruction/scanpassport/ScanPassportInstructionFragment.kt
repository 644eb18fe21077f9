/*
 * Inflates the scan-passport instruction layout, failing with the resource name of the first
 * required view that is absent, then wires the toolbar, the start, retake, next and help buttons
 * to ScanPassportInstructionAction instances told apart by a number. It also observes the
 * saved-state entry CAMERA_CAPTURE_RESULT_URI for the view's lifetime. Three view model store
 * streams, the parcel, loading and error, are each subscribed on the IO scheduler and observed on
 * the main thread. The parcel stream feeds a consumer built around the navigator, the loading
 * stream a UI consumer, and errors reach ScanPassportErrorHandler through a single-subscription
 * helper. Every subscription goes into disposables.
 */
package com.ralremex.passenger.ui.signup.ekyc.instruction.scanpassport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import app.callbacks.MultiTaskHandler
import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.custom.AppTextView
import com.ralremex.passenger.common.ui.custom.AppToolbar
import com.ralremex.passenger.ui.custom.OneDocKycBottomBar
import com.ralremex.passenger.usecase.tracking.ScreenName
import app.consumers.ScanPassportErrorHandler
import app.consumers.ScanPassportInstructionAction
import app.consumers.ScanAlroLioConsumer
import app.consumers.UiEventConsumer
import databinding.FragmentScanPassportInstructionBinding
import extensions.throttleClicks
import javax.inject.Inject
import app.onboarding.navigation.OnboardingNavigator
import schedulers.SchedulersProvider
import androidx.viewbinding.ViewBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.util2.ObservableUtils
import views.findViewByIdRecursive
import views.getSavedStateLiveData

class ScanPassportInstructionFragment :
    Hilt_ScanPassportInstructionFragment<FragmentScanPassportInstructionBinding>() {
    override fun createViewBinding(
        layoutInflater: LayoutInflater, container: ViewGroup?
    ): FragmentScanPassportInstructionBinding {
        // attachToRoot is false, so the layout root is returned, which the ConstraintLayout cast
        // at the end of the lookups depends on.
        val view = layoutInflater.inflate(R.layout.fragment_scan_passport_instruction, container, false)
        // missingId always holds the ID currently being checked, so when a lookup returns null the
        // exception names that view. For example, if every view up to the start button exists but
        // gScanPassportInstruction does not, the message names gScanPassportInstruction.
        var missingId = R.id.atScanPassportInstruction
        val toolbar = findViewByIdRecursive<AppToolbar>(R.id.atScanPassportInstruction, view)
        if (toolbar != null) {
            missingId = R.id.atvScanPassportInstructionSubtitle
            // The subtitle, barrier, bottom bar, header background, scroll view and the three text
            // views are checked for presence only and are not handed to the binding.
            if (findViewByIdRecursive<AppTextView>(R.id.atvScanPassportInstructionSubtitle, view) != null) {
                missingId = R.id.bScanPassportInstructionButtons
                if (findViewByIdRecursive<Barrier>(R.id.bScanPassportInstructionButtons, view) != null) {
                    missingId = R.id.bottomBarNFC
                    if (findViewByIdRecursive<OneDocKycBottomBar>(R.id.bottomBarNFC, view) != null) {
                        missingId = R.id.btScanPassportInstructionNext
                        val nextButton =
                            findViewByIdRecursive<AppCompatButton>(R.id.btScanPassportInstructionNext, view)
                        if (nextButton != null) {
                            missingId = R.id.btScanPassportInstructionRetake
                            val retakeButton =
                                findViewByIdRecursive<AppCompatButton>(R.id.btScanPassportInstructionRetake, view)
                            if (retakeButton != null) {
                                missingId = R.id.btScanPassportInstructionStart
                                val startButton =
                                    findViewByIdRecursive<AppCompatButton>(R.id.btScanPassportInstructionStart, view)
                                if (startButton != null) {
                                    missingId = R.id.gScanPassportInstruction
                                    val instructionGroup =
                                        findViewByIdRecursive<Group>(R.id.gScanPassportInstruction, view)
                                    if (instructionGroup != null) {
                                        missingId = R.id.ibScanPassportInstructionHelp
                                        val helpButton = findViewByIdRecursive<AppCompatImageButton>(
                                            R.id.ibScanPassportInstructionHelp, view
                                        )
                                        if (helpButton != null) {
                                            missingId = R.id.ivScanPassportInstructionHeaderBg
                                            if (findViewByIdRecursive<AppCompatImageView>(
                                                    R.id.ivScanPassportInstructionHeaderBg, view
                                                ) != null
                                            ) {
                                                missingId = R.id.ivScanPassportInstructionPreview
                                                val previewImage = findViewByIdRecursive<AppCompatImageView>(
                                                    R.id.ivScanPassportInstructionPreview, view
                                                )
                                                if (previewImage != null) {
                                                    missingId = R.id.svScanPassportInstructionForm
                                                    if (findViewByIdRecursive<ScrollView>(
                                                            R.id.svScanPassportInstructionForm, view
                                                        ) != null
                                                    ) {
                                                        missingId = R.id.tvScanPassportInstructionContent
                                                        if (findViewByIdRecursive<TextView>(
                                                                R.id.tvScanPassportInstructionContent, view
                                                            ) != null
                                                        ) {
                                                            missingId = R.id.tvScanPassportInstructionHeader
                                                            if (findViewByIdRecursive<TextView>(
                                                                    R.id.tvScanPassportInstructionHeader, view
                                                                ) != null
                                                            ) {
                                                                missingId = R.id.tvScanPassportInstructionLicense
                                                                if (findViewByIdRecursive<TextView>(
                                                                        R.id.tvScanPassportInstructionLicense, view
                                                                    ) != null
                                                                ) {
                                                                    // The binding receives the root and seven views; a
                                                                    // root that is not a ConstraintLayout throws
                                                                    // ClassCastException rather than the missing-view
                                                                    // exception.
                                                                    return FragmentScanPassportInstructionBinding(
                                                                        view as ConstraintLayout,
                                                                        toolbar,
                                                                        nextButton,
                                                                        retakeButton,
                                                                        startButton,
                                                                        instructionGroup,
                                                                        helpButton,
                                                                        previewImage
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
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * The screen name is supplied through this override, whereas the NFC instruction fragment
     * assigns screenName inside onViewCreated.
     */
    override fun getScreenName(): String =
        ScreenName.SCAN_PASSPORT_SCREEN.screenName
    override fun isLightStatusBar(): Boolean
        = false

    @Inject
    lateinit var documentNavigator: OnboardingNavigator

    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    val viewModel: ScanPassportInstructionViewModel by viewModels()

    var cameraResultUri: String = ""
    /**
     * lazy only runs the action with code 5 on the first read of deferredInstance.value, then
     * caches that result for later reads; the default lazy mode synchronizes the first
     * initialization.
     */
    val deferredInstance = lazy(ScanPassportInstructionAction(this, 5))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            atScanPassportInstruction.leftButtonListener =
                ScanPassportInstructionAction(this@ScanPassportInstructionFragment, 1)::invoke
            atScanPassportInstruction.rightButtonListener =
                ScanPassportInstructionAction(this@ScanPassportInstructionFragment, 2)::invoke
            // Start and retake share code 3, so both buttons reach the same handler; each still
            // gets its own action instance and its own subscription.
            listOf(btScanPassportInstructionStart, btScanPassportInstructionRetake).forEach {
                disposables.add(
                    it.throttleClicks(ScanPassportInstructionAction(this@ScanPassportInstructionFragment, 3))
                )
            }
            // Next uses code 0, while the toolbar's left and right buttons use 1 and 2 and help
            // uses 4.
            disposables.add(
                btScanPassportInstructionNext.throttleClicks(
                    ScanPassportInstructionAction(this@ScanPassportInstructionFragment, 0)
                )
            )
            disposables.add(
                ibScanPassportInstructionHelp.throttleClicks(
                    ScanPassportInstructionAction(this@ScanPassportInstructionFragment, 4)
                )
            )
            // Observing with viewLifecycleOwner ties the observer to the view, so it is removed
            // when the view is destroyed. The safe call skips observing when no LiveData is
            // returned. MultiTaskHandler gets the fragment, code 13 and the binding.
            getSavedStateLiveData<String>("CAMERA_CAPTURE_RESULT_URI")
                ?.observe(
                    viewLifecycleOwner,
                    MultiTaskHandler(this@ScanPassportInstructionFragment, 13, this@apply)
                )
        }
        // The store fields are read directly, so each stream is subscribed anew on every
        // onViewCreated, and each new subscription is added to disposables again.
        val scanAlroLioParcel = viewModel.store._scanAlroLioParcel
        // Reading the lateinit property fails fast when the provider was not injected
        schedulersProvider
        // subscribeOn moves the upstream subscription work onto the IO scheduler; observeOn then
        // hands each value to the main thread before the consumer can touch views or navigate.
        val scheduledParcel = scanAlroLioParcel.subscribeOn(schedulersProvider.io())
        schedulersProvider
        // Values from the parcel stream go to ScanAlroLioConsumer with the navigator, so
        // navigation follows from the store rather than from a click here.
        disposables.add(
            scheduledParcel.observeOn(AndroidSchedulers.mainThread())
                .subscribe(ScanAlroLioConsumer(documentNavigator, 0))
        )
        // Loading values follow the same IO-then-main path and go to UiEventConsumer with code 0.
        val isLoading = viewModel.store._isLoading
        schedulersProvider
        val scheduledLoading = isLoading.subscribeOn(schedulersProvider.io())
        schedulersProvider
        disposables.add(
            scheduledLoading.observeOn(AndroidSchedulers.mainThread())
                .subscribe(UiEventConsumer(this, 0))
        )
        // Errors follow the same path, but the subscription is made through
        // ObservableUtils.subscribeSingle, with two null arguments and ScanPassportErrorHandler,
        // and its returned disposable is kept.
        val error = viewModel.store._error
        schedulersProvider
        val scheduledError = error.subscribeOn(schedulersProvider.io())
        schedulersProvider
        disposables.add(
            ObservableUtils.subscribeSingle(scheduledError.observeOn(AndroidSchedulers.mainThread()), null, null, ScanPassportErrorHandler(this))
        )
    }

    companion object {
        private const val UNSET = 0
    }
}
