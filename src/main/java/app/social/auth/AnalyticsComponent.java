/*
 * Holds an AppEventLogger created for the given Context, with null as its second argument.
 */
package app.social.auth;

import android.content.Context;

public final class AnalyticsComponent {
    public final AppEventLogger eventLogger;

    public AnalyticsComponent(Context context) {
        this.eventLogger = new AppEventLogger(context, null);
    }
}
