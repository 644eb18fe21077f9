package app.dispatch5;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.f_2;
import io.reactivex.rxjava3.internal.operators.single.i_2;

import app.ui.dispatch.BaseViewModelHolder;

public abstract class SingleSourceBase extends BaseViewModelHolder {
    /**
     * Subclasses supply the source for obj; wrapSingle calls this once on each call.
     */
    public abstract Single createSingle(Object obj);

    /** Builds the source for {@code obj}, maps its errors and attaches a shared error consumer. */
    public final f_2 wrapSingle(Object obj) {
        i_2 mapError = androidx.camera.core.c_2.f(createSingle(obj), new DefaultErrorMapper(this));
        // Kind 0 makes the consumer treat this instance as its target and a Throwable as its
        // value.
        ActionConsumer consumer = new ActionConsumer(this, 0);
        return new f_2(mapError, consumer, 0);
    }

    protected SingleSourceBase(kotlin.jvm.functions.Function1 defaultError) {
        super(defaultError);
    }
}
