package app.dispatch5;

import io.reactivex.rxjava3.core.Single;

import app.ui.dispatch.BaseViewModelHolder;

public abstract class SingleSourceBase extends BaseViewModelHolder {
    /**
     * Subclasses supply the source for obj; wrapSingle calls this once on each call.
     */
    public abstract Single createSingle(Object obj);

    /** Builds the source for {@code obj}, maps its errors and attaches a shared error consumer. */
    public final Single wrapSingle(Object obj) {
        Single mapError = androidx.camera.core.c_2.f(createSingle(obj), new DefaultErrorMapper(this));
        // Kind 0 makes the consumer treat this instance as its target and a Throwable as its
        // value.
        ActionConsumer consumer = new ActionConsumer(this, 0);
        return mapError.doOnError(consumer);
    }

    protected SingleSourceBase(kotlin.jvm.functions.Function1 defaultError) {
        super(defaultError);
    }
}
