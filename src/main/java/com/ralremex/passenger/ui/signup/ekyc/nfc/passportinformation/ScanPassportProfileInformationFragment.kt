/*
 * Drives the passport profile information screen of the signup e-KYC flow. onViewCreated either
 * sends a resumed flow straight on to its saved step, or refreshes the current user and subscribes
 * to the user and screen view model streams. Each stream is subscribed on the io scheduler,
 * observed on main and added to disposables. Scan state, next-step events, errors and loading
 * flags pass through handleScanState, onNavigateToNextStep, handleError and the loading/progress
 * setters, while nationality and button enablement bind directly to views. Back presses and close
 * clicks share handleBackPressed, which checks the view model's resumeHandled flag before leaving.
 */
package com.ralremex.passenger.ui.signup.ekyc.nfc.passportinformation

import alertdialog.AlertDialogs
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.custom.AppEditTextInputLayout
import com.ralremex.passenger.common.ui.custom.AppToolbar
import com.ralremex.passenger.common.data.model.parcelable.BrinoZaIndicator
import com.ralremex.passenger.common.ui.user.UserViewModel
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import com.ralremex.passenger.ui.custom.OneDocKycBottomBar
import com.ralremex.passenger.usecase.tracking.ScreenName
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentScanPassportProfileInformationBinding
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.onboarding.navigation.OnboardingNavigator
import app.signup.passport.ScanPassportProfileInformationFragmentArgs
import schedulers.SchedulersProvider
import time.JodaTimeWrapper
import viewlookup.ChildViews
import javax.inject.Inject
import extensions.toggleLoadingDialog

