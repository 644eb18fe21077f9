/*
 * Handles callbacks with one argument for the proof-of-funds screen, chosen by kind. Kind 0
 * removes a document from the view model's list, and kind 1 either opens the file picker or
 * navigates to the instructions. Any other kind stores upload responses. Kinds 0 and 1 expect
 * target to be the fragment, and other kinds expect the view model itself.
 */
package app.velletix

import androidx.navigation.ActionOnlyNavDirections
import app.branodex.DocumentMappers
import app.branodex.DocumentUiModel
import com.ralremex.passenger.R
import com.ralremex.passenger.common.service.response.document.DocumentResponse
import com.ralremex.passenger.ui.signup.ekyc.velletix.ProofOfFundsDocumentConfirmationFragment
import com.ralremex.passenger.ui.signup.ekyc.velletix.ProofOfFundsDocumentConfirmationViewModel
import app.navigation.actions.navigateSafely

class VelleTixListener(
    private val target: Any,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The list is copied before it is edited, and the new list is then published with
                // onNext instead of being changed in place.
                val document = value as DocumentUiModel
                val viewModel = ((target as ProofOfFundsDocumentConfirmationFragment).proofOfFundsViewModel.documentViewModel)
                val documents = viewModel._documentUiModel.value!!
                    .toMutableList()
                    .apply {
                        // match by id when the removed document has one, else by file path
                        removeAt(indexOfFirst {
                            if (document.id != null) document.id == it.id else document.filePath == it.filePath
                        })
                    }

                // The placeholder is added only when the remaining list lacks one, so it is never
                // duplicated. For example, removing A from [A, B] gives [B] and then [B, EMPTY],
                // while removing A from [A, B, EMPTY] leaves [B, EMPTY] unchanged.
                val isEmpty = documents.isEmpty().not() && documents.any { it == DocumentMappers.EMPTY }
                if (isEmpty.not()) {
                    documents.add(DocumentMappers.EMPTY)
                }
                viewModel._documentUiModel.onNext(documents)
            }
            1 -> {
                val fragment = target as ProofOfFundsDocumentConfirmationFragment
                // While a leave is pending, only JPEG and PNG files can be picked.
                if (fragment.isPendingLeave) {
                    fragment.pickDocument(arrayOf("image/jpeg", "image/png"))
                } else {
                    // The picker flag is cleared before leaving, and the confirmation destination
                    // id is passed with the action to navigateSafely.
                    fragment.proofOfFundsViewModel.documentViewModel.isPickerRequested = false
                    fragment.documentNavigator.navigateSafely(
                        ActionOnlyNavDirections(R.id.action_ProofOfFundsDocumentConfirmationFragment_to_ProofOfFundsDocumentInstructionFragment),
                        R.id.proofOfFundsDocumentConfirmationFragment
                    )
                }
            }
            else -> {
                // Upload responses replace the list, with one model per response built from its
                // variations. The flags are set so that the next submit does not upload again.
                val responses = value as List<DocumentResponse>
                val viewModel = target as ProofOfFundsDocumentConfirmationViewModel
                viewModel.isSubmitReady = false
                viewModel.isUploaded = true
                viewModel._documentUiModel.onNext(
                    responses.map { DocumentMappers.fromVariations(it.variations, false) }
                )
            }
        }
    }
}
