/*
 * Shows the last registration screen after documents or an address are captured, with text and
 * behaviour set by the flowIndicator navigation argument. In the DEFAULT flow the button leads
 * home through the navigator. In any other flow the click goes to the view model's
 * onSubmitClicked. Each time the view is created, an ADDRESS_CAPTURED event is tracked on Firebase
 * and then Facebook. The view model's streams drive the progress bar, the error bar, the button's
 * enabled state and the user refresh handled by RegistrationCompletionConsumer.
 */
package com.ralremex.passenger.ui.signup.completion

import com.ralremex.passenger.ui.signup.getBinding
import com.ralremex.passenger.ui.signup.binding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.legacy.widget.Space
import androidx.navigation.fragment.navArgs
import app.registration.RegistrationCompletionFragmentArgs
import app.binding.RegistrationCompletionBinding
import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.custom.AppToolbar
import com.ralremex.passenger.common.ui.user.UserViewModel
import com.ralremex.passenger.data.model.parcelable.EKycIndicator
import com.ralremex.passenger.usecase.tracking.FacebookEvent
import com.ralremex.passenger.usecase.tracking.FirebaseEvent
import com.ralremex.passenger.usecase.tracking.ScreenName
import dagger.hilt.android.AndroidEntryPoint
import ext.clicks
import javax.inject.Inject
import app.onboarding.navigation.OnboardingNavigator as DocumentNavigator
import scheduler.SchedulersProvider
import util.UiUtils
import com.ralremex.passenger.ui.signup.trackEvent
import com.ralremex.passenger.ui.signup.showErrorBar

@AndroidEntryPoint
class RegistrationCompletionFragment : Hilt_RegistrationCompletionFragment<RegistrationCompletionBinding>() {

    /**
     * The fragment-scoped view model owns the submit flow, while the activity-scoped UserViewModel
     * is shared with other fragments of the same activity.
     */
    private val viewModel by viewModels<RegistrationCompletionViewModel>()
    private val userViewModel by activityViewModels<UserViewModel>()
    // The same activity-scoped view model as a Lazy, as the merged consumer (RegistrationCompletionConsumer) reads it.
    @JvmField val userViewModelLazy: Lazy<UserViewModel> = activityViewModels()
    /**
     * The navigation arguments are read lazily, on first access in onViewCreated.
     */
    private val args by navArgs<RegistrationCompletionFragmentArgs>()

    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    @Inject
    lateinit var documentNavigator: DocumentNavigator

    override fun getScreenName(): String = ScreenName.SIGNUP_THANK_YOU_SCREEN.screenName

