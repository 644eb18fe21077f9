package operators;

/**
 * RxJava's merged Completable-from-Action/Callable/Runnable operator under
 * the name its caller uses; the work is app.rx.completable.ActionCompletable's.
 */
public final class ActionCompletable extends app.rx.completable.ActionCompletable {

    public ActionCompletable(Object source, int kind) {
        super(source, kind);
    }
}
