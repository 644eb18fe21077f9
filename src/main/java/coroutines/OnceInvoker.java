/*
 * Runs its block at most once. invokeOnce and invoke race on an atomic 0-to-1 switch of _invoked,
 * and only the caller that wins passes its cause to the block.
 */
package coroutines;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OnceInvoker extends AbstractCoroutine {

    public final Function1 block;

    @Override
    public final void invokeOnce(Throwable cause) {
        if (invokedUpdater.compareAndSet(this, 0, 1)) {
            block.invoke(cause);
        }
    }

    @Override
    public final Object invoke(Object value) {
        invokeOnce((Throwable) value);
        return Unit.INSTANCE;
    }

    /**
     * The updater finds _invoked by name, so renaming that field or making it non-volatile makes
     * class initialisation fail.
     */
    public static final AtomicIntegerFieldUpdater invokedUpdater = AtomicIntegerFieldUpdater.newUpdater(OnceInvoker.class, "_invoked");

    private volatile int _invoked;

    public OnceInvoker(Function1 block) {
        this.block = block;
        this._invoked = 0;
    }
}
