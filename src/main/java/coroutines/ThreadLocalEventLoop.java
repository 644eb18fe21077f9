package coroutines;

/**
 * Each thread's event loop as CoreUtils.runBlocking reads it
 * (kotlinx.coroutines' ThreadLocalEventLoop): one is made for a thread that has none.
 */
public final class ThreadLocalEventLoop {
    public static final ThreadLocal threadLocal = new ThreadLocal();

    private ThreadLocalEventLoop() {
    }

    public static EventLoop getEventLoop() {
        EventLoop eventLoop = (EventLoop) threadLocal.get();
        if (eventLoop == null) {
            eventLoop = new BlockingEventLoop(Thread.currentThread());
            threadLocal.set(eventLoop);
        }
        return eventLoop;
    }
}
