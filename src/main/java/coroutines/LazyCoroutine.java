package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine CoreUtils.startCoroutine$default builds for a
 * lazy start: the block runs only once the coroutine is started.
 */
public final class LazyCoroutine extends Coroutine {
    public final Function2 block;

    public LazyCoroutine(CoroutineContext parentContext, Function2 block) {
        super(parentContext, false);
        this.block = block;
    }

    @Override
    protected void onStart() {
        kotlinx.coroutines.intrinsics.CancellableKt.startCoroutineCancellable(block, this, this, null);
    }
}
