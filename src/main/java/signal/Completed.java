package signal;

import io.reactivex.rxjava3.core.Completable;

/**
 * The completed Completable that androidx.camera.core.g0 kind 27
 * hands back when the payment request succeeded.
 */
public final class Completed {
    private Completed() {
    }

    public static final Completable INSTANCE = Completable.complete();
}
