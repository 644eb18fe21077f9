package app.events;

import io.reactivex.rxjava3.subjects.PublishSubject;
import kotlin.Unit;

/**
 * Carries the end of the inactivity session: the session timer reports it with onExpired and
 * the app observes {@link #expired}.
 */
public final class SessionStore {
    public final PublishSubject<Unit> expired = PublishSubject.create();

    public final void onExpired(Unit unit) {
        this.expired.onNext(unit);
    }
}
