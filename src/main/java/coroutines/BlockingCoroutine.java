package coroutines;

import java.util.concurrent.locks.LockSupport;

import kotlin.coroutines.CoroutineContext;

/**
 * The coroutine CoreUtils.runBlocking waits on, built on
 * kotlinx.coroutines' AbstractCoroutine as kotlinx's own blocking coroutine is: its completion
 * wakes the blocked thread; the caller reads its state and cancels it when interrupted.
 */
public final class BlockingCoroutine extends kotlinx.coroutines.AbstractCoroutine {
    public final Thread blockedThread;
    public final EventLoop eventLoop;

    public BlockingCoroutine(CoroutineContext parentContext, Thread blockedThread, EventLoop eventLoop) {
        super(parentContext, true, true);
        this.blockedThread = blockedThread;
        this.eventLoop = eventLoop;
    }

    @Override
    protected boolean isScopedCoroutine() {
        return true;
    }

    @Override
    protected void afterCompletion(Object state) {
        if (Thread.currentThread() != blockedThread) {
            LockSupport.unpark(blockedThread);
        }
    }

    public final boolean cancelWith(Throwable cause) {
        return cancelCoroutine(cause);
    }

    public final Object getState() {
        return getState$kotlinx_coroutines_core();
    }
}
