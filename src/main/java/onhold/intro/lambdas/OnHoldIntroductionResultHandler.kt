/*
 * Feeds a received value into the view model according to caseIndex. Index 0 emits it on messages
 * as a Throwable; any other index stores it as the coordinator. A value of the wrong type throws
 * ClassCastException.
 */
package onhold.intro.lambdas

import app.navigation2.OutputExternalUrls
import com.ralremex.passenger.ui.transaction.introduction.OnHoldIntroductionViewModel

class OnHoldIntroductionResultHandler(
    private val viewModel: OnHoldIntroductionViewModel,
    private val caseIndex: Int
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (caseIndex) {
            0 -> viewModel.messages.onNext(value as Throwable)
            else -> viewModel.coordinator = value as OutputExternalUrls
        }
    }
}
