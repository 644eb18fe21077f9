/*
 * Builds the DataPrivacyFragment's actions, with kind selecting one. Kind 0 saves the consents
 * held in cyvoTraModelsSubject: new ones go in one batch and existing ones as concurrent toggles.
 * Outside the DEFAULT flow a PDPA step follows. Session errors end in log-out, and success reloads
 * consents. Kind 1 returns the consent adapter, and the remaining kinds show the session alert,
 * navigate or log out, returning Unit.
 */
package app.consent

import app.ui.callbacks.ConsentAdapter
import app.consent.ConsentViewModelObserver as ConsentViewModelConsumer
import androidx.camera.camera2.internal.z_2
import consent.error.ConsentBatchUpdate
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import com.ralremex.passenger.ui.consent.ConsentFlowIndicator
import com.ralremex.passenger.ui.consent.DataPrivacyFragment
import dialogs.showAlertDialog
import app.ui.input.navigateBack
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.kotlin.subscribeBy
import mappers.ResponseMapper
import app.data.mapper.ConsentToggleInput
import java.util.Objects

class DataPrivacyActions (
    private val receiver: DataPrivacyFragment,
    private val kind: Int) : Function0<Any> {

    override operator fun invoke(): Any {
        when (kind) {
            0 -> {
                val viewModel = receiver.consentViewModel.viewModel
                val cyvoTraModelsSubject = viewModel.cyvoTraModelsSubject

                // consents with id 0 go in one batch request, the others one request each
                val newConsents = cyvoTraModelsSubject.value!!.filter { it.id == 0 }
                // Both filters use value!!, so a subject with no value throws here. Example: ids
                // 0, 0, 5, 9 give one batch of two and toggles for 5 and 9.
                val existingConsents = cyvoTraModelsSubject.value!!.filter { it.id != 0 }

                val batchCompletable = if (newConsents.isNotEmpty()) {
                    viewModel.consentRepository.execute(ConsentBatchUpdate(newConsents))
                } else {
                    Completable.complete()
                }

                val toggleCompletable = if (existingConsents.isNotEmpty()) {
                    // Each existing consent becomes its own update, and a null isAccepted is sent
                    // as false.
                    val completables = existingConsents.map { consent ->
                        viewModel.updateConsentUseCase.updateConsent(
                            ConsentToggleInput(consent.id, consent.isAccepted == true)
                        )
                    }
                    // merge runs the toggles together and fails as soon as any one of them fails.
                    Completable.merge(completables)
                } else {
                    Completable.complete()
                }

                // andThen starts the toggles only after the batch completes, so a failed batch
                // skips them.
                val apiCompletable = batchCompletable.andThen(toggleCompletable).doOnSubscribe(ConsentViewModelConsumer(viewModel, 2))
                val acceptanceCompletable = apiCompletable.doFinally(ConsentViewModelAction(viewModel, 2))

                // The DEFAULT flow adds no step. Other flows fetch the PDPA response and flat-map
                // it into a further Completable.
                val validateCompletable: Completable = if (viewModel.flowIndicator == ConsentFlowIndicator.DEFAULT) {
                    Completable.complete()
                } else {
                    val pdpaSingle = viewModel.pdpaRepository.execute(Unit)
                    val mappedSingle = pdpaSingle.map(ResponseMapper(3))
                    mappedSingle.flatMapCompletable(z_2(viewModel.nfcRepository, 14))
                }
                Objects.requireNonNull(validateCompletable, "next is null")

                // ConsentErrorFunction kind 0 logs out on session errors and reports all others.
                // ConsentLoadAction kind 0 reloads consents once every step completes.
                viewModel.addDisposable(
                    acceptanceCompletable.andThen(validateCompletable)
                        .subscribeBy(ConsentErrorFunction(viewModel, 0), ConsentLoadAction(viewModel, 0))
                )
            }
            1 -> {
                val consentUpdater = DataPrivacyConsentUpdater(receiver)
                val privacyPolicyAction = DataPrivacyLocaleAction(receiver, 1)
                return ConsentAdapter(privacyPolicyAction, consentUpdater)
            }
            2 -> {
                val context = receiver.requireContext()
                @Suppress("UNCHECKED_CAST")
                val onPositiveClick = DataPrivacyActions(receiver, 7) as () -> Unit
                showAlertDialog(
                    context,
                    context.getString(R.string.error_pin_session_invalid_title),
                    context.getString(R.string.error_pin_session_invalid),
                    onPositiveClick = onPositiveClick
                )
            }
            // The DEFAULT flow continues to eKYC onboarding (the document navigator's data-privacy
            // step: DataPrivacyToEKycAction), and other flows finish consent.
            3 -> if (receiver.args.consentFlowIndicator == ConsentFlowIndicator.DEFAULT) {
                    receiver.documentNavigator.navigateToDataPrivacy(ResumeDestination.ONBOARDING)
                } else receiver.userViewModel.finishConsent()
            4 -> receiver.userViewModel.logout()
            5 -> {
                receiver.navigateBack()
                // The adapter is cleared after leaving the screen.
                receiver.adapter = null
            }
            6 -> {
                receiver.documentNavigator.navigateToDataPrivacy(ResumeDestination.ONBOARDING)
                receiver.adapter = null
            }
            else -> receiver.userViewModel.logout()
        }
        return Unit
    }
}
