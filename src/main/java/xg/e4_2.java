package xg;

/**
 * Added (not in the first commit): the measurement SDK's service object as
 * app.delegate.DelegatingAdapter's error-event case reads it (stand-in; the SDK is not served):
 * k.j is its logger, d() the worker that runs its tasks.
 */
public class e4_2 {

    /** The service's context: j is its logger. */
    public static class Context {
        public y1_2 j = new y1_2();
    }

    /** The worker: H runs a task (here at once, on the caller's thread). */
    public static class Worker {
        public void H(Runnable task) {
            task.run();
        }
    }

    public Context k = new Context();

    private final Worker worker = new Worker();

    public Worker d() {
        return worker;
    }
}
