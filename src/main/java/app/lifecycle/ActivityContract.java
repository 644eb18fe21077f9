package app.lifecycle;

import android.app.Activity;

/**
 * What the activity lifecycle tracker asks of the app's activities: it reports when the activity
 * goes into (paused) or comes back from the background, so that an activity can hide its content
 * behind the recent-apps thumbnail.
 */
public interface ActivityContract {

    /**
     * Called with visible = true when the recent-apps thumbnail should cover the content. Does
     * nothing unless the activity overrides it.
     */
    default void onRecentAppsVisibilityChanged(Activity activity, boolean visible) {
    }

    /**
     * The pause state as the tracker dispatches it: paused shows the thumbnail, resumed hides it.
     */
    default void applyPauseState(Activity activity, boolean isPaused) {
        onRecentAppsVisibilityChanged(activity, isPaused);
    }
}
