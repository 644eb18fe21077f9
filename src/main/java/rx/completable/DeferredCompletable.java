package rx.completable;

/**
 * RxJava's merged Completable-from-Action/Callable/Runnable operator under
 * the name its caller uses; the work is app.rx.completable.ActionCompletable's.
 */
public final class DeferredCompletable extends app.rx.completable.ActionCompletable {

    public DeferredCompletable(Object source, int kind) {
        super(source, kind);
    }
}
