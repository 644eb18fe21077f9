package app.social.auth;

/**
 * One app event as analytics.internal.AppEventsUtility.logEvent reads it: its name and whether it
 * was logged implicitly (by the SDK) rather than explicitly (by the app).
 */
public final class e_2 {

    /** Whether the event was logged implicitly. */
    public final boolean b;

    /** The event name. */
    public final String d;

    public e_2(String eventName, boolean isImplicit) {
        this.d = eventName;
        this.b = isImplicit;
    }
}
