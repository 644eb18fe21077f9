/*
 * Routes failures from proof-of-funds document loading. A missing-financial-documents error
 * updates the view model's document list, and every other throwable is pushed to the view model's
 * error observer.
 */
package app.velletix

import app.branodex.DocumentMappers
import app.branodex.BranoDexConfirmationUiModel
import com.ralremex.passenger.data.error.document.DocumentsError
import com.ralremex.passenger.ui.signup.ekyc.velletix.ProofOfFundsDocumentConfirmationViewModel

/**
 * Handles exceptions thrown during business document retrieval/processing.
 */
class ProofOfFundsErrorHandler(
    private val viewModel: ProofOfFundsDocumentConfirmationViewModel,
    private val originalDocument: BranoDexConfirmationUiModel
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        if (throwable is DocumentsError.FinancialDocumentsNotFoundError) {
            // No financial documents: append the front document and an empty entry to the list
            val currentState = viewModel.documentConfirmationUiState
            // Nothing happens while the confirmation state reports loading, and nothing is emitted
            // when the front document is null.
            if (!currentState.isLoading) {
                val documents = viewModel.documentsLiveData
                // A copy is extended and emitted, so the list already held by the subject is not
                // mutated.
                val currentList = ArrayList(documents.value)
                val frontDocument = originalDocument.frontDocument
                if (frontDocument != null) {
                    currentList.add(frontDocument)
                    currentList.add(DocumentMappers.EMPTY)
                    documents.onNext(currentList)
                }
            }
        } else {
            viewModel.errorObserver.onNext(throwable)
        }
    }
}
