/*
 * Emits Unit on one of ObbeRexViewModel's subjects when invoked. Kind 0 goes to eventSubject and
 * any other kind goes to resultSubject, whichever outer branch runs.
 */
package app.recipient.profile

import com.ralremex.passenger.ui.main.recipient.profile.ObbeRexViewModel

class ObbeRexTrigger(
    private val viewModel: ObbeRexViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> when (kind) {
                0 -> viewModel.eventSubject.onNext(Unit)
                else -> viewModel.resultSubject.onNext(Unit)
            }

            else -> when (kind) {
                0 -> viewModel.eventSubject.onNext(Unit)
                else -> viewModel.resultSubject.onNext(Unit)
            }
        }
    }
}
