package app.tasks;

/** Told the result of a remote-config task that succeeded. */
public interface RemoteConfigValueCallback {
    void onValue(Object value);
}
