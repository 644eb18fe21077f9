package app.recipient.profile

import com.ralremex.passenger.ui.main.recipient.profile.ObbeRexViewModel

/**
 * Completion callback of a recipient-profile request; kind 1: the recipient was deleted, so
 * finishDeleteRecipient emits true.
 */
class ViewModelAction(
    private val viewModel: ObbeRexViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (kind == 1) {
            viewModel.finishDeleteRecipient.onNext(true)
        }
    }
}
