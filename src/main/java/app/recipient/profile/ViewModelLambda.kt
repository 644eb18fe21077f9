package app.recipient.profile

import com.ralremex.passenger.ui.main.recipient.profile.ObbeRexViewModel

/**
 * Completion callback of a recipient-profile request: kind 0 (the recipient's payout details were
 * saved) emits on the view model's event subject.
 */
class ViewModelLambda(
    private val viewModel: ObbeRexViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (kind == 0) {
            viewModel.eventSubject.onNext(Unit)
        }
    }
}