    override fun createViewBinding(layoutInflater: LayoutInflater, container: ViewGroup?): RegistrationCompletionBinding {
        val view = layoutInflater.inflate(R.layout.fragment_registration_completion, container, false)
        // Id of the view looked up last, reported when a required view is missing
        var viewId = R.id.atRegistrationCompletion
        // Each lookup either yields the view or jumps out of run, and viewId then names the
        // missing view in the exception below. The Space views and the banner and title are only
        // checked for presence and are not kept in the binding.
        run {
            val toolbar = UiUtils.findChildViewById<AppToolbar>(viewId, view) ?: return@run
            viewId = R.id.btRegistrationCompletionSubmit
            val btRegistrationCompletionSubmit = UiUtils.findChildViewById<AppCompatButton>(viewId, view) ?: return@run
            viewId = R.id.ivRegistrationCompletionBanner
            UiUtils.findChildViewById<AppCompatImageView>(viewId, view) ?: return@run
            viewId = R.id.pbRegistrationCompletion
            val pbRegistrationCompletion = UiUtils.findChildViewById<ProgressBar>(viewId, view) ?: return@run
            viewId = R.id.sRegistrationCompletion1
            UiUtils.findChildViewById<Space>(viewId, view) ?: return@run
            viewId = R.id.sRegistrationCompletion2
            UiUtils.findChildViewById<Space>(viewId, view) ?: return@run
            viewId = R.id.sRegistrationCompletion3
            UiUtils.findChildViewById<Space>(viewId, view) ?: return@run
            viewId = R.id.tvRegistrationCompletionDescription
            val tvRegistrationCompletionDescription = UiUtils.findChildViewById<AppCompatTextView>(viewId, view) ?: return@run
            viewId = R.id.tvRegistrationCompletionTitle
            UiUtils.findChildViewById<AppCompatTextView>(viewId, view) ?: return@run
            // This is a non-local return from createViewBinding, reached only when every lookup
            // succeeded. The root must be a ConstraintLayout, or the cast throws.
            return RegistrationCompletionBinding(
                view as ConstraintLayout,
                toolbar,
                btRegistrationCompletionSubmit,
                pbRegistrationCompletion,
                tvRegistrationCompletionDescription,
            )
        }
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(getBinding()) {
            with(args) {
                // The DEFAULT flow gets the address description, and every other flowIndicator
                // value gets the general description.
                if (flowIndicator == EKycIndicator.DEFAULT)
                    tvRegistrationCompletionDescription.text = getString(R.string.registration_completion_address_description)
                else tvRegistrationCompletionDescription.text = getString(R.string.registration_completion_description)
            }
            // Back press is delegated to the navigator through a method reference, so this
            // fragment does not choose the back destination.
            atRegistrationCompletion.leftButtonListener = documentNavigator::onToolbarBackPress

            with(args) {
                // The same check sets both the button label and its click handling, so the text
                // and the action always match the flow.
                if (flowIndicator == EKycIndicator.DEFAULT) {
                    btRegistrationCompletionSubmit.text = getString(R.string.action_go_to_home)
                    disposables.add(
                        btRegistrationCompletionSubmit.clicks {
                            // The event name is computed on each click, so recordEventShowHome
                            // runs again on every tap when the flag is set.
                            documentNavigator.onDocumentsSubmitted(updateEKycHomeFirebaseEvents())
                        },
                    )
                } else {
                    btRegistrationCompletionSubmit.text = getString(R.string.action_submit_your_documents)
                    // The bound reference hands every click straight to the view model, which
                    // reports back through the streams below.
                    disposables.add(btRegistrationCompletionSubmit.clicks(viewModel.self::onSubmitClicked))
                }
            }
        }

        with(viewModel.self) {
            // The Facebook event is sent only after the Firebase Completable completes, because of
            // andThen. It is tracked again each time onViewCreated runs.
            addDisposable(
                firebaseTracker
                    .trackEvent(FirebaseEvent.ADDRESS_CAPTURED)
                    .andThen(facebookTracker.trackEvent(FacebookEvent.ADDRESS_CAPTURED))
                    .subscribe(),
            )
        }

        val outputs = viewModel.selfAlias

        // The view is taken from the binding once, so the subscription does not read the binding
        // on every emission.
        val progressBar: ProgressBar = binding.pbRegistrationCompletion
        disposables.add(
            outputs.isLoadingObservable
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe { progressBar.isVisible = it },
        )

        // Errors are observed on the ui scheduler before the error bar is shown.
        disposables.add(
            outputs.errorMessageObservable
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe { showErrorBar(it) },
        )

        // The view model controls the enabled state, for example to block repeated submits while
        // loading.
        val submitButton = binding.btRegistrationCompletionSubmit
        disposables.add(
            outputs.buttonsEnabledObservable
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe { submitButton.isEnabled = it },
        )
        // User refresh events go to RegistrationCompletionConsumer, which reads userViewModelLazy
        // from this fragment.
        disposables.add(
            outputs.refreshUserObservable
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(app.registration.RegistrationCompletionConsumer(this, 1)),
        )
    }

    //region Private

    private fun updateEKycHomeFirebaseEvents(): String {
        // When isAddressEkycEnabledEvent is set, the event is recorded on the shared UserViewModel
        // and its name is returned for onDocumentsSubmitted. Otherwise an empty string is returned
        // and nothing is recorded.
        if (args.isAddressEkycEnabledEvent) {
            userViewModel.recordEventShowHome(FirebaseEvent.ADDRESS_CAPTURED)
            return FirebaseEvent.ADDRESS_CAPTURED.eventName
        }
        return ""
    }

    //endregion

    //region Class constant

    companion object {
        const val DEFAULT_VALUE = 0
    }

    //endregion
}
