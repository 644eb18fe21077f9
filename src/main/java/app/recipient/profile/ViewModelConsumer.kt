package app.recipient.profile

import com.ralremex.passenger.ui.main.recipient.profile.ObbeRexViewModel
import io.reactivex.rxjava3.functions.Consumer

/**
 * Success step of a recipient-profile request; kind 1: the recipient check of Send money
 * (ObbeRexAction kind 0) answered the first missing payout field (blank when none), which
 * ObbeRexFunction's default case pairs with the recipient id on dismissSubject.
 */
class ViewModelConsumer(
    private val viewModel: ObbeRexViewModel,
    private val kind: Int,
) : Consumer<String> {
    override fun accept(value: String) {
        if (kind == 1) {
            ObbeRexFunction(viewModel, kind).apply(value)
        }
    }
}
