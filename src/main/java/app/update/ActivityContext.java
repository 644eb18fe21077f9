package app.update;

import android.content.Context;

/**
 * The host the in-app update task starts from. The view-model
 * factory builds it from the app context; AppActionTask reads context (an update starts only when
 * it is the MainActivity) and StartUpdateTask reads the same object as activity.
 */
public final class ActivityContext {
    public final Context context;
    public final Object activity;

    public ActivityContext(Context context) {
        this.context = context;
        this.activity = context;
    }
}
