package app.tasks;

/** Added (not in the first commit): told when a remote-config task fails. */
public interface RemoteConfigErrorCallback {
    void onError(Exception exception);
}
