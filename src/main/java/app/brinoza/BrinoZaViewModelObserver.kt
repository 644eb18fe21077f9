/*
 * Routes an observed value by kind: 0 emits it as a Throwable on disposables2, and any other kind
 * stores it as externalUrls; a value of another type fails the cast.
 */
package app.brinoza

import com.ralremex.passenger.common.ui.brinoza.BrinoZaViewModel
import app.navigation2.OutputExternalUrls

class BrinoZaViewModelObserver(private val viewModel: BrinoZaViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                viewModel.disposables2.onNext(value as Throwable)
            }
            else -> {
                viewModel.externalUrls = value as OutputExternalUrls
            }
        }
        
    }
}
