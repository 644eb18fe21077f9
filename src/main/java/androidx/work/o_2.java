package androidx.work;

import androidx.work.impl.utils.futures.SettableFuture;

/**
 * Stands in for work-runtime-ktx's internal JobListenableFuture,
 * the future a CoroutineWorker hands out; [a] is its underlying SettableFuture, which n_2 kind 0
 * completes, cancels or fails when the worker's job ends.
 */
public final class o_2 {
    public final SettableFuture<Object> a;

    public o_2() {
        this.a = SettableFuture.create();
    }
}
