package app.consent

import com.ralremex.passenger.ui.consent.ConsentViewModel

class ConsentResultHandler (
    private val receiver: ConsentViewModel,
    private val kind: Int) : Function1<Any?, Unit> {

    override operator fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                // An empty list finishes the profile-consent update, and any consents lead to the
                // PDPA screen. Kinds other than 0 expect a Throwable.
                val cyvoTraModels = p0 as List<*>
                if (cyvoTraModels.isNotEmpty()) {
                    receiver.navigateToPdpaSubject.onNext(Unit)
                } else {
                    receiver.finishUpdateProfileConsentSubject.onNext(Unit)
                }
            }
            else -> receiver.errorSubject.onNext(p0 as Throwable)
        }
    }
}
