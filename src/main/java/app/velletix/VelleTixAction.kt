/*
 * Bundles the proof-of-funds confirmation screen's actions into one function object chosen by
 * kind. Kind 0 uploads the picked documents, kinds 1 to 3 and 5 drive navigation or reset state,
 * kind 4 builds a dialog config, and any other kind builds the list adapter. Callbacks are wired
 * with VelleTixListener and ViewModelStoreProvider, so the upload path runs from here through the
 * repository into the view model's event streams.
 */
package app.velletix

import com.ralremex.passenger.common.data.model.parcelable.BrinoZaIndicator
import com.ralremex.passenger.common.service.request.document.model.TransloaditDocumentType
import com.ralremex.passenger.common.ui.dialog.LoadingProgressDialogFragment
import com.ralremex.passenger.ui.signup.ekyc.velletix.ProofOfFundsDocumentConfirmationFragment
import app.document.input.StringDocumentStreamInput
import app.wallet.velletix.VelleTixAdapter as DocumentAdapter
import app.velletix.ProofOfFundsViewModelConsumer as ViewModelCallback
import app.velletix.ProofOfFundsViewModelRunnable as ViewModelAction
import io.reactivex.rxjava3.kotlin.subscribeBy

class VelleTixAction(
    private val fragment: ProofOfFundsDocumentConfirmationFragment,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // Kind 0 is submit. It uploads only when the view model says it is ready, and
                // otherwise skips straight to navigation.
                val viewModel = fragment.proofOfFundsViewModel.documentViewModel
                if (viewModel.isSubmitReady) {
                    // entries of type 2 are not uploaded
                    val documents = viewModel._documentUiModel.value!!
                        .filter { it.type != 2 }
                    val selectedDocuments = if (documents.isEmpty().not() && documents.any { it.type == 2 }) {
                        documents.filter { it.type != 2 }.toList()
                    } else {
                        documents
                    }
                    // Names are numbered from 1 with a leading zero, so the first document gets
                    // the suffix "01". Ten becomes "10" rather than "010".
                    val inputs = selectedDocuments.mapIndexed { index, document ->
                        val documentNumber = index + 1
                        val formattedNumber = if (documentNumber == 10) "$documentNumber" else "0$documentNumber"
                        // The financial-statement type value is followed by the numeric suffix.
                        val documentName = "${TransloaditDocumentType.FINANCIAL_STATEMENT.value}$formattedNumber"

                        StringDocumentStreamInput(
                            inputStream = document.inputStream,
                            name = documentName,
                            path = document.filePath.orEmpty(),
                        )
                    }.toList()

                    // The subscription is registered on the view model, so it belongs to that view
                    // model. Errors are pushed into _error, and completion runs
                    // ViewModelStoreProvider kind 2, which emits errorEvent and then
                    // navigateEvent.
                    viewModel.addDisposable(
                        viewModel.repository.upload(inputs)
                            .doOnSubscribe(ViewModelCallback(viewModel, 1))
                            .doFinally(ViewModelAction(viewModel, 1))
                            .subscribeBy(
                                onError = viewModel._error::onNext,
                                onComplete = { ViewModelStoreProvider(viewModel, 2)() }
                            )
                    )
                } else {
                    // When there is nothing to submit, only navigation is requested and no upload
                    // happens.
                    viewModel.navigateEvent.onNext(Unit)
                }
            }
            // Kinds 1 and 2 both start the same leave-confirmation handling.
            1 -> ProofOfFundsDocumentConfirmationFragment.handleLeaveConfirmation(fragment)
            2 -> ProofOfFundsDocumentConfirmationFragment.handleLeaveConfirmation(fragment)
            3 -> fragment.documentNavigator.navigateTo(BrinoZaIndicator.E_KYC)
            // This is one of only two kinds that return a value other than Unit.
            4 -> return LoadingProgressDialogFragment.DialogConfig(false)
            // Kind 5 clears the shown documents before switching the navigator's indicator to the
            // one from the resume parcel.
            5 -> {
                fragment.proofOfFundsViewModel.let {
                    it._documentUiModel.onNext(listOf())
                }
                fragment.documentNavigator.setIndicator(
                    fragment.resumeViewModel.branoDexParcel.documentIndicator
                )
            }
            else -> return DocumentAdapter(VelleTixListener(fragment, 1), VelleTixListener(fragment, 0))
        }
        // Kinds 0 to 3 and 5 fall through to here.
        return Unit
    }
}
