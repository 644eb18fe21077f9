package runnables;

import java.util.concurrent.Callable;

import tasks.RemoteConfigClient;

/**
 * A kind-switch runnable. Kind 16 (k_2.f, Tasks.call) runs the
 * callable and completes the task with its result, or with its exception (a non-Exception
 * throwable wrapped in RuntimeException).
 */
public final class CallableRunnable implements Runnable {
    public final Object a;
    public final Object b;
    public final int c;

    public CallableRunnable(Object target, Object argument, int kind) {
        this.a = target;
        this.b = argument;
        this.c = kind;
    }

    @Override
    public void run() {
        RemoteConfigClient<Object> task = (RemoteConfigClient<Object>) a;
        try {
            task.setResult(((Callable<?>) b).call());
        } catch (Exception e) {
            task.setException(e);
        } catch (Throwable t) {
            task.setException(new RuntimeException(t));
        }
    }
}
