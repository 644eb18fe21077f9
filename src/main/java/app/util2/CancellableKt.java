package app.util2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * kotlinx.coroutines' cancellable resumption
 * (kotlinx.coroutines.internal.DispatchedContinuationKt.resumeCancellableWith) under the name
 * CoreUtils.invokeWithContext calls it.
 */
public final class CancellableKt {
    private CancellableKt() {
    }

    public static void resumeCancellableWith(Continuation continuation, Object result, Function1 onCancellation) {
        kotlinx.coroutines.internal.DispatchedContinuationKt.resumeCancellableWith(continuation, result, onCancellation);
    }
}
