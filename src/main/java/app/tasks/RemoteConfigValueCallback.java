package app.tasks;

/** Added (not in the first commit): told the result of a remote-config task that succeeded. */
public interface RemoteConfigValueCallback {
    void onValue(Object value);
}
