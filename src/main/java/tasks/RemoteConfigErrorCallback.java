package tasks;

/** Added (not in the first commit): told when a task fails. */
public interface RemoteConfigErrorCallback {
    void onFailure(Exception e);
}
