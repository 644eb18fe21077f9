package app.social.auth;

import android.content.Context;
import android.os.Bundle;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;

import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The app-events logger of one context (AnalyticsComponent builds one per instance): it keeps the
 * name of the context it logs for and the application id, null for the app's own. Events go to the
 * SDK's logger for that application id.
 */
public final class AppEventLogger {
    /** The single background thread app-event work runs on. */
    public static final ScheduledExecutorService backgroundExecutor = Executors.newSingleThreadScheduledExecutor();

    public final String contextName;
    public final String applicationId;

    public AppEventLogger(Context context, String applicationId) {
        this.contextName = context.getClass().getName();
        this.applicationId = applicationId;
    }

    public AppEventLogger(String contextName, String applicationId) {
        this.contextName = contextName;
        this.applicationId = applicationId;
    }

    private AppEventsLogger logger() {
        return AppEventsLogger.newLogger(FacebookSdk.getApplicationContext(), applicationId);
    }

    public void logEvent(Bundle parameters, String eventName) {
        logger().logEvent(eventName, parameters);
    }

    /** Logs the event with a value to sum; the implicit flag and session id are not passed on by the SDK's public logger. */
    public void logEventWithValue(String eventName, double valueToSum, Bundle parameters, boolean isImplicit, UUID sessionId) {
        logger().logEvent(eventName, valueToSum, parameters);
    }
}
