package phrase;

/**
 * Stands in for the over-the-air translation SDK's update
 * callback (not served here). PhraseSdk.enqueueUpdate takes one; the update task (androidx.lifecycle.g_2
 * kind 10) hands it the fetch's outcome on the manager's handler.
 */
public interface UpdateCallback {
    void onUpdateResult(Object result);
}
