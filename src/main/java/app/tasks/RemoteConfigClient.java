package app.tasks;

/**
 * A remote-config task. It is finished when made, with a result or
 * a failure, and hands that to each listener added, on the listener's scheduler.
 */
public final class RemoteConfigClient {
    private final Object result;
    private final Exception failure;

    private RemoteConfigClient(Object result, Exception failure) {
        this.result = result;
        this.failure = failure;
    }

    public static RemoteConfigClient succeeded(Object result) {
        return new RemoteConfigClient(result, null);
    }

    public static RemoteConfigClient failed(Exception failure) {
        return new RemoteConfigClient(null, failure);
    }

    public RemoteConfigClient addOnSuccessListener(RemoteConfigScheduler scheduler, RemoteConfigValueCallback callback) {
        if (failure == null) {
            scheduler.execute(() -> callback.onValue(result));
        }
        return this;
    }

    public RemoteConfigClient addOnFailureListener(RemoteConfigScheduler scheduler, RemoteConfigErrorCallback callback) {
        if (failure != null) {
            scheduler.execute(() -> callback.onError(failure));
        }
        return this;
    }
}
