package app.dispatch;

import app.ekyc.CaseDispatcher;
import io.reactivex.rxjava3.functions.Function;

/**
 * Added (not in the first commit): the kind-switch mapper ResetPinUseCase builds as
 * {@code new ConsumerDispatcher(this, 17)}. Its cases are the first commit's
 * {@link CaseDispatcher} (kind 17 there is the reset-PIN fingerprint pick), so each call goes to
 * a CaseDispatcher of the same target and kind.
 */
public final class ConsumerDispatcher implements Function<Object, Object> {
    private final CaseDispatcher delegate;

    public ConsumerDispatcher(Object target, int kind) {
        this.delegate = new CaseDispatcher(target, kind);
    }

    @Override
    public Object apply(Object obj) {
        return delegate.apply(obj);
    }
}
