package tracking

import io.reactivex.rxjava3.core.Completable

// Sends one tracking event (a FirebaseEvent or a FacebookEvent,
// depending on the tracker injected) and completes.
interface TrackEventUseCase {
    fun execute(event: Any?): Completable
}
