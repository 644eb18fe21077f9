/*
 * Handles an archived transaction value by integer mode. Mode 0 starts a download for the chosen
 * item and sends the outcome to the view model's subjects. Every other mode pushes the value into
 * the PublishSubject it wraps. Mode 0 builds two of these forwarding handlers itself, so the
 * download result and its error each reach their own subject.
 */
package app.archive

import app.util2.ObservableUtils
import com.ralremex.passenger.ui.main.more.archivedtransaction.ArchivedTransactionViewModel
import app.archive2.ArchivedTransactionUiModel
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.PublishSubject as ErrorObserver

class ArchivedTransactionHandler(private val receiver: Any, private val mode: Int) : (Any) -> Unit {

    override fun invoke(value: Any) {
        when (mode) {
            0 -> {
                // Download the archived transaction, then open the PDF or report the error
                val uiModel = value as ArchivedTransactionUiModel
                val viewModel = receiver as ArchivedTransactionViewModel
                val download = viewModel.useCase.createSingle(uiModel.id)
                // The filter and total flags go true on subscribe, and doFinally clears them after
                // success, error or disposal, so the indicators do not stay on once the request
                // ends.
                val withLoading = download.doOnSubscribe({ _ ->
                    viewModel.filterState.onNext(true)
                    viewModel.totalState.onNext(true)
                })
                val withLoadingDone = withLoading.doFinally({
                    viewModel.filterState.onNext(false)
                    viewModel.totalState.onNext(false)
                })
                val openPdfFile = viewModel.resultSubject
                // Mode 1 wraps resultSubject, so a finished download is emitted there for the
                // screen to open.
                val openPdfHandler = ArchivedTransactionHandler(openPdfFile, 1)
                val error = viewModel.errorSubject
                viewModel.addDisposable(
                    ObservableUtils.subscribeBy(withLoadingDone, ArchivedTransactionHandler(error, 2), openPdfHandler)
                )
            }
            1 -> (receiver as ErrorObserver<Any>).onNext(value)
            else -> (receiver as ErrorObserver<Any>).onNext(value)
        }
    }
}
