/*
 * Reports ConsentViewModel outcomes as subject events. The no-argument form signals log-out
 * success, and the one-argument form, by kind, either branches on a result list or forwards a
 * Throwable to _error.
 */
package app.consent

import com.ralremex.passenger.ui.consent.ConsentViewModel

class ConsentResultHandler (
    private val receiver: ConsentViewModel,
    private val kind: Int) : Function1<Any?, Unit>, Function0<Unit> {

    /**
     * The completion side, as ConsentViewModel.fetchConsents subscribes kind 1 to the
     * sign-out chain: the sign-out finished.
     */
    override operator fun invoke() {
        receiver._logOutSuccess.onNext(Unit)
    }

    override operator fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                val cyvoTraModels = p0 as List<*>
                // A non-empty list leads to PDPA, and an empty one finishes the profile consent
                // update.
                if (cyvoTraModels.isNotEmpty()) {
                    receiver._navigateToPDPA.onNext(Unit)
                } else {
                    receiver._finishUpdateProfileConsent.onNext(Unit)
                }
            }
            else -> receiver._error.onNext(p0 as Throwable)
        }
    }
}
