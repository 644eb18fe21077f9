/*
 * Runs a background thread that waits up to timeoutMillis for a cancel signal and, if none comes,
 * calls the listener's onTimeout and sets timedOut. The constructor starts the thread itself. The
 * listener is held weakly, so once it is collected the callback is skipped and timedOut stays
 * false. Counting down cancelLatch before the deadline ends the wait with no callback.
 */
package app.timeout;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class TimeoutWatchdog extends Thread {
    public final CountDownLatch cancelLatch;
    public final WeakReference<TimeoutListener> listenerRef;
    public final long timeoutMillis;
    public boolean timedOut;

    public TimeoutWatchdog(TimeoutListener listener, long timeoutMillis) {
        this.listenerRef = new WeakReference<>(listener);
        this.timeoutMillis = timeoutMillis;
        this.cancelLatch = new CountDownLatch(1);
        this.timedOut = false;
        start();
    }

    @Override
    public final void run() {
        try {
            // await returns false only when the deadline passes with the latch still at one.
            boolean released = this.cancelLatch.await(this.timeoutMillis, TimeUnit.MILLISECONDS);
            WeakReference<TimeoutListener> weakReference = this.listenerRef;
            if (!released) {
                TimeoutListener timeoutListener = weakReference.get();
                if (timeoutListener != null) {
                    timeoutListener.onTimeout();
                    this.timedOut = true;
                }
            }
        } catch (InterruptedException e) {
            // an interrupted wait is treated as a timeout
            WeakReference<TimeoutListener> weakReference2 = this.listenerRef;
            TimeoutListener timeoutListener2 = weakReference2.get();
            if (timeoutListener2 != null) {
                timeoutListener2.onTimeout();
                this.timedOut = true;
            }
        }
    }
}
