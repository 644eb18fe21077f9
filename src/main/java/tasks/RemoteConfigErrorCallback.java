package tasks;

/** Told when a task fails. */
public interface RemoteConfigErrorCallback {
    void onFailure(Exception e);
}
