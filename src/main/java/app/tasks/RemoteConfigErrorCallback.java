package app.tasks;

/** Told when a remote-config task fails. */
public interface RemoteConfigErrorCallback {
    void onError(Exception exception);
}
