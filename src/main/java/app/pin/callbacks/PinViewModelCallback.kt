package app.pin.callbacks

import com.ralremex.passenger.ui.common.pin.PinViewModel

/**
 * Missing from the first commit: the completion of PinEntryWatcher's requests (kind 1 reset, kind 2
 * create). Both lower the loading flag PinViewModelConsumer raised; the finish events come from
 * PinViewModelAction.
 */
class PinViewModelCallback(private val viewModel: PinViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.resultSubject.onNext(false)
    }
}
