package app.recipient.profile

import com.ralremex.passenger.ui.main.recipient.profile.ObbeRexViewModel

/**
 * Error callback of a recipient-profile request; kind 0: the failure goes to the view model's
 * _error stream.
 */
class ViewModelCallback(
    private val viewModel: ObbeRexViewModel,
    private val kind: Int,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        if (kind == 0) {
            viewModel._error.onNext(error)
        }
    }
}
