package app.social.auth;

import android.content.Context;

/**
 * The app-events logger of one context (AnalyticsComponent builds one per instance): it keeps the
 * name of the context it logs for and the application id, null for the app's own.
 */
public final class AppEventLogger {
    public final String contextName;
    public final String applicationId;

    public AppEventLogger(Context context, String applicationId) {
        this.contextName = context.getClass().getName();
        this.applicationId = applicationId;
    }
}
