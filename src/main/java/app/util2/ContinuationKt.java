package app.util2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Kotlin's coroutine intrinsics
 * (kotlin.coroutines.intrinsics.IntrinsicsKt) under the names and argument order
 * CoreUtils.invokeWithContext uses: completion, receiver, block.
 */
public final class ContinuationKt {
    private ContinuationKt() {
    }

    public static Continuation intercepted(Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }

    public static Continuation createCoroutineUnintercepted(Continuation completion, Object receiver, Function2 block) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }
}
