package app.events;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.FacebookSdk;

import java.util.UUID;

/**
 * The app-events session that ActivityLifecycleTracker keeps in
 * _session (the callers' name for it): start and last event times, interruptions, a session id,
 * and the time since the previous session. writeSessionToDisk stores the times, the interruption
 * count and the id in the app-events preferences.
 */
public final class RecipientViewModelState {
    public Long sessionStartTime;
    public Long sessionLastEventTime;
    public int interruptionCount;
    public UUID sessionId;
    public Long timeBetweenSessions;
    public Object sourceApplication;

    public RecipientViewModelState(Long sessionStartTime, Long sessionLastEventTime) {
        this(sessionStartTime, sessionLastEventTime, UUID.randomUUID());
    }

    public RecipientViewModelState(Long sessionStartTime, Long sessionLastEventTime, UUID sessionId) {
        this.sessionStartTime = sessionStartTime;
        this.sessionLastEventTime = sessionLastEventTime;
        this.sessionId = sessionId;
    }

    public final void writeSessionToDisk() {
        Context context = FacebookSdk.getApplicationContext();
        if (context == null) {
            return;
        }
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE).edit();
        editor.putLong("com.facebook.appevents.SessionInfo.sessionStartTime",
                sessionStartTime != null ? sessionStartTime : 0L);
        editor.putLong("com.facebook.appevents.SessionInfo.sessionEndTime",
                sessionLastEventTime != null ? sessionLastEventTime : 0L);
        editor.putInt("com.facebook.appevents.SessionInfo.interruptionCount", interruptionCount);
        editor.putString("com.facebook.appevents.SessionInfo.sessionId", String.valueOf(sessionId));
        editor.apply();
    }
}
