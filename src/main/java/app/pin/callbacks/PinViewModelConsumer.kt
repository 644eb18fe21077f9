package app.pin.callbacks

import com.ralremex.passenger.ui.common.pin.PinViewModel
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/**
 * Missing from the first commit: the start hook of PinEntryWatcher's requests (kind 1 creating the
 * PIN, kind 2 resetting it). Both raise the loading flag (output.isLoading, resultSubject).
 */
class PinViewModelConsumer(private val viewModel: PinViewModel, private val kind: Int) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        viewModel.resultSubject.onNext(true)
    }
}
