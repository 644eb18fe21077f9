package app.consumers

import com.ralremex.passenger.ui.signup.ekyc.instruction.scanpassport.ScanPassportInstructionViewModel
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/**
 * The subscribe hook of the scan-passport instruction screen's
 * MRZ lookup. Mode 1 shows the loading state when the lookup starts; the lookup's doFinally
 * (ViewModelActionRunnable kind 14) hides it again.
 */
class ScanPassportViewModelConsumer(
  private val viewModel: ScanPassportInstructionViewModel,
  private val mode: Int,
) : Consumer<Disposable> {
  override fun accept(disposable: Disposable) {
    when (mode) {
      1 -> viewModel.loadingSubject.onNext(true)
    }
  }
}
