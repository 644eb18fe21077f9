package functions;

/**
 * RxJava's merged Completable-from-Callable operator under the name
 * LogoutUseCase uses (new CallbackAdapter(callable, 2): the session clean-up run after the logout
 * request); the work is app.rx.completable.ActionCompletable's.
 */
public final class CallbackAdapter extends app.rx.completable.ActionCompletable {

    public CallbackAdapter(Object source, int kind) {
        super(source, kind);
    }
}
