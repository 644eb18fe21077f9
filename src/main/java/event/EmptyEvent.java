package event;

import io.reactivex.rxjava3.core.Observable;

/**
 * What androidx.camera.core.g0 kind 6 hands back after logging a
 * failed debounced stream: the empty Observable, so the stream ends instead of failing.
 */
public final class EmptyEvent {
    private EmptyEvent() {
    }

    public static final Observable<Object> INSTANCE = Observable.empty();
}