@AndroidEntryPoint
class ScanPassportProfileInformationFragment :
    Hilt_ScanPassportProfileInformationFragment<FragmentScanPassportProfileInformationBinding>() {

    /**
     * Does every navigation on this screen: the care indicator, the resumed step, the next step
     * and going back.
     */
    @Inject
    lateinit var documentNavigator: OnboardingNavigator

    /**
     * Every subscription in onViewCreated subscribes on io() and observes on main(), so view
     * updates run on the main thread.
     */
    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    /**
     * Read in this class only through the jodaTimeWrapper getter below.
     */
    @Inject
    lateinit var dependencyProvider: JodaTimeWrapper

    /**
     * Its resumeDestination decides in onViewCreated whether this screen is shown or skipped.
     */
    private val navArgs: ScanPassportProfileInformationFragmentArgs by navArgs()

    /**
     * Fragment-scoped, so its resumeHandled flag lives as long as this fragment's view model,
     * while userViewModel is shared with the activity.
     */
    val viewModel: ScanPassportProfileInformationViewModel by viewModels()

    val userViewModel: UserViewModel by activityViewModels()

    // The merged click actions (app.signup.passport.PassportInfoActions) read the date
    // picker's time source as jodaTimeWrapper and send the care-indicator and close clicks to
    // sharedViewModel, which is this screen: close asks the same leave confirmation as back.
    val jodaTimeWrapper: JodaTimeWrapper get() = dependencyProvider
    val sharedViewModel: ScanPassportProfileInformationFragment get() = this

    /**
     * Passes the indicator unchanged to the navigator.
     */
    fun onBrinoZaClick(indicator: BrinoZaIndicator) {
        documentNavigator.navigateToCareIndicator(indicator)
    }

    /**
     * Uses the same leave path as the system back button, so it may show the confirmation dialog.
     */
    fun onCloseClick() {
        handleBackPressed()
    }

    // Errors are shown as a toast (PassportInfoFunction kind 1); the user and the view
    // model loading flags show or hide the loading dialog (PassportInfoActions kind 3's config).
    fun handleError(throwable: Throwable) {
        // Builds a new handler bound to this fragment on every call and passes the throwable to
        // it.
        app.signup.passport.PassportInfoFunction(this, 1).invoke(throwable)
    }

    // A scanned passport parcel fills the form (the merged consumer's case 1); the view
    // model's next-step event (the submit's success) is the consumer's case 2, which hands the view
    // model the step that follows (E_KYC_PROFILE_FORM); that step opens through the navigator.
    fun handleScanState(parcel: Any) = app.signup.passport.ScanPassportProfileInformationConsumer(this, 1).accept(parcel)
    /**
     * A ResumeDestination event goes straight to the navigator. Any other event type is handed to
     * the consumer instead, so the branch depends on the runtime type.
     */
    fun onNavigateToNextStep(event: Any) = if (event is ResumeDestination) documentNavigator.navigateToScanPassportProfile(event)
        else app.signup.passport.ScanPassportProfileInformationConsumer(this, 2).accept(event)

    /**
     * Each assignment stores the value and calls toggleLoadingDialog again, even when the value is
     * unchanged.
     */
    var loading: Boolean = false
        set(value) {
            field = value
            toggleLoadingDialog(value, app.signup.passport.PassportInfoActions(this, 3).invoke()
                as com.ralremex.passenger.common.ui.dialog.LoadingProgressDialogFragment.DialogConfig)
        }

    /**
     * Has no backing field of its own, so the user loading stream and the view model isLoading
     * stream write the same flag. For example, if the user stream emits true and the view model
     * then emits false, the dialog is hidden; whichever emits last decides.
     */
    var progress: Boolean
        get() = loading
        set(value) {
            loading = value
        }

    /**
     * Built on first access and enabled from construction; it routes to the same handleBackPressed
     * as the close button.
     */
    private val onBackPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPressed()
            }
        }
    }

    // Leaves directly once the resume step was handled, otherwise asks for confirmation first
    private fun handleBackPressed() {
        // Once a resumed step has been forwarded, leaving needs no confirmation.
        if (viewModel.outputs.resumeHandled) {
            documentNavigator.navigateBack()
        } else {
            val context = requireContext()
            val title = getString(R.string.scan_document_confirm_leave_dialog_title)
            val subtitle = getString(R.string.thai_id_information_confirm_leave_dialog_subtitle)
            val positiveAction = getString(R.string.scan_document_confirm_leave_dialog_positive_action)
            val negativeAction = getString(R.string.action_cancel)
            // Only the positive action navigates back. Cancel leaves the user on this screen.
            AlertDialogs.showConfirmDialog(context, title, subtitle, positiveAction, negativeAction) {
                documentNavigator.navigateBack()
            }
        }
    }

    /**
     * Returning false asks the base class for a dark status bar.
     */
    override fun isLightStatusBar(): Boolean = false

    override fun createViewBinding(
        layoutInflater: LayoutInflater,
        group: ViewGroup?
    ): FragmentScanPassportProfileInformationBinding {
        // Inflated with attachToRoot false, so group only supplies layout parameters and the
        // caller attaches the view.
        val view = layoutInflater.inflate(R.layout.fragment_scan_passport_profile_information, group, false)
        // Holds the id of the view being looked up so a missing one can be reported
        var id = R.id.aetilScanPassportProfileInformationDateOfBirth
        // id is updated before each lookup, so when a lookup returns null, return@lookup leaves
        // the run block and id still names the missing view. Some views are looked up only to
        // prove they exist and are not passed to the binding.
        run lookup@{
            val dateOfBirth = ChildViews.findChildViewById(id, view) as AppEditTextInputLayout? ?: return@lookup
            id = R.id.aetilScanPassportProfileInformationDateOfIssue
            val dateOfIssue = ChildViews.findChildViewById(id, view) as AppEditTextInputLayout? ?: return@lookup
            id = R.id.aetilScanPassportProfileInformationDocumentType
            val documentType = ChildViews.findChildViewById(id, view) as AppEditTextInputLayout? ?: return@lookup
            id = R.id.aetilScanPassportProfileInformationExpiryDate
            val expiryDate = ChildViews.findChildViewById(id, view) as AppEditTextInputLayout? ?: return@lookup
            id = R.id.aetilScanPassportProfileInformationGender
            val gender = ChildViews.findChildViewById(id, view) as AppEditTextInputLayout? ?: return@lookup
            id = R.id.aetilScanPassportProfileInformationIssuerAuthority
            val issuerAuthority = ChildViews.findChildViewById(id, view) as AppEditTextInputLayout? ?: return@lookup
            id = R.id.aetilScanPassportProfileInformationLastName
            val lastName = ChildViews.findChildViewById(id, view) as AppEditTextInputLayout? ?: return@lookup
            id = R.id.aetilScanPassportProfileInformationName
            val name = ChildViews.findChildViewById(id, view) as AppEditTextInputLayout? ?: return@lookup
            id = R.id.aetilScanPassportProfileInformationNationality
            val nationality = ChildViews.findChildViewById(id, view) as AppEditTextInputLayout? ?: return@lookup
            id = R.id.aetilScanPassportProfileInformationPassportNumber
            val passportNumber = ChildViews.findChildViewById(id, view) as AppEditTextInputLayout? ?: return@lookup
            id = R.id.aetilScanPassportProfileInformationPermanentAddress
            val permanentAddress = ChildViews.findChildViewById(id, view) as AppEditTextInputLayout? ?: return@lookup
            id = R.id.aetilScanPassportProfileInformationPersonalNumber
            val personalNumber = ChildViews.findChildViewById(id, view) as AppEditTextInputLayout? ?: return@lookup
            id = R.id.atScanPassportProfileInformation
            val toolbar = ChildViews.findChildViewById(id, view) as AppToolbar? ?: return@lookup
            id = R.id.bottomBarNFC
            ChildViews.findChildViewById(id, view) as OneDocKycBottomBar? ?: return@lookup
            id = R.id.btScanPassportProfileInformationNext
            val nextButton = ChildViews.findChildViewById(id, view) as Button? ?: return@lookup
            id = R.id.ivScanPassportProfileInformationHeaderBg
            ChildViews.findChildViewById(id, view) as AppCompatImageView? ?: return@lookup
            id = R.id.ivScanPassportProfileInformationPassport
            val passportImage = ChildViews.findChildViewById(id, view) as AppCompatImageView? ?: return@lookup
            id = R.id.ivScanPassportProfileInformationSignature
            val signatureImage = ChildViews.findChildViewById(id, view) as AppCompatImageView? ?: return@lookup
            id = R.id.tvScanPassportProfileInformationDocumentInformationTitle
            ChildViews.findChildViewById(id, view) as TextView? ?: return@lookup
            id = R.id.tvScanPassportProfileInformationLicense
            ChildViews.findChildViewById(id, view) as TextView? ?: return@lookup
            id = R.id.tvScanPassportProfileInformationPersonalInformationTitle
            ChildViews.findChildViewById(id, view) as TextView? ?: return@lookup
            id = R.id.tvScanPassportProfileInformationSignatureHint
            val signatureHint = ChildViews.findChildViewById(id, view) as TextView? ?: return@lookup
            id = R.id.tvScanPassportProfileInformationYourPassportTitle
            ChildViews.findChildViewById(id, view) as TextView? ?: return@lookup
            id = R.id.vScanPassportProfileInformationHorizontalSeparator
            // Not cast, so any View type is accepted as the separator.
            val horizontalSeparator = ChildViews.findChildViewById(id, view) ?: return@lookup
            // The root must be a ConstraintLayout; any other root type fails this cast with a
            // ClassCastException.
            return FragmentScanPassportProfileInformationBinding(
                view as ConstraintLayout, dateOfBirth,
                dateOfIssue, documentType, expiryDate, gender,
                issuerAuthority, lastName, name, nationality,
                passportNumber, permanentAddress, personalNumber, toolbar,
                nextButton, passportImage, signatureImage, signatureHint, horizontalSeparator
            )
        }
        // Reached only through return@lookup. id holds the last view looked up, which is the one
        // that was missing.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, _savedInstanceState: Bundle?) {
        super.onViewCreated(view, _savedInstanceState)

        // Read once here. Either branch below leaves the flag true or relies on it having been set
        // earlier.
        val resumeHandled = viewModel.outputs.resumeHandled
        // Example: a resumeDestination of SCAN_PASSPORT_PROFILE_INFORMATION always shows this
        // screen. Any other destination, when not yet handled, is forwarded and the flag is set,
        // so a later onViewCreated with the same view model shows the screen. The forwarding
        // branch makes no subscriptions and sets no screenName.
        if (!resumeHandled && navArgs.resumeDestination != ResumeDestination.SCAN_PASSPORT_PROFILE_INFORMATION) {
            // Continue a resumed flow at its saved step instead of showing this screen
            documentNavigator.navigateToScanPassportProfile(navArgs.resumeDestination)
            viewModel.inputs.resumeHandled = true
        } else {
            val user = userViewModel
            // The refreshed user reaches this screen through the currentUserState subscription
            // below, which passes it to the view model's setUser.
            user.inputs.refreshSelf()
            val userOutputs = user.outputs

            disposables.add(
                userOutputs.currentUserState()
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.main())
                    .subscribeBy(
                        onNext = viewModel.inputs::setUser,
                        onError = ::handleError
                    )
            )

            disposables.add(
                userOutputs.loading
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.main())
                    .subscribe {
                        // Each emission is cast to Boolean and replaces the shared loading flag.
                        loading = it as Boolean
                    }
            )

            val outputs = viewModel.outputs

            // take(1) means only the first scan state fills the form; later emissions do not
            // refill it.
            disposables.add(
                outputs
                    .scanState
                    .take(1L)
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.main())
                    .subscribe(::handleScanState)
            )

            // Each nationality value is written straight into the nationality input.
            disposables.add(
                outputs
                    .nationality
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.main())
                    .subscribe(binding.aetilScanPassportProfileInformationNationality::setInput)
            )

            // Every next-step event is routed by type in onNavigateToNextStep.
            disposables.add(
                outputs
                    .navigateToNextStep
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.main())
                    .subscribe(::onNavigateToNextStep)
            )

            disposables.add(
                outputs.isLoading
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.main())
                    .subscribe {
                        // Goes through progress, which writes the same flag as the user loading
                        // stream.
                        progress = it
                    }
            )

            // View model errors use the same handler as errors from the current user stream.
            disposables.add(
                outputs
                    .error
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.main())
                    .subscribe(::handleError)
            )

            // The next button's enabled state follows the view model with no extra checks here.
            disposables.add(
                outputs.enableNextStepButton
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.main())
                    .subscribe(binding.btScanPassportProfileInformationNext::setEnabled)
            )

            // Asks the activity-scoped user view model to refresh again. The new user then flows
            // back through the currentUserState subscription into setUser.
            disposables.add(
                outputs.refreshUser
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.main())
                    .subscribe {
                        userViewModel.inputs.refreshSelf()
                    }
            )

            // Set only when the screen is actually shown, not when a resumed flow is forwarded.
            screenName = ScreenName.NFC_PASSPORT_INFORMATION_SCREEN.screenName
        }
    }

    companion object {
        // The class constant the merged Java callbacks read before using the fragment.
        const val DEFAULT_ZERO = 0
    }
}
