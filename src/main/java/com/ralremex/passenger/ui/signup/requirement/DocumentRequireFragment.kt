/*
 * Shows the sign-up step that lists the required documents and sends the user on to the next
 * screen. onCreate runs DocumentRequireCollector over this fragment whenever the screen is
 * resumed. navigateToDestination chooses the route. Consent goes through a navigation action that
 * carries the argument's consent flow indicator. Other destinations are chosen first by the eKYC
 * indicator and then by destination. Errors pass through handleError to the companion's showError.
 */
package com.ralremex.passenger.ui.signup.requirement

import android.app.AlertDialog
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.e_2
import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.user.UserViewModel
import com.ralremex.passenger.data.model.parcelable.EKycIndicator
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import dagger.hilt.android.AndroidEntryPoint
import extension.showErrorMessage
import kotlinx.coroutines.launch
import navigation.navigateTo
import app.onboarding.navigation.OnboardingNavigator as DocumentNavigator
import requirement.ActionDocumentRequireToConsent
import app.ui.documentrequire.DocumentRequireFragmentArgs
import app.ui.documentrequire.DocumentRequireCollector
import scheduler.SchedulersProvider
import javax.inject.Inject

@AndroidEntryPoint
class DocumentRequireFragment : Hilt_DocumentRequireFragment() {

    @Inject
    lateinit var documentNavigator: DocumentNavigator

    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    private val documentViewModel: DocumentRequireViewModel by viewModels()

    val userViewModel: UserViewModel by activityViewModels()

    var alertDialog: AlertDialog? = null
    // The screen's callbacks reach the view model and the error message under these names.
    val viewModel: DocumentRequireViewModel get() = documentViewModel

    fun handleError(throwable: Throwable) = showError(this, throwable)
    val args: DocumentRequireFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launchWhenCreated {
            // repeatOnLifecycle starts this block each time the fragment reaches RESUMED and
            // cancels it when the fragment drops below that state. So the collector runs only
            // while the screen is resumed and starts afresh on each resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    DocumentRequireCollector(this@DocumentRequireFragment, null).invokeSuspend(Unit)
                }
            }
        }
    }

    /**
     * The indicator is checked before the destination, so NFC with Otp still goes to the NFC
     * screen. Consent always goes to consent, whatever kYc is.
     */
    fun navigateToDestination(destination: ResumeDestination, kYc: EKycIndicator) {
        when (destination) {
            ResumeDestination.Consent -> documentNavigator.navigateTo(
                ActionDocumentRequireToConsent(args.consentFlowIndicator),
                R.id.documentRequireFragment
            )
            else -> {
                when (kYc) {
                    EKycIndicator.NFC -> documentNavigator.navigateToNfc(null, destination)
                    EKycIndicator.THAI,
                    EKycIndicator.NORMAL -> documentNavigator.navigateToDocumentScan(destination, kYc)
                    else -> when (destination) {
                        ResumeDestination.Otp -> documentNavigator.navigateToOtp(destination)
                        ResumeDestination.EKyc -> documentNavigator.navigateToEKyc(destination, kYc)
                        ResumeDestination.Persons -> documentNavigator.navigateToPersons(destination, kYc)
                        else -> documentNavigator.navigateToDocumentScan(destination, kYc)
                    }
                }
            }
        }
    }

    companion object {
        const val REQUEST_CODE = 0

        // Shows the message resolved for the throwable.
        @JvmStatic
        fun showError(fragment: DocumentRequireFragment, throwable: Throwable) {
            // requireContext throws IllegalStateException when the fragment is not attached, so
            // this must only run while it is attached.
            val context = fragment.requireContext()
            fragment.showErrorMessage(e_2.p(context, throwable))
        }
    }

}
