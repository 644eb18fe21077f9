/*
 * A Runnable that cancels the task in b with cancel(true), so a running task may be interrupted.
 * Both mode values do exactly the same thing.
 */
package androidx.camera.core;

import futures.CancelPropagatingTask;

import java.util.concurrent.Future;

public final class e0_2 implements Runnable {
    public final int a;
    public final CancelPropagatingTask b;

    public e0_2(CancelPropagatingTask task, int mode) {
        this.a = mode;
        this.b = task;
    }

    @Override
    public final void run() {
        int mode = this.a;
        Future future = this.b;
        switch (mode) {
            case 0:
                future.cancel(true);
                return;
            default:
                future.cancel(true);
                return;
        }
    }
}
